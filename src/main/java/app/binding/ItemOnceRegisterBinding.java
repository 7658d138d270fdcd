/*
 * Binds the item_once_register layout, whose root is a TintRelativeLayout, to a close image, two
 * AppTextViews and an AppCompatTextView. Both inflate methods feed bind, which finds each child by
 * id and throws a NullPointerException naming the first one missing. The public contentLayout is
 * not a child but the root itself, so it and getRoot return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;

public final class ItemOnceRegisterBinding implements ViewBinding {
    @NonNull
    private final TintRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as rootView; set from the root in bind, not from an id lookup.
     */
    @NonNull
    public final TintRelativeLayout contentLayout;

    @NonNull
    public final AppTextView tvContent;

    @NonNull
    public final AppTextView tvOnceRegister;

    @NonNull
    public final AppCompatTextView tvRegister;

    private ItemOnceRegisterBinding(@NonNull TintRelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull TintRelativeLayout contentLayout, @NonNull AppTextView tvContent,
            @NonNull AppTextView tvOnceRegister, @NonNull AppCompatTextView tvRegister) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.contentLayout = contentLayout;
        this.tvContent = tvContent;
        this.tvOnceRegister = tvOnceRegister;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public TintRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnceRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so layout parameters come from parent; only
        // attachToParent true adds it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_once_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnceRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_close, tv_content, tv_once_register, tv_register; a break leaves id
        // at the failing one for the message below.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Cannot fail by lookup, but throws ClassCastException if the root is not a
            // TintRelativeLayout; the same cast is repeated in the constructor call.
            TintRelativeLayout contentLayout = (TintRelativeLayout) rootView;

            id = R.id.tv_content;
            AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_once_register;
            AppTextView tvOnceRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceRegister == null) {
                break missingId;
            }

            id = R.id.tv_register;
            AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            return new ItemOnceRegisterBinding((TintRelativeLayout) rootView, ivClose,
                    contentLayout, tvContent, tvOnceRegister, tvRegister);
        }
        // getResourceName gives the readable resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
