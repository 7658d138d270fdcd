/*
 * Binds the single AppTextView of the act_notice_setting_item_top layout under a LinearLayout
 * root. bind() does the lookup and throws with the resource name if tv_notice_title is absent.
 * Both inflate methods end in bind(), so each instance has passed that check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

// View binding for res/layout/act_notice_setting_item_top.xml.
public final class NoticeSettingItemTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppTextView tvNoticeTitle;

    private NoticeSettingItemTopBinding(@NonNull LinearLayout rootView, @NonNull AppTextView tvNoticeTitle) {
        this.rootView = rootView;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    @NonNull
    public static NoticeSettingItemTopBinding bind(@NonNull View rootView) {
        // Set before the lookup so that the throw after the labeled block can name the missing
        // view.
        int id = R.id.tv_notice_title;
        missingId: {
        AppTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvNoticeTitle == null) { break missingId; }

        // The root is cast to LinearLayout only on success; a root of another class throws
        // ClassCastException here.
        return new NoticeSettingItemTopBinding((LinearLayout) rootView, tvNoticeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoticeSettingItemTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static NoticeSettingItemTopBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. When attachToParent is true it
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.act_notice_setting_item_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root type, narrowing ViewBinding's View.
        return rootView;
    }
}
