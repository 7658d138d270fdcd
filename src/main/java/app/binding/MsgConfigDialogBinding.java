/*
 * Gives typed access to the dialog_msg_config layout, a LinearLayout root with two TextView
 * children, titleHit and titleMsg. Both inflate overloads end in bind, which resolves titleHit and
 * then titleMsg by ID. A null result leaves the block early and becomes a NullPointerException
 * whose message carries that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class MsgConfigDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleHit;

    @NonNull
    public final TextView titleMsg;

    /**
     * Only bind calls this, and only after both lookups returned non-null.
     */
    private MsgConfigDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleHit,
            @NonNull TextView titleMsg) {
        this.rootView = rootView;
        this.titleHit = titleHit;
        this.titleMsg = titleMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call because inflate would otherwise return the
        // parent. This way bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_msg_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgConfigDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.titleHit;
            TextView titleHit = ViewBindings.findChildViewById(rootView, id);
            if (titleHit == null) {
                break missingId;
            }

            id = R.id.titleMsg;
            TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
            if (titleMsg == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout, so any other root type throws
            // ClassCastException.
            return new MsgConfigDialogBinding((LinearLayout) rootView, titleHit, titleMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
