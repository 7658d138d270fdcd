/*
 * Binds the group_act_select_market layout: a LinearLayout root holding a GridView and an
 * AppTextView, reached through the gv and tvInputTopic fields. inflate builds the tree and calls
 * bind. bind requires both children and throws, naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class SelectMarketBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final GridView gv;

    @NonNull public final AppTextView tvInputTopic;

    private SelectMarketBinding(@NonNull LinearLayout root, @NonNull GridView gv,
            @NonNull AppTextView tvInputTopic) {
        this.root = root;
        this.gv = gv;
        this.tvInputTopic = tvInputTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params. Attaching, when
        // requested, happens through addView so that bind receives the inflated root and not the
        // parent.
        View root = inflater.inflate(R.layout.group_act_select_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectMarketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // gv is looked up first, so when both views are absent the exception names gv.
            id = R.id.gv;
            GridView gv = ViewBindings.findChildViewById(rootView, R.id.gv);
            if (gv == null) {
                break missingId;
            }

            id = R.id.tv_input_topic;
            AppTextView tvInputTopic = ViewBindings.findChildViewById(rootView, R.id.tv_input_topic);
            if (tvInputTopic == null) {
                break missingId;
            }

            // Reached only when both children were found. The root must itself be a LinearLayout
            // or this cast throws ClassCastException.
            return new SelectMarketBinding((LinearLayout) rootView, gv, tvInputTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
