/*
 * Binds the activity_test layout. inflate builds the view tree, and bind finds the single
 * RecyclerView by id and pairs it with the LinearLayout root in an immutable holder, read through
 * rvShortcuts and getRoot. If no view has the rv_shortcuts id, binding ends with a
 * NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvShortcuts;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShortcuts) {
        this.rootView = rootView;
        this.rvShortcuts = rvShortcuts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block has two exits: reaching the return means rv_shortcuts
        // was found, and breaking means id still holds rv_shortcuts for the error text.
        missingId: {
            id = R.id.rv_shortcuts;
            RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
            if (rvShortcuts == null) {
                break missingId;
            }

            return new ActivityTestBinding((LinearLayout) rootView, rvShortcuts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
