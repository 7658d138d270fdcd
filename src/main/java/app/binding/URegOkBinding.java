/*
 * Gives typed access to dialog_u_reg_ok2: a LinearLayout root with a cancel image, a commit
 * button, an amount text and a description text. bind resolves the four children in field order
 * and throws on the first one missing, naming its resource, then casts the root. The inflate
 * overloads inflate the layout detached, attach it to a parent on request, and delegate to bind.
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
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class URegOkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as ImageView rather than a button, and bound to the ID btn_cancle, whose spelling
     * differs from the field name.
     */
    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final AppButton btnCommit;

    @NonNull
    public final TextView tvAmount;

    /**
     * AppTextView for the description, while the amount uses a plain TextView; the layout must
     * declare each with the matching class.
     */
    @NonNull
    public final AppTextView tvDesc;

    private URegOkBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView btnCancel,
            @NonNull AppButton btnCommit,
            @NonNull TextView tvAmount,
            @NonNull AppTextView tvDesc) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static URegOkBinding bind(@NonNull View rootView) {
        // Field and ID are spelled differently, so renaming the field does not touch the ID; only
        // the layout's btn_cancle must match this lookup.
        ImageView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancle);
        if (btnCancel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_cancle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        AppButton btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
        if (btnCommit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_commit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Found only after btn_cancle and btn_commit are present; any earlier missing view is
        // reported instead.
        TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
        if (tvAmount == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_amount);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        AppTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        if (tvDesc == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs last; a root other than LinearLayout throws ClassCastException.
        return new URegOkBinding((LinearLayout) rootView, btnCancel, btnCommit, tvAmount, tvDesc);
    }

    @NonNull
    public static URegOkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static URegOkBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean root) {
        // With root true and a null parent, addView below throws NullPointerException.
        View view = inflater.inflate(R.layout.dialog_u_reg_ok2, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
