/*
 * Wraps the views of the act_answerquestion layout so callers get typed references instead of
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind,
 * which can also wrap a root inflated elsewhere. bind finds ten required child views by id, in a
 * fixed order, and stores them in public final fields. A missing view stops construction with an
 * exception naming that view's resource, and a root that is not a RelativeLayout fails the cast,
 * so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerQuestionActivityBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as RelativeLayout to
     * match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppButton nextQuestionButton;

    @NonNull
    public final ImageView cacheImage;

    @NonNull
    public final LinearLayout explainLayout;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ListViewForScrollView optionList;

    @NonNull
    public final ProgressBar answerProgress;

    @NonNull
    public final TextView answerProgressText;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView questionText;

    /**
     * Private, so every instance comes from bind after each argument has been checked for null.
     */
    private AnswerQuestionActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppButton nextQuestionButton, @NonNull ImageView cacheImage,
            @NonNull LinearLayout explainLayout, @NonNull LinearLayout progressLayout,
            @NonNull LinearLayout rootLayout, @NonNull ListViewForScrollView optionList,
            @NonNull ProgressBar answerProgress, @NonNull TextView answerProgressText,
            @NonNull TextView explainText, @NonNull TextView questionText) {
        this.rootView = rootView;
        this.nextQuestionButton = nextQuestionButton;
        this.cacheImage = cacheImage;
        this.explainLayout = explainLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.optionList = optionList;
        this.answerProgress = answerProgress;
        this.answerProgressText = answerProgressText;
        this.explainText = explainText;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout parameters from a container and is not attached;
        // the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while inflate still returns the layout's own root, which bind needs. Attaching is then
        // done by hand, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.act_answerquestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerQuestionActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves the block with id still naming
        // the view not found. Only the first missing view in this order is reported: if
        // btn_next_question and img_cache are found but line_explaine is not, id is
        // R.id.line_explaine and the later ids are never searched.
        missingId: {
            id = R.id.btn_next_question;
            AppButton nextQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (nextQuestionButton == null) {
                break missingId;
            }

            id = R.id.img_cache;
            ImageView cacheImage = ViewBindings.findChildViewById(rootView, id);
            if (cacheImage == null) {
                break missingId;
            }

            id = R.id.line_explaine;
            LinearLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
            if (explainLayout == null) {
                break missingId;
            }

            id = R.id.line_progress;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.line_root;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.lv_option;
            ListViewForScrollView optionList = ViewBindings.findChildViewById(rootView, id);
            if (optionList == null) {
                break missingId;
            }

            id = R.id.pr_answer;
            ProgressBar answerProgress = ViewBindings.findChildViewById(rootView, id);
            if (answerProgress == null) {
                break missingId;
            }

            id = R.id.text_answerprogress;
            TextView answerProgressText = ViewBindings.findChildViewById(rootView, id);
            if (answerProgressText == null) {
                break missingId;
            }

            id = R.id.text_explaine;
            TextView explainText = ViewBindings.findChildViewById(rootView, id);
            if (explainText == null) {
                break missingId;
            }

            id = R.id.text_question;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new AnswerQuestionActivityBinding((RelativeLayout) rootView, nextQuestionButton,
                    cacheImage, explainLayout, progressLayout, rootLayout, optionList,
                    answerProgress, answerProgressText, explainText, questionText);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout id
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
