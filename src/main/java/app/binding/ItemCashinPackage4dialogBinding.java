/*
 * Binds the cash-in package row layout used in a dialog to its two ImageViews and its info
 * TextView under a LinearLayout root. inflate creates the row, optionally attaches it to parent,
 * then calls bind. bind resolves the three ids in order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCashinPackage4dialogBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPackageItem;

    @NonNull
    public final ImageView imgPackageItemPlus;

    @NonNull
    public final TextView textPackageInfo;

    private ItemCashinPackage4dialogBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView imgPackageItem, @NonNull ImageView imgPackageItemPlus,
                                            @NonNull TextView textPackageInfo) {
        this.rootView = rootView;
        this.imgPackageItem = imgPackageItem;
        this.imgPackageItemPlus = imgPackageItemPlus;
        this.textPackageInfo = textPackageInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashinPackage4dialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent-derived layout params; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashinPackage4dialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToParent true with a null parent fails at
        // the addView call.
        View root = inflater.inflate(R.layout.item_cashin_package4dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashinPackage4dialogBinding bind(@NonNull View rootView) {

        // Starting id outside the block makes it definitely assigned after any break. Each later
        // step overwrites it, so the thrown message names the view that failed, for example
        // text_package_info when only that view is absent.
        int id = R.id.img_package_item;
        missingId: {
            ImageView imgPackageItem = ViewBindings.findChildViewById(rootView, id);
            if (imgPackageItem == null) {
                break missingId;
            }

            id = R.id.img_package_item_plus;
            ImageView imgPackageItemPlus = ViewBindings.findChildViewById(rootView, id);
            if (imgPackageItemPlus == null) {
                break missingId;
            }

            id = R.id.text_package_info;
            TextView textPackageInfo = ViewBindings.findChildViewById(rootView, id);
            if (textPackageInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemCashinPackage4dialogBinding((LinearLayout) rootView, imgPackageItem, imgPackageItemPlus,
                    textPackageInfo);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
