/*
 * Holds the six child views of the notice_item_system layout, one ImageView and five TextViews, in
 * final fields. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * resolves the ids iv, tv_amount, tv_content, tv_ordernum, tv_reason and tv_time in that order and
 * builds the binding only when all six exist, throwing otherwise.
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

public final class NoticeSystemItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView orderNumText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView timeText;

    private NoticeSystemItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
                                    @NonNull TextView amountText,
                                    @NonNull TextView contentText,
                                    @NonNull TextView orderNumText, @NonNull TextView reasonText,
                                    @NonNull TextView timeText) {
        this.root = root;
        this.icon = icon;
        this.amountText = amountText;
        this.contentText = contentText;
        this.orderNumText = orderNumText;
        this.reasonText = reasonText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeSystemItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is fixed at false even when a parent is given; the parent only shapes the
        // layout params, so the returned View is the inflated root, which bind needs.
        View root = inflater.inflate(R.layout.notice_item_system, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeSystemItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs in turn, and a break skips the return, so control reaches the throw
        // with id still set to the failed lookup. For instance, if tv_reason is absent, the first
        // four views are found, id becomes R.id.tv_reason, and tv_time is never searched.
        missingId: {
            id = R.id.iv;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_ordernum;
            TextView orderNumText = ViewBindings.findChildViewById(rootView, R.id.tv_ordernum);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView reasonText = ViewBindings.findChildViewById(rootView, R.id.tv_reason);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (timeText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast happens only after all six children are
            // found.
            return new NoticeSystemItemBinding((LinearLayout) rootView, icon, amountText,
                    contentText, orderNumText, reasonText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
