/*
 * Binds R.layout.dlg_vip_register_has_recharge: a LinearLayout root with a commit button, two
 * AppCompatImageView images, and title and content texts. bind resolves btn_commit,
 * img_dlg_has_register_icon, img_dlg_success_close, tv_content and tv_title in that order. It
 * builds the binding only when all five exist and otherwise throws a NullPointerException with the
 * missing id's resource name. Both inflate overloads finish by calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * View Binding for layout {@code R.layout.dlg_vip_register_has_recharge}.
 */
public final class VipRegisterRechargeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppButton commitButton;
    @NonNull
    public final AppCompatImageView registerIcon;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * registerIcon and closeButton are both AppCompatImageView, and contentText and titleText are
     * both TextView, so swapping either pair in the call from bind would still compile; the call
     * passes them in parameter order.
     */
    private VipRegisterRechargeDialogBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton commitButton,
            @NonNull AppCompatImageView registerIcon,
            @NonNull AppCompatImageView closeButton,
            @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.root = root;
        this.commitButton = commitButton;
        this.registerIcon = registerIcon;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static VipRegisterRechargeDialogBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup; when tv_content is missing, three lookups have
        // passed and id equals R.id.tv_content at the throw.
        int id;
        missingId:
        {
            id = R.id.btn_commit;
            // The cast is to AppButton, so the view under R.id.btn_commit in this layout must be
            // that class or a subclass; any other class fails with ClassCastException rather than
            // the missing-id exception.
            AppButton commitButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (commitButton != null) {
                id = R.id.img_dlg_has_register_icon;
                AppCompatImageView registerIcon =
                        (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (registerIcon != null) {
                    id = R.id.img_dlg_success_close;
                    AppCompatImageView closeButton =
                            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.tv_content;
                        TextView contentText =
                                (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (contentText != null) {
                            id = R.id.tv_title;
                            TextView titleText =
                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                return new VipRegisterRechargeDialogBinding(
                                        (LinearLayout) rootView,
                                        commitButton,
                                        registerIcon,
                                        closeButton,
                                        contentText,
                                        titleText);
                            }
                        }
                    }
                }
            }
            // Reached whenever any nested check saw null; leaving the labeled block leads to the
            // throw.
            break missingId;
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static VipRegisterRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRegisterRechargeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches only on request; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.dlg_vip_register_has_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
