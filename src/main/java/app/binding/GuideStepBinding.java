/*
 * Ties a guide step layout to typed fields for its guide image, a nested RelativeLayout and its
 * guide text, all under a RelativeLayout root. The two inflate methods differ only in whether a
 * parent is supplied, and both end in bind. In bind, a labelled block turns every failed lookup
 * into one shared exit that throws with the resource name of the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View Binding 类
 */
public final class GuideStepBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImage;

    /**
     * A child RelativeLayout found by id; it is a separate view from the root even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView guideText;

    private GuideStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImage,
            @NonNull RelativeLayout topLayout, @NonNull TextView guideText) {
        this.rootView = rootView;
        this.guideImage = guideImage;
        this.topLayout = topLayout;
        this.guideText = guideText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideStepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout attributes are not applied until the caller adds it somewhere with its own
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_trade_4contentlist_step5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideStepBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_guide4content_up;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.rel_view_top;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.text_guide4content_up;
            TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            return new GuideStepBinding((RelativeLayout) rootView, guideImage, topLayout,
                    guideText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // points to the resource entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
