/*
 * Binds the frag_profile_question layout, a LinearLayout root with two AppButtons (btnPrev and
 * btnSubmit), an ImageView named cb and a LinearLayout container. inflate creates the tree
 * detached, optionally adds it to a parent and passes it to bind. bind looks up btn_prev,
 * btn_submit, cb and container in that order and builds the binding only when all four are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ProfileQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppButton btnPrev;
    @NonNull
    public final AppButton btnSubmit;
    @NonNull
    public final ImageView cb;
    @NonNull
    public final LinearLayout container;

    /**
     * Private so instances come only from bind, which has already rejected any null view.
     */
    private ProfileQuestionBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnPrev, @NonNull AppButton btnSubmit,
            @NonNull ImageView cb, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.btnPrev = btnPrev;
        this.btnSubmit = btnSubmit;
        this.cb = cb;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind always sees the layout's own root; if attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.frag_profile_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for all four failed lookups, keeping id set to the
        // one that failed.
        missingId: {
            id = R.id.btn_prev;
            AppButton btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cb;
            // cb is typed as a plain ImageView, so any ImageView subclass placed at this id is
            // accepted.
            ImageView cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException even
            // when all four children are found.
            return new ProfileQuestionBinding((LinearLayout) rootView, btnPrev, btnSubmit, cb, container);
        }
        // Example: with btn_prev and btn_submit present but cb absent, id is R.id.cb and the
        // message ends with its resource name, such as "<package>:id/cb".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
