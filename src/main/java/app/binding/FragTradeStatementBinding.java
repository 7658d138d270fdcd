/*
 * Binds the frag_trade_statement layout, whose root is a TintRelativeLayout, to seven typed child
 * references. Among them are a RecyclerView, a SwipeRecyclerView, a TintLinearLayout and a plain
 * View. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * hands it to bind. bind resolves the seven ids in field order and either constructs the instance
 * or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.tint.TintLinearLayout;
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

public final class FragTradeStatementBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TintRelativeLayout root;

    @NonNull
    public final ImageView imgEmptyData4Article;

    @NonNull
    public final LinearLayout llRecyclerType;

    @NonNull
    public final RecyclerView recyclerType;

    @NonNull
    public final SwipeRecyclerView rv;

    @NonNull
    public final TintLinearLayout viewDividerNormal;

    /**
     * Kept as a plain View: bind applies no cast to it, so any view type with this id is accepted.
     */
    @NonNull
    public final View viewDividerShadow;

    @NonNull
    public final LinearLayout viewEmpty;

    /**
     * Private. bind is the only caller and passes references it has already null-checked.
     */
    private FragTradeStatementBinding(@NonNull TintRelativeLayout root,
            @NonNull ImageView imgEmptyData4Article, @NonNull LinearLayout llRecyclerType,
            @NonNull RecyclerView recyclerType, @NonNull SwipeRecyclerView rv,
            @NonNull TintLinearLayout viewDividerNormal, @NonNull View viewDividerShadow,
            @NonNull LinearLayout viewEmpty) {
        this.root = root;
        this.imgEmptyData4Article = imgEmptyData4Article;
        this.llRecyclerType = llRecyclerType;
        this.recyclerType = recyclerType;
        this.rv = rv;
        this.viewDividerNormal = viewDividerNormal;
        this.viewDividerShadow = viewDividerShadow;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public TintRelativeLayout getRoot() {
        return root;
    }

    /**
     * The seven lookups run in field order. The first null ends the block early, and the remaining
     * ids are not searched.
     */
    @NonNull
    public static FragTradeStatementBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_empty_data4_article;
            ImageView imgEmptyData4Article = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_empty_data4_article);
            if (imgEmptyData4Article == null) {
                break missingId;
            }

            id = R.id.ll_recycler_type;
            LinearLayout llRecyclerType = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_recycler_type);
            if (llRecyclerType == null) {
                break missingId;
            }

            id = R.id.recycler_type;
            RecyclerView recyclerType = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_type);
            if (recyclerType == null) {
                break missingId;
            }

            // Cast to SwipeRecyclerView. A view with this id of any other class fails here with a
            // ClassCastException.
            id = R.id.rv;
            SwipeRecyclerView rv = (SwipeRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv);
            if (rv == null) {
                break missingId;
            }

            id = R.id.view_divider_normal;
            TintLinearLayout viewDividerNormal = (TintLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_divider_normal);
            if (viewDividerNormal == null) {
                break missingId;
            }

            id = R.id.view_divider_shadow;
            View viewDividerShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_divider_shadow);
            if (viewDividerShadow == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_empty);
            if (viewEmpty == null) {
                break missingId;
            }

            // The root cast happens only after all seven children exist, so a missing child is
            // reported before a wrong root type.
            return new FragTradeStatementBinding((TintRelativeLayout) rootView,
                    imgEmptyData4Article, llRecyclerType, recyclerType, rv, viewDividerNormal,
                    viewDividerShadow, viewEmpty);
        }
        // Example: if everything through rv is found but view_divider_normal is absent, the
        // message names view_divider_normal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragTradeStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragTradeStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the layout parameters here. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.frag_trade_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
