/*
 * Binds the dlg_buy_vip_success layout to typed final fields: a LinearLayout holding two
 * AppButtons, two AppCompatImageViews and two TextViews. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass it to bind. bind resolves the six ids one after
 * another and returns a fully populated instance, or throws a NullPointerException for the first
 * id it cannot resolve. Callers read the public fields directly and use getRoot for the view to
 * show.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DlgBuyVipSuccessBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnCommit;

    @NonNull
    public final AppCompatImageView imgDlgSuccessClose;

    @NonNull
    public final AppCompatImageView imgDlgSuccessIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances only come from bind, after each of the six lookups has returned a
     * view.
     */
    private DlgBuyVipSuccessBinding(@NonNull LinearLayout root,
            @NonNull AppButton btnCancel, @NonNull AppButton btnCommit,
            @NonNull AppCompatImageView imgDlgSuccessClose,
            @NonNull AppCompatImageView imgDlgSuccessIcon, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.imgDlgSuccessClose = imgDlgSuccessClose;
        this.imgDlgSuccessIcon = imgDlgSuccessIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView should be the root of dlg_buy_vip_success or a view with the same ids. The checks
     * stop at the first absence, so later ids are not looked up at all.
     */
    @NonNull
    public static DlgBuyVipSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            AppButton btnCancel = (AppButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            AppButton btnCommit = (AppButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_commit);
            if (btnCommit == null) {
                break missingId;
            }

            // A view found under this id but of another type fails the cast with a
            // ClassCastException rather than reaching the null check.
            id = R.id.img_dlg_success_close;
            AppCompatImageView imgDlgSuccessClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_dlg_success_close);
            if (imgDlgSuccessClose == null) {
                break missingId;
            }

            id = R.id.img_dlg_success_icon;
            AppCompatImageView imgDlgSuccessIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_dlg_success_icon);
            if (imgDlgSuccessIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new DlgBuyVipSuccessBinding((LinearLayout) rootView, btnCancel, btnCommit,
                    imgDlgSuccessClose, imgDlgSuccessIcon, tvContent, tvTitle);
        }
        // Reached only through a break. getResourceName yields the package:type/entry form, so a
        // missing tv_content gives a message ending in id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DlgBuyVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the parent, if given, only supplies layout parameters. With it
     * true, the parent must be non-null.
     */
    @NonNull
    public static DlgBuyVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dlg_buy_vip_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
