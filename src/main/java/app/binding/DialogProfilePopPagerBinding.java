/*
 * Binds the dialog_profile_pop_pager layout: a close ImageView, two LinearLayouts for dots and a
 * signed area, and a ViewPager, all under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind looks up iv_close, ll_dots, ll_signed and vp in that order and returns the
 * filled holder, or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class DialogProfilePopPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final LinearLayout llSigned;

    /**
     * Bound from the id vp, whose name does not match the field name.
     */
    @NonNull
    public final ViewPager viewPager;

    private DialogProfilePopPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llDots, @NonNull LinearLayout llSigned,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llDots = llDots;
        this.llSigned = llSigned;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfilePopPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfilePopPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; attaching, when asked for, is a separate addView on parent, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.dialog_profile_pop_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfilePopPagerBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: set id, search, break on null. The value of id at
        // the break is therefore what the error reports.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_dots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.ll_signed;
            LinearLayout llSigned = ViewBindings.findChildViewById(rootView, id);
            if (llSigned == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DialogProfilePopPagerBinding((LinearLayout) rootView, ivClose, llDots, llSigned, viewPager);
        }
        // For a missing ll_signed, for example, id holds ll_signed here, and the message is the
        // prefix followed by its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
