/*
 * Binds the group_item_upload_img layout, whose root is a FrameLayout holding a RatioImageView and
 * an ImageView. inflate builds the view tree and passes it to bind. bind resolves both children by
 * id or throws, naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.RatioImageView;

public final class UploadImgItemBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, and getRoot returns that type, so bind requires the root of the layout
     * to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Bound to the resource id iv rather than to an id that matches the field name, so layout
     * edits must keep that id.
     */
    @NonNull
    public final RatioImageView ivImage;

    @NonNull
    public final ImageView ivDelImg;

    private UploadImgItemBinding(@NonNull FrameLayout root, @NonNull RatioImageView ivImage,
            @NonNull ImageView ivDelImg) {
        this.root = root;
        this.ivImage = ivImage;
        this.ivDelImg = ivDelImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.group_item_upload_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadImgItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            RatioImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (ivImage == null) {
                id = R.id.iv;
                break missingId;
            }
            // Checked only after iv, so if both views are absent the message names iv alone.
            ImageView ivDelImg = ViewBindings.findChildViewById(rootView, R.id.iv_del_img);
            if (ivDelImg == null) {
                id = R.id.iv_del_img;
                break missingId;
            }
            // The root is cast to FrameLayout only after both lookups, so a root of another type
            // fails here with ClassCastException.
            return new UploadImgItemBinding((FrameLayout) rootView, ivImage, ivDelImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
