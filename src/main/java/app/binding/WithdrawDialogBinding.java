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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Views of R.layout.dialog_withdraw. The three submit views are AppTextView, and the view under
 * R.id.tv_dialog_close is an ImageView.
 */
public final class WithdrawDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextView submitButton1;

    @NonNull
    public final AppTextView submitButton2;

    @NonNull
    public final AppTextView submitButton3;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView titleText;

    private WithdrawDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppTextView submitButton1,
            @NonNull AppTextView submitButton2,
            @NonNull AppTextView submitButton3,
            @NonNull TextView contentText,
            @NonNull ImageView closeImage,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.submitButton1 = submitButton1;
        this.submitButton2 = submitButton2;
        this.submitButton3 = submitButton3;
        this.contentText = contentText;
        this.closeImage = closeImage;
        this.titleText = titleText;
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order. The first null ends the block with id naming that view.
        missingId: {
            id = R.id.btn_submit_1;
            AppTextView btnSubmit1View = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit1View == null) {
                break missingId;
            }

            id = R.id.btn_submit_2;
            AppTextView btnSubmit2View = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit2View == null) {
                break missingId;
            }

            id = R.id.btn_submit_3;
            AppTextView btnSubmit3View = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit3View == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
            if (tvContentView == null) {
                break missingId;
            }

            id = R.id.tv_dialog_close;
            // Cast to ImageView. The id prefix does not match the type, so this cast has to be
            // kept in step with the layout.
            ImageView tvDialogCloseView = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCloseView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleView == null) {
                break missingId;
            }

            // Constructor argument order matters: submitButton1 to 3 share a type, so swapping
            // them compiles silently.
            return new WithdrawDialogBinding((LinearLayout) rootView, btnSubmit1View, btnSubmit2View, btnSubmit3View, tvContentView, tvDialogCloseView, tvTitleView);
        }
        // For example, a missing btn_submit_2 gives "Missing required view with ID: " followed by
        // a name ending in id/btn_submit_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static WithdrawDialogBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = layoutInflater.inflate(R.layout.dialog_withdraw, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when true. addView runs before bind, so a failing bind
            // leaves the view attached.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
