/*
 * Binds rookie_dlg_que_result, whose root is a ScrollView. inflate loads the layout, and bind
 * finds seven required children (one AppButton, one ImageView, one LinearLayout and four
 * TextViews) and stores them in public final fields. Every lookup must succeed; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class RookieQuizResultBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ScrollView. A layout with another root class makes the final cast
     * in bind throw.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final AppButton btnContinue;

    /**
     * Named icon here but found through the id iv, so the field name and the id differ.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTip;

    private RookieQuizResultBinding(@NonNull ScrollView root, @NonNull AppButton btnContinue,
            @NonNull ImageView icon, @NonNull LinearLayout llReward,
            @NonNull TextView tvCorrect, @NonNull TextView tvFinish, @NonNull TextView tvReward,
            @NonNull TextView tvTip) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.icon = icon;
        this.llReward = llReward;
        this.tvCorrect = tvCorrect;
        this.tvFinish = tvFinish;
        this.tvReward = tvReward;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static RookieQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RookieQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated ScrollView as the return value while parent still
        // supplies layout params. The addView below then requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rookie_dlg_que_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RookieQuizResultBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block with id still set to that lookup, and success
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            // Order decides which id is reported: if btn_continue and tv_tip are both absent, the
            // message names btn_continue.
            id = R.id.btn_continue;
            AppButton btnContinue = (AppButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_reward;
            LinearLayout llReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llReward == null) {
                break missingId;
            }

            id = R.id.tv_correct;
            TextView tvCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all seven views were found; the ScrollView cast throws
            // ClassCastException for any other root class.
            return new RookieQuizResultBinding((ScrollView) rootView, btnContinue, icon, llReward,
                    tvCorrect, tvFinish, tvReward, tvTip);
        }
        // getResourceName yields the readable name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
