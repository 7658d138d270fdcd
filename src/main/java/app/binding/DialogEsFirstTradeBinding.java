/*
 * Binds the dialog_es_first_trade layout into one holder of public final fields: a LinearLayout
 * root with two AppButtons, an EditText and four TextViews. inflate creates the tree from the
 * layout and passes it to bind. bind resolves the seven ids in the order of its steps and builds
 * the holder only when all are found. The first id that finds no view stops the chain and its
 * resource name goes into a NullPointerException, so callers get either a fully populated binding
 * or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogEsFirstTradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names mostly mirror the layout ids, with three exceptions: tvDialogContentFirst and
     * tvDialogContentSecond come from tv_dialog_content_f and tv_dialog_content_s, and
     * tvDialogErrorMsg from tv_dialog_errormsg.
     */
    @NonNull
    public final AppButton btnContinue;

    @NonNull
    public final AppButton btnDialogCopy;

    @NonNull
    public final EditText etDialogMsg;

    @NonNull
    public final TextView tvDialogContentFirst;

    @NonNull
    public final TextView tvDialogContentSecond;

    @NonNull
    public final TextView tvDialogErrorMsg;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogEsFirstTradeBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnContinue,
            @NonNull AppButton btnDialogCopy, @NonNull EditText etDialogMsg,
            @NonNull TextView tvDialogContentFirst, @NonNull TextView tvDialogContentSecond,
            @NonNull TextView tvDialogErrorMsg, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnDialogCopy = btnDialogCopy;
        this.etDialogMsg = etDialogMsg;
        this.tvDialogContentFirst = tvDialogContentFirst;
        this.tvDialogContentSecond = tvDialogContentSecond;
        this.tvDialogErrorMsg = tvDialogErrorMsg;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEsFirstTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEsFirstTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_es_first_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEsFirstTradeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the code after the block can still read the
        // id of the failed lookup.
        int id;
        missingId: {
            id = R.id.btn_continue;
            AppButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_dialog_copy;
            AppButton btnDialogCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCopy == null) {
                break missingId;
            }

            id = R.id.et_dialog_msg;
            EditText etDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (etDialogMsg == null) {
                break missingId;
            }

            // Example: if btn_continue, btn_dialog_copy and et_dialog_msg are found but
            // tv_dialog_content_f is not, the break happens here with id set to
            // tv_dialog_content_f. The three views already found are then discarded.
            id = R.id.tv_dialog_content_f;
            TextView tvDialogContentFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContentFirst == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content_s;
            TextView tvDialogContentSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContentSecond == null) {
                break missingId;
            }

            id = R.id.tv_dialog_errormsg;
            TextView tvDialogErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view; the root is cast to LinearLayout,
            // which throws ClassCastException for any other root type.
            return new DialogEsFirstTradeBinding((LinearLayout) rootView, btnContinue, btnDialogCopy, etDialogMsg, tvDialogContentFirst, tvDialogContentSecond, tvDialogErrorMsg, tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
