/*
 * Gives the six child views of a dialog layout as typed fields over a RelativeLayout root. bind
 * checks them in a fixed order (cancel, commit, icon, close, description, title) and stops at the
 * first one that is absent. inflate creates the view tree without letting the inflater attach it,
 * optionally adds it to a parent itself, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.dialog_first_profit_loss}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class FirstProfitLossDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final AppButton btnCommit;

    /**
     * This field is filled from the view whose layout ID is iv.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final AppTextView tvTitle;

    private FirstProfitLossDialogBinding(@NonNull RelativeLayout root, @NonNull TextView btnCancel,
            @NonNull AppButton btnCommit, @NonNull ImageView ivIcon, @NonNull ImageView ivClose,
            @NonNull TextView tvDesc, @NonNull AppTextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FirstProfitLossDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            // findChildViewById returns an unchecked generic type. A view with this ID but a
            // different class therefore throws ClassCastException at this assignment instead of
            // producing the missing-view error.
            AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FirstProfitLossDialogBinding((RelativeLayout) rootView, btnCancel, btnCommit,
                    ivIcon, ivClose, tvDesc, tvTitle);
        }
        // id still holds the last ID that was tried, which is the first one in the order above
        // that was not found. For example, if btn_cancel is found but btn_commit is absent, the
        // break fires with id set to btn_commit and the message names btn_commit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FirstProfitLossDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is the same as passing a null parent and false. The root gets no
        // LayoutParams from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstProfitLossDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated RelativeLayout rather than
        // parent. parent is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.dialog_first_profit_loss, parent, false);
        // Adding the root here by hand keeps the returned value as the layout's own view. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
