/*
 * Builds a typed holder for the act_home_calendar_detail layout: eight value TextViews, five label
 * TextViews, and a nested progress-bar binding under a RelativeLayout root. Both inflate overloads
 * create the tree and end in bind. bind looks up all fourteen children one by one in a fixed
 * order. It builds the holder only after every lookup succeeds, so every public field of a
 * returned instance is non-null. When views are missing, only the first one in that order is
 * reported, through a NullPointerException whose message carries the resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CalendarDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView effectText;

    @NonNull
    public final TextView frequencyText;

    @NonNull
    public final TextView meaningText;

    @NonNull
    public final TextView methodText;

    @NonNull
    public final TextView nextTimeText;

    @NonNull
    public final TextView orgText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView titleText;

    /**
     * The five label fields match five of the eight text fields; meaningText, reasonText and
     * titleText have no label field.
     */
    @NonNull
    public final TextView effectLabel;

    @NonNull
    public final TextView frequencyLabel;

    @NonNull
    public final TextView methodLabel;

    @NonNull
    public final TextView nextTimeLabel;

    @NonNull
    public final TextView orgLabel;

    /**
     * Held as a nested binding rather than a View; bind builds it with
     * CommonProgressBarBinding.bind from the view found under R.id.loadingView.
     */
    @NonNull
    public final CommonProgressBarBinding loadingView;

    /**
     * Private, so bind is the only place instances are made, and it calls this only once all
     * fourteen lookups have returned non-null views.
     */
    private CalendarDetailBinding(@NonNull RelativeLayout root, @NonNull TextView effectText,
            @NonNull TextView frequencyText, @NonNull TextView meaningText,
            @NonNull TextView methodText, @NonNull TextView nextTimeText, @NonNull TextView orgText,
            @NonNull TextView reasonText, @NonNull TextView titleText,
            @NonNull TextView effectLabel, @NonNull TextView frequencyLabel,
            @NonNull TextView methodLabel, @NonNull TextView nextTimeLabel,
            @NonNull TextView orgLabel, @NonNull CommonProgressBarBinding loadingView) {
        this.root = root;
        this.effectText = effectText;
        this.frequencyText = frequencyText;
        this.meaningText = meaningText;
        this.methodText = methodText;
        this.nextTimeText = nextTimeText;
        this.orgText = orgText;
        this.reasonText = reasonText;
        this.titleText = titleText;
        this.effectLabel = effectLabel;
        this.frequencyLabel = frequencyLabel;
        this.methodLabel = methodLabel;
        this.nextTimeLabel = nextTimeLabel;
        this.orgLabel = orgLabel;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent, when given, only supplies layout params,
        // and attachment happens in the step below so one path serves both cases.
        View root = inflater.inflate(R.layout.act_home_calendar_detail, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID it is about to look up in id before the lookup. Any break out of
        // this label leaves id at the failed lookup, which the throw at the end turns into a
        // resource name.
        missingId: {
            id = R.id.ecEffect_tv;
            TextView effectText = ViewBindings.findChildViewById(rootView, id);
            if (effectText != null) {
                id = R.id.ecFrequency_tv;
                TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
                if (frequencyText != null) {
                    id = R.id.ecMeaning_tv;
                    TextView meaningText = ViewBindings.findChildViewById(rootView, id);
                    if (meaningText != null) {
                        id = R.id.ecMethod_tv;
                        TextView methodText = ViewBindings.findChildViewById(rootView, id);
                        if (methodText != null) {
                            id = R.id.ecNextTime_tv;
                            TextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
                            if (nextTimeText != null) {
                                id = R.id.ecOrg_tv;
                                TextView orgText = ViewBindings.findChildViewById(rootView, id);
                                if (orgText != null) {
                                    id = R.id.ecReason_tv;
                                    TextView reasonText = ViewBindings.findChildViewById(rootView, id);
                                    if (reasonText != null) {
                                        id = R.id.ectitle_tv;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // Example: if every ec*_tv view is present but
                                            // lable_ecEffect_tv is absent, id becomes
                                            // R.id.lable_ecEffect_tv, this lookup returns null,
                                            // control falls out of the nested ifs to a break, and
                                            // the exception names that resource.
                                            id = R.id.lable_ecEffect_tv;
                                            TextView effectLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (effectLabel != null) {
                                                id = R.id.lable_ecFrequency_tv;
                                                TextView frequencyLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (frequencyLabel != null) {
                                                    id = R.id.lable_ecMethod_tv;
                                                    TextView methodLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (methodLabel != null) {
                                                        id = R.id.lable_ecNextTime_tv;
                                                        TextView nextTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (nextTimeLabel != null) {
                                                            id = R.id.lable_ecOrg_tv;
                                                            TextView orgLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (orgLabel != null) {
                                                                id = R.id.loadingView;
                                                                // Looked up as a plain View because its concrete
                                                                // type matters only to the nested binding built from
                                                                // it.
                                                                View loadingView = ViewBindings.findChildViewById(rootView, id);
                                                                if (loadingView != null) {
                                                                    // Any failure inside the nested bind surfaces from
                                                                    // there, not from the throw at the end of this
                                                                    // method.
                                                                    CommonProgressBarBinding binding_loadingView = CommonProgressBarBinding.bind(loadingView);
                                                                    return new CalendarDetailBinding((RelativeLayout) rootView, effectText, frequencyText, meaningText, methodText, nextTimeText, orgText, reasonText, titleText, effectLabel, frequencyLabel, methodLabel, nextTimeLabel, orgLabel, binding_loadingView);
                                                                }
                                                                // The breaks sit at different depths but all reach
                                                                // the same throw with id unchanged, so where a
                                                                // failing lookup exits does not affect the message.
                                                                break missingId;
                                                            }
                                                        }
                                                        break missingId;
                                                    }
                                                }
                                                break missingId;
                                            }
                                        }
                                        break missingId;
                                    }
                                }
                                break missingId;
                            }
                        }
                        break missingId;
                    }
                }
                break missingId;
            }
        }
        // getResourceName yields the full package:type/entry form of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
