/*
 * Wraps the view tree of R.layout.layout_integralexhistory_shiwu so callers reach its seven named
 * child views as typed fields instead of looking each one up. The inflate methods build the tree
 * with a LayoutInflater and pass its root to bind. bind looks up each child by ID in a fixed order
 * and either returns a binding holding all of them or throws, naming the first ID it could not
 * find. Instances come only from bind, so each field is set once and is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for R.layout.layout_integralexhistory_shiwu.
 */
public final class IntegralExHistoryItemBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same view object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imgIntegralpic;

    @NonNull
    public final TextView textExstate;

    @NonNull
    public final TextView textExtime;

    @NonNull
    public final TextView textNeed;

    @NonNull
    public final TextView textProductname;

    @NonNull
    public final TextView textProductnum;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * argument was found.
     */
    private IntegralExHistoryItemBinding(@NonNull LinearLayout root,
            @NonNull ImageView imgIntegralpic, @NonNull TextView textExstate,
            @NonNull TextView textExtime, @NonNull TextView textNeed,
            @NonNull TextView textProductname, @NonNull TextView textProductnum,
            @NonNull View viewBottom) {
        this.root = root;
        this.imgIntegralpic = imgIntegralpic;
        this.textExstate = textExstate;
        this.textExtime = textExtime;
        this.textNeed = textNeed;
        this.textProductname = textProductname;
        this.textProductnum = textProductnum;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IntegralExHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static IntegralExHistoryItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout params from
        // parent while leaving the view detached; attaching, when asked for, happens in the
        // separate step below.
        View root = inflater.inflate(R.layout.layout_integralexhistory_shiwu, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntegralExHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the view that was missing. For example, if text_integral_need is absent, the
        // three earlier lookups succeed, id holds R.id.text_integral_need at the break, and the
        // exception names that ID.
        missingId: {
            id = R.id.img_integralpic;
            ImageView imgIntegralpic = ViewBindings.findChildViewById(rootView, R.id.img_integralpic);
            if (imgIntegralpic == null) {
                break missingId;
            }

            id = R.id.text_integral_exstate;
            TextView textExstate = ViewBindings.findChildViewById(rootView, R.id.text_integral_exstate);
            if (textExstate == null) {
                break missingId;
            }

            id = R.id.text_integral_extime;
            TextView textExtime = ViewBindings.findChildViewById(rootView, R.id.text_integral_extime);
            if (textExtime == null) {
                break missingId;
            }

            id = R.id.text_integral_need;
            TextView textNeed = ViewBindings.findChildViewById(rootView, R.id.text_integral_need);
            if (textNeed == null) {
                break missingId;
            }

            id = R.id.text_integral_productname;
            TextView textProductname = ViewBindings.findChildViewById(rootView, R.id.text_integral_productname);
            if (textProductname == null) {
                break missingId;
            }

            id = R.id.text_integral_productnum;
            TextView textProductnum = ViewBindings.findChildViewById(rootView, R.id.text_integral_productnum);
            if (textProductnum == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new IntegralExHistoryItemBinding((LinearLayout) rootView, imgIntegralpic,
                    textExstate, textExtime, textNeed, textProductname, textProductnum,
                    viewBottom);
        }
        // Turns the numeric ID into its resource name so the message says which layout entry is
        // absent rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
