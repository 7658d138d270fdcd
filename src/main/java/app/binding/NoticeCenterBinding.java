/*
 * Binds R.layout.act_notice_center and exposes its SmartTabLayout and ViewPager as fields. The
 * inflate methods create the tree and call bind, which finds the tab layout first and then the
 * pager, throwing with the missing ID's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.rynat.xtrend.R;

/**
 * View binding for R.layout.act_notice_center.
 */
public final class NoticeCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Found under ID vp, the same ID MissionHeaderBinding uses for its RollViewPager; each binding
     * searches only below its own root.
     */
    @NonNull
    public final ViewPager viewPager;

    private NoticeCenterBinding(@NonNull LinearLayout root, @NonNull SmartTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static NoticeCenterBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is a separate step below, and it
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_notice_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeCenterBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so the code after the block can name whichever of
        // tab_layout or vp was not found.
        missingId: {
            id = R.id.tab_layout;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vp);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new NoticeCenterBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
