/*
 * Binds the item_wallet_banners layout, a LinearLayout root holding one CircleImageView, to typed
 * fields. The inflate overloads create the layout and pass it to bind. bind throws a
 * NullPointerException naming item_img if that view is absent and otherwise builds the binding.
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
import com.brilaria.eight.view.CircleImageView;

/**
 * View binding for the {@code item_wallet_banners} layout.
 */
public final class WalletBannerItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView itemImg;

    private WalletBannerItemBinding(  @NonNull LinearLayout rootView,  @NonNull CircleImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static WalletBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static WalletBannerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that a given parent still resolves layout params, then
        // attaches manually. With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_wallet_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static WalletBannerItemBinding bind(@NonNull View rootView ) {
        int id;
        missingId: {
            id = R.id.item_img;
              CircleImageView itemImg = ViewBindings.findChildViewById(rootView , id);
            if ( itemImg == null ) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException here even though item_img was found.
            return new WalletBannerItemBinding((LinearLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
