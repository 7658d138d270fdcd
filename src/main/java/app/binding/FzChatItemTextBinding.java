/*
 * Binds the fz_chat_item_text layout, a LinearLayout root holding two ImageViews, a LinearLayout
 * for translation error tips and two TextViews. inflate creates the tree and passes it to bind,
 * which looks up the five ids in order and builds the holder only when all resolve. The first id
 * with no view is reported by name in a NullPointerException, so no partial binding is returned.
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

public final class FzChatItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIsVip;

    @NonNull
    public final ImageView imgLevel;

    /**
     * lineTranslateErrorTips and tvTranslateErrorTips come from ids line_translate_errortips and
     * tv_translate_errortips, and imgIsVip comes from img_isvip.
     */
    @NonNull
    public final LinearLayout lineTranslateErrorTips;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTranslateErrorTips;

    private FzChatItemTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsVip,
            @NonNull ImageView imgLevel, @NonNull LinearLayout lineTranslateErrorTips,
            @NonNull TextView tvContent, @NonNull TextView tvTranslateErrorTips) {
        this.rootView = rootView;
        this.imgIsVip = imgIsVip;
        this.imgLevel = imgLevel;
        this.lineTranslateErrorTips = lineTranslateErrorTips;
        this.tvContent = tvContent;
        this.tvTranslateErrorTips = tvTranslateErrorTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FzChatItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FzChatItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params; the root is attached by hand below only if
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fz_chat_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FzChatItemTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_isvip;
            ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
            if (imgIsVip == null) {
                break missingId;
            }

            id = R.id.img_level;
            ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.line_translate_errortips;
            LinearLayout lineTranslateErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (lineTranslateErrorTips == null) {
                break missingId;
            }

            // Example: with img_isvip, img_level and line_translate_errortips present but
            // tv_content absent, id is set to tv_content here and the error names it.
            // tv_translate_errortips is never searched.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_translate_errortips;
            TextView tvTranslateErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslateErrorTips == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root must be a LinearLayout for the
            // cast to succeed.
            return new FzChatItemTextBinding((LinearLayout) rootView, imgIsVip, imgLevel, lineTranslateErrorTips, tvContent, tvTranslateErrorTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
