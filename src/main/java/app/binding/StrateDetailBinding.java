/*
 * Binds a LinearLayout screen with a back area, a video button and a pull-to-refresh list. bind
 * looks up those three IDs in turn and creates the binding only when all of them exist. inflate
 * inflates the layout and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

/**
 * Binds the views of {@code R.layout.act_strate_detail}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class StrateDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final AppButton btnVideo;

    /**
     * The binding only stores this reference and attaches no listeners or adapters.
     */
    @NonNull
    public final PullToRefreshListView pullRefreshList;

    private StrateDetailBinding(@NonNull LinearLayout root, @NonNull RelativeLayout backLayout,
            @NonNull AppButton btnVideo, @NonNull PullToRefreshListView pullRefreshList) {
        this.root = root;
        this.backLayout = backLayout;
        this.btnVideo = btnVideo;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StrateDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            // If backLayout is found but btn_video is not, id holds R.id.btn_video when the break
            // fires, and the message names btn_video.
            id = R.id.btn_video;
            AppButton btnVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children were found. A root of
            // another class throws ClassCastException here.
            return new StrateDetailBinding((LinearLayout) rootView, backLayout, btnVideo,
                    pullRefreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StrateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root is returned. A non-null parent only
        // contributes LayoutParams.
        View root = inflater.inflate(R.layout.act_strate_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
