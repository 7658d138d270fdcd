/*
 * Binds one option row with a FrameLayout root, a check icon and a text view. Both inflate
 * overloads lead to bind, which looks up the two children by ID. bind returns a binding only when
 * both are found; otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/** View binding for {@code item_que_option.xml}. */
public final class QuestionOptionBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    @NonNull public final ImageView checkIcon;
    @NonNull public final TextView optionText;

    private QuestionOptionBinding(@NonNull FrameLayout root, @NonNull ImageView checkIcon,
                                  @NonNull TextView optionText) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot false makes inflate return the option root rather than parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_que_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a child is absent the break leaves its ID in id.
        // If iv_check is missing, tv_option is never checked.
        missingId: {
            id = R.id.iv_check;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout throws ClassCastException here.
            return new QuestionOptionBinding((FrameLayout) rootView, checkIcon, optionText);
        }
        // For example, a missing tv_option yields "Missing required view with ID:
        // <package>:id/tv_option".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
