/*
 * Binds R.layout.layout_profile_question_fuxuan, a LinearLayout with an ImageView under ID
 * cb_option and a TextView under ID text_option. Callers either inflate it or bind a view they
 * already have, and get both children back as fields. bind throws, naming the first ID it cannot
 * find.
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

import com.rynat.xtrend.R;

/**
 * View binding for R.layout.layout_profile_question_fuxuan.
 */
public final class ProfileQuestionOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as ImageView; if the layout places a view that is not an ImageView under cb_option,
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView cbOption;

    @NonNull
    public final TextView textOption;

    private ProfileQuestionOptionBinding(@NonNull LinearLayout root, @NonNull ImageView cbOption,
            @NonNull TextView textOption) {
        this.root = root;
        this.cbOption = cbOption;
        this.textOption = textOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ProfileQuestionOptionBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the tree detached, with parent used only for layout params; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_profile_question_fuxuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileQuestionOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the failed lookup. For example,
        // a missing text_option leaves id at R.id.text_option, because cb_option was already
        // found.
        missingId: {
            id = R.id.cb_option;
            ImageView cbOption = ViewBindings.findChildViewById(rootView, R.id.cb_option);
            if (cbOption == null) {
                break missingId;
            }

            id = R.id.text_option;
            TextView textOption = ViewBindings.findChildViewById(rootView, R.id.text_option);
            if (textOption == null) {
                break missingId;
            }

            // Both children were found; the root must be a LinearLayout for this cast.
            return new ProfileQuestionOptionBinding((LinearLayout) rootView, cbOption, textOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
