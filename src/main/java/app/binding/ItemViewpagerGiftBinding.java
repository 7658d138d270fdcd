/*
 * Binds a LinearLayout holding three child item views, each turned into its own GiftItemBinding,
 * so callers reach the inner views of every item through firstItem, secondItem and thirdItem.
 * inflate creates the layout and passes its root to bind, which finds item01, item02 and item03 in
 * that order.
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

public final class ItemViewpagerGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Nested bindings rather than raw views; each one is made by GiftItemBinding.bind on the
     * matching child.
     */
    @NonNull
    public final GiftItemBinding firstItem;

    @NonNull
    public final GiftItemBinding secondItem;

    @NonNull
    public final GiftItemBinding thirdItem;

    private ItemViewpagerGiftBinding(@NonNull LinearLayout root, @NonNull GiftItemBinding firstItem,
            @NonNull GiftItemBinding secondItem, @NonNull GiftItemBinding thirdItem) {
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewpagerGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewpagerGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewpager_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewpagerGiftBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        missingId: {
            // id is set before each lookup, so on failure it names the item that was missing; for
            // example, item02 if item01 was found and item02 was not.
            id = R.id.item01;
            View firstItemView = ViewBindings.findChildViewById(rootView, id);
            if (firstItemView != null) {
                // Wrapped at once, before item02 is searched, so any exception from
                // GiftItemBinding.bind on this view leaves bind ahead of the missing-id check for
                // later items.
                GiftItemBinding firstItem = GiftItemBinding.bind(firstItemView);
                id = R.id.item02;
                View secondItemView = ViewBindings.findChildViewById(rootView, id);
                if (secondItemView != null) {
                    GiftItemBinding secondItem = GiftItemBinding.bind(secondItemView);
                    id = R.id.item03;
                    View thirdItemView = ViewBindings.findChildViewById(rootView, id);
                    if (thirdItemView != null) {
                        GiftItemBinding thirdItem = GiftItemBinding.bind(thirdItemView);
                        // Reached only when all three items exist; the root must be a LinearLayout
                        // for the cast.
                        return new ItemViewpagerGiftBinding((LinearLayout) rootView, firstItem, secondItem, thirdItem);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
