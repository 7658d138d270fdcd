/*
 * Binds one answer option row, an image and a text inside a LinearLayout root that is also exposed
 * as answerLayout. bind looks up img_answer and text_answer, both required, and throws naming
 * whichever is missing first. Inflating and binding follow the same path as the other bindings:
 * inflate, then bind on the new root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class TaskQuestionOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView answerImage;

    /**
     * The same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final TextView answerText;

    private TaskQuestionOptionBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView answerImage,
                                      @NonNull LinearLayout answerLayout,
                                      @NonNull TextView answerText) {
        this.rootView = rootView;
        this.answerImage = answerImage;
        this.answerLayout = answerLayout;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are dropped, because the inflater has no
        // container for LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's LayoutParams, and attaching is manual. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_task_que_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskQuestionOptionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If img_answer is absent, the break happens before the root cast, so the message names
        // img_answer even when the root has another type.
        missingId: {
            id = R.id.img_answer;
            ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
            if (answerImage == null) {
                break missingId;
            }

            // The root is taken by cast, because findChildViewById searches only the root's
            // descendants. A non-LinearLayout root throws ClassCastException here, once the image
            // has been found.
            LinearLayout answerLayout = (LinearLayout) rootView;

            id = R.id.text_answer;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The root and answerLayout are passed as the same cast view.
            return new TaskQuestionOptionBinding((LinearLayout) rootView, answerImage,
                    answerLayout, answerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
