/*
 * Wraps one inflated list-item layout and exposes its image and text children as fields, so
 * callers do not repeat view lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child and builds the binding, or throws a NullPointerException
 * that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CashinPackageItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgPackageItem;

    @NonNull
    public final TextView textPackageInfo;

    private CashinPackageItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imgPackageItem, @NonNull TextView textPackageInfo) {
        this.rootLayout = rootLayout;
        this.imgPackageItem = imgPackageItem;
        this.textPackageInfo = textPackageInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CashinPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashinPackageItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params; the attach
        // step below is done by hand. Passing true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.item_cashin_showpackage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child fails here even after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static CashinPackageItemBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_package_item;
            ImageView imgPackageItem = ViewBindings.findChildViewById(rootView, id);
            if (imgPackageItem == null) {
                break missingId;
            }

            id = R.id.text_package_info;
            TextView textPackageInfo = ViewBindings.findChildViewById(rootView, id);
            if (textPackageInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, after
            // both children were already found.
            return new CashinPackageItemBinding((LinearLayout) rootView, imgPackageItem,
                    textPackageInfo);
        }
        // Reached only through break, so id holds the id that failed, for example
        // text_package_info when the image was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
