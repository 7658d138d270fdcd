/*
 * Binds the dialog_trade_eight_win layout, whose root is a FrameLayout, to three TextView fields:
 * two action labels and a description. inflate creates the tree and delegates to bind. bind finds
 * each view by ID, stops with a NullPointerException naming the first one missing, and otherwise
 * builds the instance.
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

public final class DialogTradeEightWinBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnCommit;

    /**
     * Filled from the view with ID tv_desc, so searching the layout for an ID named after this
     * field will not find it.
     */
    @NonNull
    public final TextView descText;

    private DialogTradeEightWinBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnCommit,
            @NonNull TextView descText
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.descText = descText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTradeEightWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTradeEightWinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A given parent only shapes layout parameters at inflation; attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_trade_eight_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTradeEightWinBinding bind(@NonNull View rootView) {
        // The result is assigned to a TextView, so a view with this ID of an unrelated type throws
        // ClassCastException at this assignment rather than returning null.
        TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cancel));
        }

        TextView btnCommit = ViewBindings.findChildViewById(rootView, R.id.btn_commit);
        if (btnCommit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_commit));
        }

        TextView descText = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_desc));
        }

        // Requires the root to be a FrameLayout, otherwise ClassCastException.
        return new DialogTradeEightWinBinding(
                (FrameLayout) rootView,
                btnCancel,
                btnCommit,
                descText
        );
    }
}
