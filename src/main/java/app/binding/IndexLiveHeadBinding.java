/*
 * Binds the index_live_head layout, a RelativeLayout root with an AutoScrollViewPager and a
 * LinearLayout under it, to two final fields. inflate and inflateWithGroup inflate the layout and
 * pass it to bind, which looks up both ids in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.AutoScrollViewPager;

public final class IndexLiveHeadBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final AutoScrollViewPager autoViewPager;
    @NonNull
    public final LinearLayout dotlayout;

    private IndexLiveHeadBinding(@NonNull RelativeLayout root,
            @NonNull AutoScrollViewPager autoViewPager, @NonNull LinearLayout dotlayout) {
        this.root = root;
        this.autoViewPager = autoViewPager;
        this.dotlayout = dotlayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IndexLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static IndexLiveHeadBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false even when true is asked for, so bind gets the layout's
        // own RelativeLayout; a null root with attachToRoot true fails at addView.
        View view = inflater.inflate(R.layout.index_live_head, root, false);
        if(attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IndexLiveHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.autoViewPager;
            AutoScrollViewPager autoViewPager = ViewBindings.findChildViewById(rootView, id);
            if (autoViewPager == null) {
                break missingId;
            }

            // Checked only after autoViewPager, so when both are missing the message names
            // autoViewPager.
            id = R.id.dotlayout;
            LinearLayout dotlayout = ViewBindings.findChildViewById(rootView, id);
            if (dotlayout == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout.
            return new IndexLiveHeadBinding((RelativeLayout) rootView, autoViewPager, dotlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
