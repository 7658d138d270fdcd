/*
 * Binds the two required children of the dialog_new_tips layout, a TextView under btn_commit and a
 * RelativeLayout close area, beneath a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds both children by id and constructs the object, or throws naming whichever was
 * missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class DialogNewTipsBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView btnCommit;

    @NonNull
    public final android.widget.RelativeLayout closeView;

    private DialogNewTipsBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.TextView btnCommit,
        @NonNull android.widget.RelativeLayout closeView
    ) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own LinearLayout root, not the parent, is
        // what bind receives.
        View root = inflater.inflate(R.layout.dialog_new_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // btn_commit is checked before closeView, so if both are missing the message names
        // btn_commit.
        missingId: {
            id = R.id.btn_commit;
            android.widget.TextView btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.closeView;
            android.widget.RelativeLayout closeView = ViewBindings.findChildViewById(rootView, R.id.closeView);
            if (closeView == null) {
                break missingId;
            }

            return new DialogNewTipsBinding((android.widget.LinearLayout) rootView, btnCommit, closeView);
        }
        // Only the break paths reach here; id still holds the value set just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
