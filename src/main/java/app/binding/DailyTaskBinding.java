/*
 * Holds the views of view_daily_task: a RelativeLayout root with a jump button, a background
 * image, a title and two tip texts. bind looks each one up by ID in field order and throws on the
 * first that is missing, so every reference in a returned binding is non-null; the root is cast
 * last. The inflate overloads inflate the layout detached, add it to a parent if asked, and
 * delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class DailyTaskBinding  implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * Typed as AppCompatButton, so the layout must declare btn_jump with that class or a subclass.
     */
    @NonNull
    public final AppCompatButton btnJump;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final TextView textTaskTips1;

    @NonNull
    public final TextView textTaskTips2;

    @NonNull
    public final TextView textTaskTitle;

    private DailyTaskBinding(
            @NonNull RelativeLayout root,
            @NonNull AppCompatButton btnJump,
            @NonNull ImageView imgBackground,
            @NonNull TextView textTaskTips1,
            @NonNull TextView textTaskTips2,
            @NonNull TextView textTaskTitle
            ) {
        this.root = root;
        this.btnJump = btnJump;
        this.imgBackground = imgBackground;
        this.textTaskTips1 = textTaskTips1;
        this.textTaskTips2 = textTaskTips2;
        this.textTaskTitle = textTaskTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DailyTaskBinding bind(@NonNull View rootView) {
        // The lookup is generic. A view that has the right ID but the wrong class throws
        // ClassCastException at this assignment rather than coming back null.
        AppCompatButton btn_jump = ViewBindings.findChildViewById(rootView, R.id.btn_jump);
        if (btn_jump == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_jump);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView img_background = ViewBindings.findChildViewById(rootView, R.id.img_background);
        if (img_background == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img_background);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // text_task_tips_1 feeds textTaskTips1 and text_task_tips_2 feeds textTaskTips2. Swapping
        // the IDs in the layout swaps the texts with no error.
        TextView text_task_tips_1 = ViewBindings.findChildViewById(rootView, R.id.text_task_tips_1);
        if (text_task_tips_1 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_task_tips_1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView text_task_tips_2 = ViewBindings.findChildViewById(rootView, R.id.text_task_tips_2);
        if (text_task_tips_2 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_task_tips_2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView text_task_title = ViewBindings.findChildViewById(rootView, R.id.text_task_title);
        if (text_task_title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_task_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Arguments must follow the constructor's parameter order. The three TextViews share a
        // type, so a mix-up still compiles.
        return new DailyTaskBinding((RelativeLayout) rootView,btn_jump, img_background, text_task_tips_1, text_task_tips_2,
                text_task_title);
    }

    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When root is true the parent is required; with a null parent, addView throws
     * NullPointerException.
     */
    @NonNull
    public static DailyTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean root) {
        View view = inflater.inflate(R.layout.view_daily_task, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
