/*
 * Holds the dlg_vip_expire views: two AppButtons, an AppCompatImageView and two TextViews under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up btn_cancel, btn_commit,
 * img_dlg_success_icon, tv_content and tv_title in that order. It throws via raiseMissingView at
 * the first one absent, then builds the holder.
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
 * View binding for the dlg_vip_expire layout.
 */
public final class VipExpireDialogBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a layout with another top element fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton cancelButton;

    @NonNull
    public final AppButton commitButton;

    @NonNull
    public final AppCompatImageView successIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind after every lookup has passed its null check.
     */
    private VipExpireDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton cancelButton, @NonNull AppButton commitButton, @NonNull AppCompatImageView successIcon, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.successIcon = successIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipExpireDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root's layout_* attributes get no parent
        // LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipExpireDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation; with attachToParent true a null parent
        // makes that call throw a NullPointerException.
        View view = inflater.inflate(R.layout.dlg_vip_expire, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipExpireDialogBinding bind(@NonNull View rootView) {
        // If btn_commit were absent, btn_cancel would still be found first. Binding would then
        // throw on btn_commit, and the three later IDs would never be looked up.
        AppButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (cancelButton == null) { return raiseMissingView(rootView, R.id.btn_cancel); }
        AppButton commitButton = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
        if (commitButton == null) { return raiseMissingView(rootView, R.id.btn_commit); }
        AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, R.id.img_dlg_success_icon);
        if (successIcon == null) { return raiseMissingView(rootView, R.id.img_dlg_success_icon); }
        TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (contentText == null) { return raiseMissingView(rootView, R.id.tv_content); }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (titleText == null) { return raiseMissingView(rootView, R.id.tv_title); }
        // The cast runs only after all five lookups have succeeded.
        return new VipExpireDialogBinding((LinearLayout) rootView, cancelButton, commitButton, successIcon, contentText, titleText);
    }

    @NonNull
    private static VipExpireDialogBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // Always throws. getResourceName throws Resources.NotFoundException itself if viewId is
        // not a known resource.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
