/*
 * Binds red_packet_show_layout, a RelativeLayout root with content and name texts. The root is
 * exposed through both getRoot and the public layout field. bind casts the root first and then
 * resolves the two texts in order, failing on the first one missing. The inflate overloads inflate
 * detached and delegate to bind.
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

public final class RedPacketShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Always the same object as root.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView tvRedContent;

    @NonNull
    public final TextView tvRedName;

    private RedPacketShowBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout layout,
            @NonNull TextView tvRedContent,
            @NonNull TextView tvRedName) {
        this.root = root;
        this.layout = layout;
        this.tvRedContent = tvRedContent;
        this.tvRedName = tvRedName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RedPacketShowBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a wrong root type is reported ahead of any missing
        // child.
        RelativeLayout viewroot = (RelativeLayout) rootView;
        TextView tvRedContent = ViewBindings.findChildViewById(rootView, R.id.tv_red_content);
        if (tvRedContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_red_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Searched only once tv_red_content is found, so if both are missing the exception names
        // tv_red_content.
        TextView tvRedName = ViewBindings.findChildViewById(rootView, R.id.tv_red_name);
        if (tvRedName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_red_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The first two arguments both come from rootView, which keeps root and layout identical.
        return new RedPacketShowBinding((RelativeLayout) rootView, viewroot, tvRedContent, tvRedName);
    }

    @NonNull
    public static RedPacketShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketShowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean root) {
        // With root true and a null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.red_packet_show_layout, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
