/*
 * Wraps a notice item: a LinearLayout root with an icon and three text views for content, reason
 * and time. bind collects the four children by ID and stops at the first one that is missing.
 * inflate produces a new root and hands it to bind, so callers get all four views together or an
 * exception.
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

/**
 * Binds the views of {@code R.layout.notice_item_optional}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class NoticeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This field is filled from the view whose layout ID is iv.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTime;

    private NoticeItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView tvContent, @NonNull TextView tvReason, @NonNull TextView tvTime) {
        this.root = root;
        this.icon = icon;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoticeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of the lookups only decides which ID is reported when several are missing.
            // The first absent one in this sequence is the one named.
            id = R.id.iv;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All four children were found at this point. The only remaining failure is a
            // ClassCastException if the root is not a LinearLayout.
            return new NoticeItemBinding((LinearLayout) rootView, icon, tvContent, tvReason, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, this returns the item's own root. parent only shapes its
        // LayoutParams.
        View root = inflater.inflate(R.layout.notice_item_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
