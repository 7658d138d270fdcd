/*
 * Wraps the inflated act_live_list layout and exposes only its root, which must be a LinearLayout.
 * inflate builds the view and hands it to bind, and bind on its own can wrap a view that was
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class ActLiveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ActLiveListBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards lets parent supply layout parameters
        // without attaching; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.act_live_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLiveListBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActLiveListBinding((LinearLayout) rootView);
    }
}
