/*
 * Binds the friends_item_record layout: bind checks for three AppTextViews by ID and stores them
 * with the RelativeLayout root, which fills both the private root field and the public
 * recordLayout field. The inflate overloads inflate the layout and pass its root to bind, so
 * getRoot and recordLayout return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FriendsItemRecordBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout recordLayout;

    @NonNull
    public final AppTextView nameText;

    @NonNull
    public final AppTextView statText;

    @NonNull
    public final AppTextView timeText;

    private FriendsItemRecordBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull RelativeLayout recordLayout,
        @NonNull AppTextView nameText,
        @NonNull AppTextView statText,
        @NonNull AppTextView timeText) {
        this.rootLayout = rootLayout;
        this.recordLayout = recordLayout;
        this.nameText = nameText;
        this.statText = statText;
        this.timeText = timeText;
    }

    @NonNull
    public static FriendsItemRecordBinding bind(@NonNull View view) {
        // The root view doubles as the record layout.
        RelativeLayout recordLayout = (RelativeLayout) view;

        // The cast above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all three text views exist; from here i tracks the ID of
        // each lookup for the error message.
        int i = R.id.tv_record_name;
        AppTextView nameText = ViewBindings.findChildViewById(view, R.id.tv_record_name);
        if (nameText != null) {
            i = R.id.tv_record_stat;
            AppTextView statText = ViewBindings.findChildViewById(view, R.id.tv_record_stat);
            if (statText != null) {
                i = R.id.tv_record_time;
                AppTextView timeText = ViewBindings.findChildViewById(view, R.id.tv_record_time);
                if (timeText != null) {
                    // The same instance is passed twice, so a change made through recordLayout,
                    // such as its visibility or padding, also shows on the object getRoot returns.
                    return new FriendsItemRecordBinding(recordLayout, recordLayout, nameText,
                        statText, timeText);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FriendsItemRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FriendsItemRecordBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root by hand lets the parent supply
        // LayoutParams while attachToParent alone decides attachment; attachToParent true with a
        // null parent throws at addView.
        View root = layoutInflater.inflate(R.layout.friends_item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
