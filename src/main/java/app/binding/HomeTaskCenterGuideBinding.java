/*
 * Binds the guide_home_taskcenter layout, a RelativeLayout root with four required children: an
 * up-arrow image, two plain views for the title bar and its placeholder, and an AppCompatTextView
 * for content. Inflation always ends in bind, which finds each child by id in order and throws
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTaskCenterGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homeUpArrow;

    /**
     * Typed as View, so a view of any class with this id passes the lookup; the same holds for
     * titleBarHold.
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final View titleBarHold;

    @NonNull
    public final AppCompatTextView contentText;

    private HomeTaskCenterGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView homeUpArrow, @NonNull View titleBar, @NonNull View titleBarHold,
            @NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.homeUpArrow = homeUpArrow;
        this.titleBar = titleBar;
        this.titleBarHold = titleBarHold;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTaskCenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTaskCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the layout root comes back. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_home_taskcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTaskCenterGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order decides which id is reported: if home_up_arrow exists but titleBar does not,
        // id is R.id.titleBar at the break, and titleBar_hold and tv_content are not searched.
        missingId: {
            id = R.id.home_up_arrow;
            ImageView homeUpArrow = ViewBindings.findChildViewById(rootView, id);
            if (homeUpArrow == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleBar_hold;
            View titleBarHold = ViewBindings.findChildViewById(rootView, id);
            if (titleBarHold == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new HomeTaskCenterGuideBinding((RelativeLayout) rootView, homeUpArrow, titleBar,
                    titleBarHold, contentText);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
