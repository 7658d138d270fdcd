/*
 * Binds the cancel and commit buttons of a button bar that is inflated straight into a container
 * the caller supplies. There is no standalone inflate. The layout's views become children of
 * parent, and parent itself is the binding's root, so getRoot returns the caller's container and
 * not a new view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppButton cancelButton;

    @NonNull
    public final AppButton commitButton;

    private DialogBottomBinding(@NonNull View rootView,
                                @NonNull AppButton cancelButton,
                                @NonNull AppButton commitButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        // Parent is required here, unlike the nullable parent in the other bindings, because it
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, the inflater adds the new views to parent.
        // bind then searches all of parent's descendants for the two button ids.
        inflater.inflate(R.layout.include_dlg_bottom, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Both buttons must be found and cast to AppButton. If btn_commit is absent, cancel is
        // found, id is left on R.id.btn_commit, and the exception names that id.
        missingId: {
            id = R.id.btn_cancel;
            AppButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            AppButton commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            return new DialogBottomBinding(rootView, cancelButton, commitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
