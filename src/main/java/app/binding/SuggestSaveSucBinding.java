/*
 * Binds R.layout.suggest_layout_save_suc, whose LinearLayout root holds a single TextView under ID
 * tv_thanks. The inflate methods build the tree and call bind, which throws naming that ID if the
 * view is absent.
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

import com.rynat.xtrend.R;

/**
 * View binding for R.layout.suggest_layout_save_suc.
 */
public final class SuggestSaveSucBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvThanks;

    /**
     * Private; bind is the only caller and passes a non-null tvThanks.
     */
    private SuggestSaveSucBinding(@NonNull LinearLayout root, @NonNull TextView tvThanks) {
        this.root = root;
        this.tvThanks = tvThanks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SuggestSaveSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SuggestSaveSucBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation with parent used for layout params; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.suggest_layout_save_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestSaveSucBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a missing tv_thanks is the only way bind throws before the cast.
        missingId: {
            id = R.id.tv_thanks;
            TextView tvThanks = ViewBindings.findChildViewById(rootView, R.id.tv_thanks);
            if (tvThanks == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new SuggestSaveSucBinding((LinearLayout) rootView, tvThanks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
