/*
 * Binds a selection screen whose LinearLayout root holds two custom grid views and two message
 * text views. bind resolves the four ids in order and creates the binding only after every lookup
 * succeeds. Both inflate overloads inflate act_select_more_forex_grid and send the root through
 * bind. bind is also the entry point for a view that is already inflated.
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
import com.brilaria.eight.view.DragGridBaseView;
import com.brilaria.eight.view.OtherGridView;

/**
 * A view binding class for the layout defined in {@code act_select_more_forex_grid.xml}.
 */
public final class SelectMoreForexGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as OtherGridView, with the other grid as DragGridBaseView. The layout must use those
     * classes, or subclasses of them, under these ids, or bind fails with a ClassCastException.
     */
    @NonNull
    public final OtherGridView dragProductOther;
    @NonNull
    public final DragGridBaseView dragProductSelected;
    @NonNull
    public final TextView tvMsgOptional;
    @NonNull
    public final TextView tvMsgOther;

    /**
     * Only the two grid parameters differ in type. The two text views can be swapped without a
     * compile error, so keep the order used in bind.
     */
    private SelectMoreForexGridBinding(@NonNull LinearLayout rootView,
            @NonNull OtherGridView dragProductOther,
            @NonNull DragGridBaseView dragProductSelected, @NonNull TextView tvMsgOptional,
            @NonNull TextView tvMsgOther) {
        this.rootView = rootView;
        this.dragProductOther = dragProductOther;
        this.dragProductSelected = dragProductSelected;
        this.tvMsgOptional = tvMsgOptional;
        this.tvMsgOther = tvMsgOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectMoreForexGridBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // A missing drag_product_other stops the checks at once, so later ids are not tested and
        // the error names only that first one.
        missingId: {
            id = R.id.drag_product_other;
            OtherGridView dragProductOther = ViewBindings.findChildViewById(rootView, id);
            if (dragProductOther == null) {
                break missingId;
            }

            id = R.id.drag_product_selected;
            DragGridBaseView dragProductSelected = ViewBindings.findChildViewById(rootView, id);
            if (dragProductSelected == null) {
                break missingId;
            }

            id = R.id.tv_msg_optional;
            TextView tvMsgOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgOptional == null) {
                break missingId;
            }

            id = R.id.tv_msg_other;
            TextView tvMsgOther = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgOther == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new SelectMoreForexGridBinding((LinearLayout) rootView, dragProductOther,
                    dragProductSelected, tvMsgOptional, tvMsgOther);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectMoreForexGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectMoreForexGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching, when asked, happens through
        // addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.act_select_more_forex_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
