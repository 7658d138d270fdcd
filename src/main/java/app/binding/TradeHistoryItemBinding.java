/*
 * Binds item_trade_history, a LinearLayout row with eleven required children. The two inflate
 * overloads build the tree, and bind looks the children up in a fixed order. bind throws
 * NullPointerException naming the first missing id, then wraps the children with the root. Here
 * the id literal is written out in each lookup and again in its error path, and both inflate entry
 * points share one name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Instances are created only by bind, through the private constructor; fields are final and public
 * for direct reads.
 */
public final class TradeHistoryItemBinding implements ViewBinding {

    /**
     * Row root; bind requires the view it receives to be a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView quanImage;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final ImageView copyImage;
    @NonNull public final ImageView entrustImage;
    @NonNull public final TextView buyCountText;
    @NonNull public final TextView labelTimeText;
    @NonNull public final TextView makeMoneyText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView typeBuyText;
    /**
     * typeHintView is typed as plain View, so a view of any class under typeHint binds. The other
     * fields need their exact widget types, or the assignment in bind throws ClassCastException.
     */
    @NonNull public final View typeHintView;

    /**
     * Parameter order matches field order and the order bind finds the views. Three ImageViews and
     * six TextViews share types, so swapping arguments in the call from bind would compile but
     * bind the wrong views.
     */
    private TradeHistoryItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView quanImage,
            @NonNull LinearLayout infoLayout,
            @NonNull ImageView copyImage,
            @NonNull ImageView entrustImage,
            @NonNull TextView buyCountText,
            @NonNull TextView labelTimeText,
            @NonNull TextView makeMoneyText,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull TextView typeBuyText,
            @NonNull View typeHintView
    ) {
        this.rootView = rootView;
        this.quanImage = quanImage;
        this.infoLayout = infoLayout;
        this.copyImage = copyImage;
        this.entrustImage = entrustImage;
        this.buyCountText = buyCountText;
        this.labelTimeText = labelTimeText;
        this.makeMoneyText = makeMoneyText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.typeBuyText = typeBuyText;
        this.typeHintView = typeHintView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload resolution picks the three-argument inflate. With parent null and
        // attachToParent false, nothing is attached and no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeHistoryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with attachToRoot false lets the inflater derive layout params
        // for parent while returning the row root itself. If attachToParent is true, parent must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_trade_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeHistoryItemBinding bind(@NonNull View root) {
        // Each id appears twice, once in the lookup and once in the error message. Renaming an id
        // means changing both, or a failure reports the wrong name.
        ImageView quanImage = ViewBindings.findChildViewById(root, R.id.imgQuan);
        if (quanImage == null) {
            String name = root.getResources().getResourceName(R.id.imgQuan);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // findChildViewById searches the descendants of root, not root itself. The first failing
        // lookup throws, and no later ones run.
        LinearLayout infoLayout = ViewBindings.findChildViewById(root, R.id.infoView01);
        if (infoLayout == null) {
            String name = root.getResources().getResourceName(R.id.infoView01);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        ImageView copyImage = ViewBindings.findChildViewById(root, R.id.iv_copy);
        if (copyImage == null) {
            String name = root.getResources().getResourceName(R.id.iv_copy);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        ImageView entrustImage = ViewBindings.findChildViewById(root, R.id.iv_entrust);
        if (entrustImage == null) {
            String name = root.getResources().getResourceName(R.id.iv_entrust);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // Ids here mix camelCase (tv_buyCount) and lowercase (tv_labletime). Resource ids are
        // case-sensitive, so each spelling must match the layout exactly.
        TextView buyCountText = ViewBindings.findChildViewById(root, R.id.tv_buyCount);
        if (buyCountText == null) {
            String name = root.getResources().getResourceName(R.id.tv_buyCount);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        TextView labelTimeText = ViewBindings.findChildViewById(root, R.id.tv_labletime);
        if (labelTimeText == null) {
            String name = root.getResources().getResourceName(R.id.tv_labletime);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        TextView makeMoneyText = ViewBindings.findChildViewById(root, R.id.tv_makeMoney);
        if (makeMoneyText == null) {
            String name = root.getResources().getResourceName(R.id.tv_makeMoney);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        TextView timeText = ViewBindings.findChildViewById(root, R.id.tv_time);
        if (timeText == null) {
            String name = root.getResources().getResourceName(R.id.tv_time);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        TextView titleText = ViewBindings.findChildViewById(root, R.id.tv_title);
        if (titleText == null) {
            String name = root.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        TextView typeBuyText = ViewBindings.findChildViewById(root, R.id.tv_typeBuy);
        if (typeBuyText == null) {
            String name = root.getResources().getResourceName(R.id.tv_typeBuy);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // Checked last because typeHint sorts after every tv_ id; a missing typeHint is reported
        // only when all ten earlier views were found.
        View typeHintView = ViewBindings.findChildViewById(root, R.id.typeHint);
        if (typeHintView == null) {
            String name = root.getResources().getResourceName(R.id.typeHint);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // All eleven children are non-null here. The cast requires root to be the LinearLayout row
        // root, or it throws ClassCastException.
        return new TradeHistoryItemBinding(
                (LinearLayout) root,
                quanImage,
                infoLayout,
                copyImage,
                entrustImage,
                buyCountText,
                labelTimeText,
                makeMoneyText,
                timeText,
                titleText,
                typeBuyText,
                typeHintView
        );
    }
}
