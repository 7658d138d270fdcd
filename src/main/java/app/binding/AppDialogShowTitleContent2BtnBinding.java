/*
 * Binds the app_dialog_show_titlecontent_2btn layout, a LinearLayout root of which only the title
 * and content text views are exposed. inflate produces the view and passes it to bind. bind checks
 * both lookups before calling the private constructor, so a returned binding never holds a null
 * view.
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

public final class AppDialogShowTitleContent2BtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private AppDialogShowTitleContent2BtnBinding(@NonNull LinearLayout root,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.root = root;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppDialogShowTitleContent2BtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogShowTitleContent2BtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout parameters; the view joins
        // parent solely through the addView below.
        View root = inflater.inflate(R.layout.app_dialog_show_titlecontent_2btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogShowTitleContent2BtnBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early through break as soon as a lookup returns null, leaving id set to
        // the id that failed. tv_content is checked before tv_title, so if both are absent, only
        // tv_content is reported.
        missingId: {
            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new AppDialogShowTitleContent2BtnBinding((LinearLayout) rootView, contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
