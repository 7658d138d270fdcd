/*
 * Holds typed references to the two LinearLayout children, shareCircleView and shareFriendView, of
 * the trade_share_dialog layout, whose root is also a LinearLayout. inflate builds the tree and
 * passes it to bind. bind returns a binding only if both IDs are found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class TradeShareDialogBinding implements ViewBinding {
    /**
     * Root of the tree, cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout shareCircleView;

    @NonNull
    public final LinearLayout shareFriendView;

    private TradeShareDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout shareCircleView, @NonNull LinearLayout shareFriendView) {
        this.rootView = rootView;
        this.shareCircleView = shareCircleView;
        this.shareFriendView = shareFriendView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to addView; attachToParent true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.trade_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a missing shareCircleView is reported even if
        // shareFriendView is missing too.
        missingId: {
            id = R.id.shareCircleView;
            LinearLayout shareCircleView = ViewBindings.findChildViewById(rootView, id);
            if (shareCircleView == null) {
                break missingId;
            }

            id = R.id.shareFriendView;
            LinearLayout shareFriendView = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new TradeShareDialogBinding((LinearLayout) rootView, shareCircleView, shareFriendView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
