/*
 * Binds the layout_profile_question layout, whose root is a LinearLayout, to eight typed fields.
 * These are an edit field, its TextInputLayout, an expand row with an image and text, the options
 * line, the question title, and the root itself again as questionContainer. The inflate overloads
 * create the layout and hand the root to bind. bind finds the IDs in a fixed order, throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding, so getRoot
 * and questionContainer return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

/**
 * View binding for the {@code layout_profile_question} layout.
 */
public final class LayoutProfileQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LinearLayout optionsLine;

    /**
     * The same object as rootView. It is not looked up by ID, so it can never cause a missing-view
     * error.
     */
    @NonNull
    public final LinearLayout questionContainer;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final TextView questionTitle;

    /**
     * bind passes the cast root for both rootView and questionContainer.
     */
    private LayoutProfileQuestionBinding(  @NonNull LinearLayout rootView,  @NonNull EditText editInput,  @NonNull ImageView expandImage,  @NonNull TextInputLayout inputLayout,  @NonNull LinearLayout optionsLine,  @NonNull LinearLayout questionContainer,  @NonNull LinearLayout expandLayout,  @NonNull TextView expandText,  @NonNull TextView questionTitle) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.expandImage = expandImage;
        this.inputLayout = inputLayout;
        this.optionsLine = optionsLine;
        this.questionContainer = questionContainer;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.questionTitle = questionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutProfileQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that a given parent still resolves layout params, then
        // attaches manually. With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_profile_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutProfileQuestionBinding bind(@NonNull View rootView ) {
        int id;
        // id is set before each lookup, so a break leaves it on the failing ID. For example, with
        // layout_input_text missing, line_que_options and every later ID are skipped and that name
        // is reported.
        missingId: {
            id = R.id.edit_input_text;
              EditText editInput = ViewBindings.findChildViewById(rootView , id);
            if ( editInput == null ) {
                break missingId;
            }
        
            id = R.id.img_que_options_expand;
              ImageView expandImage = ViewBindings.findChildViewById(rootView , id);
            if ( expandImage == null ) {
                break missingId;
            }
        
            // Looked up as TextInputLayout, from the Material components library. The element with
            // this ID must be of that class, or the assignment throws ClassCastException.
            id = R.id.layout_input_text;
              TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView , id);
            if ( inputLayout == null ) {
                break missingId;
            }
        
            id = R.id.line_que_options;
              LinearLayout optionsLine = ViewBindings.findChildViewById(rootView , id);
            if ( optionsLine == null ) {
                break missingId;
            }

            // The root view itself is also exposed as the question container.
            LinearLayout questionContainer = (LinearLayout) rootView;
        
            // The root cast above runs before this lookup, so a root that is not a LinearLayout
            // fails with ClassCastException even when later IDs are missing.
            id = R.id.rel_que_options_expand;
              LinearLayout expandLayout = ViewBindings.findChildViewById(rootView , id);
            if ( expandLayout == null ) {
                break missingId;
            }
        
            id = R.id.text_que_options_expand;
              TextView expandText = ViewBindings.findChildViewById(rootView , id);
            if ( expandText == null ) {
                break missingId;
            }
        
            id = R.id.text_question_title;
              TextView questionTitle = ViewBindings.findChildViewById(rootView , id);
            if ( questionTitle == null ) {
                break missingId;
            }
            return new LayoutProfileQuestionBinding(questionContainer, editInput, expandImage, inputLayout, optionsLine, questionContainer, expandLayout, expandText, questionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
