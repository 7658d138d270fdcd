/*
 * Binds a small layout with a TintLinearLayout root that holds an icon and a text. danmuLayout and
 * the root are the same TintLinearLayout, taken by cast rather than lookup. Only the icon and the
 * text are searched by id, and bind throws naming whichever of the two is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class RegVoucherDanmuBinding implements ViewBinding {
    @NonNull
    private final TintLinearLayout rootView;

    @NonNull
    public final ImageView danmuIcon;

    /**
     * The same object as rootView, so this field and getRoot() refer to one view.
     */
    @NonNull
    public final TintLinearLayout danmuLayout;

    @NonNull
    public final TextView danmuText;

    private RegVoucherDanmuBinding(@NonNull TintLinearLayout rootView,
                                   @NonNull ImageView danmuIcon,
                                   @NonNull TintLinearLayout danmuLayout,
                                   @NonNull TextView danmuText) {
        this.rootView = rootView;
        this.danmuIcon = danmuIcon;
        this.danmuLayout = danmuLayout;
        this.danmuText = danmuText;
    }

    @Override
    @NonNull
    public TintLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegVoucherDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_* attributes, having no container
        // to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegVoucherDanmuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides LayoutParams, and the attach is done below. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_regvoucher_danmu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegVoucherDanmuBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If the icon is found but text_danmu is not, id is left on R.id.text_danmu, the break
        // skips the constructor, and the exception names that resource.
        missingId: {
            id = R.id.img_regvoucher_danmuicon;
            ImageView danmuIcon = ViewBindings.findChildViewById(rootView, id);
            if (danmuIcon == null) {
                break missingId;
            }

            // findChildViewById never returns rootView itself, so the root is cast. The cast falls
            // between the two lookups, so a missing icon is reported before a wrong root type is.
            TintLinearLayout danmuLayout = (TintLinearLayout) rootView;

            id = R.id.text_danmu;
            TextView danmuText = ViewBindings.findChildViewById(rootView, id);
            if (danmuText == null) {
                break missingId;
            }

            // The root is cast again for the root field. It is the same object as danmuLayout.
            return new RegVoucherDanmuBinding((TintLinearLayout) rootView, danmuIcon, danmuLayout,
                    danmuText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
