/*
 * Binds the frag_guide_kminute layout, whose RelativeLayout root holds a cross-line view, an
 * included loading layout and a minute chart view. inflate builds the tree and passes it to bind,
 * which finds the three ids in order. For the loading layout, bind hands the found view to
 * CommonProgressBarBinding.bind and keeps that nested binding instead of the raw view. Any id
 * without a view ends binding with a NullPointerException naming it.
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
import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.chart.cross.KCrossLineView;
import com.brilaria.eight.moudle.guide.kchart.GuideKMinuteView;

/**
 * A view binding implementation for R.layout.frag_guide_kminute
 */
public final class FragGuideKminuteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final KCrossLineView crossLineView;

    /**
     * Holds a nested binding built from the view with id layoutLoding, not the view itself.
     */
    @NonNull
    public final CommonProgressBarBinding layoutLoading;

    @NonNull
    public final GuideKMinuteView minuteView;

    private FragGuideKminuteBinding(@NonNull RelativeLayout rootView,
            @NonNull KCrossLineView crossLineView,
            @NonNull CommonProgressBarBinding layoutLoading,
            @NonNull GuideKMinuteView minuteView) {
        this.rootView = rootView;
        this.crossLineView = crossLineView;
        this.layoutLoading = layoutLoading;
        this.minuteView = minuteView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragGuideKminuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragGuideKminuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_guide_kminute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragGuideKminuteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.crossLineView;
            KCrossLineView crossLineView = ViewBindings.findChildViewById(rootView, id);
            if (crossLineView == null) {
                break missingId;
            }

            // The included layout's root is first found as a plain View, so its presence can be
            // checked before it is bound.
            id = R.id.layoutLoding;
            View layoutLoding = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoding == null) {
                break missingId;
            }
            // The included view is bound between the lookups, so any failure in
            // CommonProgressBarBinding.bind happens before minuteView is searched.
            CommonProgressBarBinding layoutLoadingBinding = CommonProgressBarBinding.bind(layoutLoding);

            id = R.id.minuteView;
            GuideKMinuteView minuteView = ViewBindings.findChildViewById(rootView, id);
            if (minuteView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout to match getRoot's return type; another root type
            // raises ClassCastException.
            return new FragGuideKminuteBinding((RelativeLayout) rootView, crossLineView, layoutLoadingBinding, minuteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
