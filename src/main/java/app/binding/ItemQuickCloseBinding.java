/*
 * Binds a quick-close item row to typed final fields: a LinearLayout root with a check image, a
 * second image, six text views and a typeHint View. inflate creates the row and optionally
 * attaches it, then bind resolves all nine children by id in a fixed order. The first missing id
 * stops the lookups and is reported in the thrown exception, so a returned binding has every field
 * filled.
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

public final class ItemQuickCloseBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgQuan;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvMakeMoney;

    @NonNull
    public final TextView tvPriceCreate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypeBuy;

    @NonNull
    public final View typeHint;

    private ItemQuickCloseBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView imgCheck, @NonNull ImageView imgQuan,
                                  @NonNull TextView tvBuyCount, @NonNull TextView tvCreateTime,
                                  @NonNull TextView tvMakeMoney, @NonNull TextView tvPriceCreate,
                                  @NonNull TextView tvTitle, @NonNull TextView tvTypeBuy,
                                  @NonNull View typeHint) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgQuan = imgQuan;
        this.tvBuyCount = tvBuyCount;
        this.tvCreateTime = tvCreateTime;
        this.tvMakeMoney = tvMakeMoney;
        this.tvPriceCreate = tvPriceCreate;
        this.tvTitle = tvTitle;
        this.tvTypeBuy = tvTypeBuy;
        this.typeHint = typeHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: with no parent there are no parent-based layout params, and the caller
        // must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickCloseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; attachToParent true requires a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.item_quick_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickCloseBinding bind(@NonNull View rootView) {

        // Each step assigns id before searching, so the value present at a break is the absent
        // view's id. If imgQuan and typeHint were both missing, imgQuan would be named because it
        // is checked first.
        int id = R.id.imgCheck;
        missingId: {
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgQuan;
            ImageView imgQuan = ViewBindings.findChildViewById(rootView, id);
            if (imgQuan == null) {
                break missingId;
            }

            id = R.id.tv_buyCount;
            TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCount == null) {
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_makeMoney;
            TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tv_priceCreate;
            TextView tvPriceCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCreate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // A view under tv_title that is not a TextView fails at this assignment with a
            // ClassCastException, not with the missing-view message.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_typeBuy;
            TextView tvTypeBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeBuy == null) {
                break missingId;
            }

            // typeHint only needs to be a View, so any element type under that id is accepted.
            id = R.id.typeHint;
            View typeHint = ViewBindings.findChildViewById(rootView, id);
            if (typeHint == null) {
                break missingId;
            }

            // Casting the root requires the layout's outer element to be a LinearLayout; the
            // argument order follows the constructor's.
            return new ItemQuickCloseBinding((LinearLayout) rootView, imgCheck, imgQuan, tvBuyCount,
                    tvCreateTime, tvMakeMoney, tvPriceCreate, tvTitle, tvTypeBuy, typeHint);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:id/name form for the message, for
        // example ending in id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
