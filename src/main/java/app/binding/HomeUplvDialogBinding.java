/*
 * Looks up and holds typed references to seven views inside R.layout.dialog_home_uplv. The inflate
 * overloads build the view tree and hand it to bind, which fetches each required child by id,
 * casts it and constructs the binding only when all are present. A missing child stops bind with a
 * NullPointerException naming that id, so a constructed instance has every field non-null.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * View Binding for layout {@code R.layout.dialog_home_uplv}.
 */
public final class HomeUplvDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppTextView entrustText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final AppTextView takeText;
    @NonNull
    public final ImageView upgradeImage;

    /**
     * Parameter order differs from field declaration order (cancel, commit, close, upgrade,
     * bottom, entrust, take); the call in bind follows this parameter order, and swapping two
     * views of the same type would still compile.
     */
    private HomeUplvDialogBinding(
            @NonNull LinearLayout root,
            @NonNull TextView cancelButton,
            @NonNull TextView commitButton,
            @NonNull ImageView closeButton,
            @NonNull ImageView upgradeImage,
            @NonNull LinearLayout bottomBar,
            @NonNull AppTextView entrustText,
            @NonNull AppTextView takeText) {
        this.root = root;
        this.entrustText = entrustText;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.takeText = takeText;
        this.upgradeImage = upgradeImage;
    }

    @NonNull
    public static HomeUplvDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null the throw after the
        // block names exactly that view; for example, if btn_commit is absent, the first lookup
        // passes and the message carries the resource name of R.id.btn_commit.
        int id;
        missingId:
        {
            id = R.id.btn_cancle;
            // findChildViewById searches the views beneath rootView, not rootView itself, and each
            // later lookup runs only after the earlier ones succeeded, giving a fixed order.
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.btn_commit;
                TextView commitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (commitButton != null) {
                    id = R.id.btn_dialog_close;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.img_uplv;
                        ImageView upgradeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (upgradeImage != null) {
                            id = R.id.ll_bottom;
                            LinearLayout bottomBar =
                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (bottomBar != null) {
                                id = R.id.uplv_entrust;
                                AppTextView entrustText =
                                        (AppTextView) ViewBindings.findChildViewById(rootView, id);
                                if (entrustText != null) {
                                    id = R.id.uplv_take;
                                    AppTextView takeText =
                                            (AppTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (takeText != null) {
                                        return new HomeUplvDialogBinding(
                                                (LinearLayout) rootView,
                                                cancelButton,
                                                commitButton,
                                                closeButton,
                                                upgradeImage,
                                                bottomBar,
                                                entrustText,
                                                takeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any of the nested checks saw null; leaving the labeled block sends
            // control to the throw.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static HomeUplvDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeUplvDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching stays under the caller's flag; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_home_uplv, parent, false);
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
