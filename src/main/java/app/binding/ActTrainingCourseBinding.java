/*
 * Binds the act_training_course layout to a holder for its LinearLayout root and five required
 * children: an AppButton, a ScrollView, two LinearLayouts and a TextView. The inflate overloads
 * create the view tree and pass it to bind. Bind looks up the children one by one and either
 * constructs the holder or throws a NullPointerException carrying the resource name of the first
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActTrainingCourseBinding implements ViewBinding {
    @NonNull
    public final AppButton btnStart;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final LinearLayout llDeposit;

    @NonNull
    public final LinearLayout llWatchOrder;

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvCreditReward;

    /**
     * The constructor is private, so holders come only from bind, after all five children have
     * been found non-null.
     */
    private ActTrainingCourseBinding(@NonNull LinearLayout root, @NonNull AppButton btnStart,
            @NonNull ScrollView container, @NonNull LinearLayout llDeposit,
            @NonNull LinearLayout llWatchOrder, @NonNull TextView tvCreditReward) {
        this.root = root;
        this.btnStart = btnStart;
        this.container = container;
        this.llDeposit = llDeposit;
        this.llWatchOrder = llWatchOrder;
        this.tvCreditReward = tvCreditReward;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTrainingCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root only when attachToRoot is false. Bind needs that
        // root, so attaching is done afterwards, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_training_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTrainingCourseBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // Each step assigns id before searching, so a break carries out the id that failed. For
        // example, if btn_start, container and ll_deposit are found but ll_watch_order is not, id
        // is R.id.ll_watch_order and tv_credit_reward is never searched.
        missingView: {
            id = R.id.btn_start;
            final AppButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingView;
            }
            id = R.id.container;
            final ScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingView;
            }
            id = R.id.ll_deposit;
            final LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
            if (llDeposit == null) {
                break missingView;
            }
            id = R.id.ll_watch_order;
            final LinearLayout llWatchOrder = ViewBindings.findChildViewById(rootView, id);
            if (llWatchOrder == null) {
                break missingView;
            }
            id = R.id.tv_credit_reward;
            final TextView tvCreditReward = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditReward == null) {
                break missingView;
            }
            // The cast assumes the inflated root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all five children were already found.
            return new ActTrainingCourseBinding((LinearLayout) rootView, btnStart, container, llDeposit,
                    llWatchOrder, tvCreditReward
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
