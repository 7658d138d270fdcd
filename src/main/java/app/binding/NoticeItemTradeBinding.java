/*
 * Wraps the notice_item_trade layout, whose root is a RelativeLayout, and keeps typed references
 * to six child views and to that root. Both inflate overloads create the layout unattached,
 * optionally add it to a parent afterwards, and pass the new root to bind. bind looks up each
 * child in order and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class NoticeItemTradeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout llLeft;

    /**
     * Refers to the same object as root; bind fills it by casting rootView, not by a lookup.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AppTextView tvProfitloss;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppTextView tvTitle;

    @NonNull
    public final AppTextView tvUnit;

    private NoticeItemTradeBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llLeft,
            @NonNull RelativeLayout layoutRoot, @NonNull TextView tvContent,
            @NonNull AppTextView tvProfitloss, @NonNull TextView tvTime,
            @NonNull AppTextView tvTitle, @NonNull AppTextView tvUnit) {
        this.root = root;
        this.llLeft = llLeft;
        this.layoutRoot = layoutRoot;
        this.tvContent = tvContent;
        this.tvProfitloss = tvProfitloss;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoticeItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root element's layout_ attributes
        // therefore get no parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeItemTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so that inflate returns the layout's
        // own root instead of parent. parent still supplies the LayoutParams for that root. A true
        // attachToParent needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.notice_item_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeItemTradeBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with its id left in id.
        missingId: {
            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // A cast, not a lookup, so id is not reassigned here. A rootView that is not a
            // RelativeLayout throws ClassCastException at this point, but only after ll_left has
            // been found.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_profitloss;
            AppTextView tvProfitloss = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitloss == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Casts rootView again for the private root field, so root and layoutRoot end up as
            // one object.
            return new NoticeItemTradeBinding((RelativeLayout) rootView, llLeft, layoutRoot, tvContent,
                    tvProfitloss, tvTime, tvTitle, tvUnit);
        }
        // id holds whichever lookup failed last, such as tv_time, and getResourceName turns it
        // into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
