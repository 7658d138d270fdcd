/*
 * Binds the dialog_msg_vip layout, a LinearLayout root with two AppButtons and two TextViews. It
 * exposes them as final fields, filled in only after bind has found all four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogMsgVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnCommit;

    @NonNull
    public final TextView titleHit;

    @NonNull
    public final TextView titleMsg;

    private DialogMsgVipBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnCancel,
                                @NonNull AppButton btnCommit, @NonNull TextView titleHit,
                                @NonNull TextView titleMsg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.titleHit = titleHit;
        this.titleMsg = titleMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMsgVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgVipBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when attachToParent is true, so that the addView
        // below is the only attach step. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_msg_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btn_cancel, btn_commit, titleHit and titleMsg in that order, stopping at the first
     * null. The exception then names that ID, so a layout missing both buttons reports btn_cancel.
     */
    @NonNull
    public static DialogMsgVipBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_cancel;
        AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_commit;
            AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit != null) {
                id = R.id.titleHit;
                TextView titleHit = ViewBindings.findChildViewById(rootView, id);
                if (titleHit != null) {
                    id = R.id.titleMsg;
                    TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
                    if (titleMsg != null) {
                        // The cast requires the root to be a LinearLayout and throws
                        // ClassCastException otherwise.
                        return new DialogMsgVipBinding((LinearLayout) rootView, btnCancel, btnCommit,
                                titleHit, titleMsg);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
