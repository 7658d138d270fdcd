/*
 * Binds the home-rank tips layout, a LinearLayout root holding three required TextViews, to typed
 * fields. Both inflate overloads end in bind. Callers can also pass an already inflated view
 * straight to bind. bind looks each child up by id and throws on the first one that is absent, so
 * a constructed binding never holds a null view reference.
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

public final class LayoutHomerankTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvTips2Left;

    @NonNull
    public final TextView tvTips3Left;

    @NonNull
    public final TextView tvTips4Left;

    private LayoutHomerankTipsBinding(@NonNull LinearLayout root, @NonNull TextView tvTips2Left,
            @NonNull TextView tvTips3Left, @NonNull TextView tvTips4Left) {
        this.root = root;
        this.tvTips2Left = tvTips2Left;
        this.tvTips3Left = tvTips3Left;
        this.tvTips4Left = tvTips4Left;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutHomerankTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomerankTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the parent supply layout params for
        // the root without adding it. The view is added afterwards only on request, so parent must
        // be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_homerank_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomerankTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The ids are checked in this fixed order. If both tv_tips3_left and tv_tips4_left are
        // absent, the exception names only tv_tips3_left, so fixing one missing view can reveal
        // the next.
        missingId: {
            id = R.id.tv_tips2_left;
            TextView tvTips2Left = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2Left == null) {
                break missingId;
            }

            id = R.id.tv_tips3_left;
            TextView tvTips3Left = ViewBindings.findChildViewById(rootView, id);
            if (tvTips3Left == null) {
                break missingId;
            }

            id = R.id.tv_tips4_left;
            TextView tvTips4Left = ViewBindings.findChildViewById(rootView, id);
            if (tvTips4Left == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, after every child lookup has already succeeded.
            return new LayoutHomerankTipsBinding((LinearLayout) rootView, tvTips2Left, tvTips3Left,
                    tvTips4Left);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
