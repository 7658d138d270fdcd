package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Views of R.layout.dialog_options2: a ListView and a cancel TextView under a LinearLayout root.
 */
public final class Options2DialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView cancelText;

    private Options2DialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView listView,
            @NonNull TextView cancelText
    ) {
        this.rootView = rootView;
        this.listView = listView;
        this.cancelText = cancelText;
    }

    @NonNull
    public static Options2DialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // lv is looked up first, so if both views are missing the message names lv.
        missingId: {
            id = R.id.lv;
            ListView lvView = ViewBindings.findChildViewById(rootView, id);
            if (lvView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelView == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong type is detected only after both
            // children are found.
            return new Options2DialogBinding((LinearLayout) rootView, lvView, tvCancelView);
        }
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
    public static Options2DialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes have no parent to be applied against.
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
    public static Options2DialogBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = layoutInflater.inflate(R.layout.dialog_options2, parent, false);
        if (attachToParent) {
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
