/*
 * Binds a FrameLayout with one required text child, exposed as headerTip; inflate creates the
 * layout, and bind checks for tv_header_tip before building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class MissionItemGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * The only child field; it is non-null whenever a binding exists, since bind throws otherwise.
     */
    @NonNull
    public final TextView headerTip;

    private MissionItemGroupHeaderBinding(@NonNull FrameLayout root, @NonNull TextView headerTip) {
        this.root = root;
        this.headerTip = headerTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MissionItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissionItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.mission_item_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissionItemGroupHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        // With one lookup, the block either returns on success or breaks out with id fixed at
        // tv_header_tip.
        missingId: {
            id = R.id.tv_header_tip;
            TextView headerTip = ViewBindings.findChildViewById(rootView, id);
            if (headerTip != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException.
                return new MissionItemGroupHeaderBinding((FrameLayout) rootView, headerTip);
            }
            break missingId;
        }
        // Only tv_header_tip can be named here, as it is the single id looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
