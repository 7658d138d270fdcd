/*
 * Wraps an item whose RelativeLayout root holds a check image, an item image and a point label,
 * and exposes each as a final field. inflate builds the view tree and hands it to bind. bind
 * either returns a fully populated holder or throws a NullPointerException naming the missing id,
 * so callers never see a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View Binding 类
 */
public final class GiftItemBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose return type is narrowed to RelativeLayout
     * so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView pointText;

    private GiftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImage,
            @NonNull ImageView itemImage, @NonNull TextView pointText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.itemImage = itemImage;
        this.pointText = pointText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled after inflation rather than by the inflater, so the root
        // passed to bind is always the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order, and the first null result decides which id appears
            // in the error message.
            id = R.id.checkView;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView pointText = ViewBindings.findChildViewById(rootView, id);
            if (pointText == null) {
                break missingId;
            }

            return new GiftItemBinding((RelativeLayout) rootView, checkImage, itemImage, pointText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
