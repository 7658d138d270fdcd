/*
 * Wraps the act_bind_suc layout so callers get typed references to its LinearLayout root, two
 * AppButtons, an ImageView and four TextViews without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child ID in a fixed order. It then
 * either builds the immutable holder or throws through raiseMissingView. Callers keep the returned
 * instance and show getRoot in their screen.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * View binding for the act_bind_suc layout.
 */
public final class BindSuccessBinding implements ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so a layout whose top element is another type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton getCodeButton;

    @NonNull
    public final AppButton updatePhoneEmailButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView emailTipText;

    @NonNull
    public final TextView verifyPendingText;

    /**
     * Only bind calls this, after every lookup has passed its null check, so all fields hold
     * non-null views for the object's lifetime.
     */
    private BindSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppButton getCodeButton, @NonNull AppButton updatePhoneEmailButton, @NonNull ImageView icon, @NonNull TextView contentText, @NonNull TextView descText, @NonNull TextView emailTipText, @NonNull TextView verifyPendingText) {
        this.rootView = rootView;
        this.getCodeButton = getCodeButton;
        this.updatePhoneEmailButton = updatePhoneEmailButton;
        this.icon = icon;
        this.contentText = contentText;
        this.descText = descText;
        this.emailTipText = emailTipText;
        this.verifyPendingText = verifyPendingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes get no parent LayoutParams until
        // something later adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent but told not to attach, so LayoutParams come from the
        // parent while adding stays a separate step. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.act_bind_suc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BindSuccessBinding bind(@NonNull View rootView) {
        // Each lookup is followed at once by its null check. The first missing ID ends binding, so
        // the error names only that view even if later ones are absent too.
        AppButton getCodeButton = ViewBindings.findChildViewById(rootView, R.id.btn_get_code);
        if (getCodeButton == null) { return raiseMissingView(rootView, R.id.btn_get_code); }
        AppButton updatePhoneEmailButton = ViewBindings.findChildViewById(rootView, R.id.btn_update_phone_email);
        if (updatePhoneEmailButton == null) { return raiseMissingView(rootView, R.id.btn_update_phone_email); }
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv);
        if (icon == null) { return raiseMissingView(rootView, R.id.iv); }
        TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (contentText == null) { return raiseMissingView(rootView, R.id.tv_content); }
        TextView descText = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        if (descText == null) { return raiseMissingView(rootView, R.id.tv_desc); }
        TextView emailTipText = ViewBindings.findChildViewById(rootView, R.id.tv_email_tip);
        if (emailTipText == null) { return raiseMissingView(rootView, R.id.tv_email_tip); }
        TextView verifyPendingText = ViewBindings.findChildViewById(rootView, R.id.tv_verify_pending);
        if (verifyPendingText == null) { return raiseMissingView(rootView, R.id.tv_verify_pending); }
        return new BindSuccessBinding((LinearLayout) rootView, getCodeButton, updatePhoneEmailButton, icon, contentText, descText, emailTipText, verifyPendingText);
    }

    @NonNull
    private static BindSuccessBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // getResourceName turns the int ID into its package:type/name form for the message. An ID
        // unknown to the resources makes it throw Resources.NotFoundException instead. This method
        // never returns normally; its return type only lets bind write return
        // raiseMissingView(...).
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
