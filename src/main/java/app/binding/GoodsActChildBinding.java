/*
 * Binds the item_goodsact_child layout to typed fields. inflate and inflateAttached build the view
 * tree and pass its root to bind. bind looks up seven required child views by id and wraps them,
 * with the root, in a holder whose fields are all final. If any child is missing, bind throws
 * NullPointerException naming that id before an instance exists, so every field of a built
 * instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * ViewBinding for {@code item_goodsact_child.xml}.
 */
public final class GoodsActChildBinding implements ViewBinding {
    /**
     * Root of the bound layout. bind casts the view it receives to RelativeLayout, so the layout's
     * top element must be that type or binding ends in ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is set once by the constructor. It holds the child bind found under its
     * id, here btn_exnow.
     */
    @NonNull
    public final TextView exchangeButton;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final LinearLayout giftNameLayout;

    @NonNull
    public final TextView exCountText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so bind is the only path to an instance, and every argument has passed its null
     * check first.
     */
    private GoodsActChildBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView exchangeButton,
            @NonNull ImageView picImage,
            @NonNull LinearLayout giftNameLayout,
            @NonNull TextView exCountText,
            @NonNull TextView pointsText,
            @NonNull TextView leftText,
            @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.exchangeButton = exchangeButton;
        this.picImage = picImage;
        this.giftNameLayout = giftNameLayout;
        this.exCountText = exCountText;
        this.pointsText = pointsText;
        this.leftText = leftText;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsActChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes; use inflateAttached
        // when the container is known.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static GoodsActChildBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // for parent from the root's XML. It still returns the inflated root, which bind needs,
        // rather than parent, and attaching is then done by hand. If attachToParent is true,
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_goodsact_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsActChildBinding bind(@NonNull View view) {
        // id is set before each lookup so the error path names the id that failed. Lookups run in
        // this fixed order and the first miss aborts. For example, if btn_exnow is absent, the
        // message is Missing required view with ID: followed by a name of the form
        // package:id/btn_exnow, and no later lookup runs.
        int id = R.id.btn_exnow;
        // findChildViewById searches the descendants of view, not view itself. It is generic, so a
        // non-TextView found under this id throws ClassCastException at the assignment.
        TextView exchangeButton = ViewBindings.findChildViewById(view, R.id.btn_exnow);
        if (exchangeButton == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_goodsact_pic;
        ImageView picImage = ViewBindings.findChildViewById(view, R.id.img_goodsact_pic);
        if (picImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.line_giftname;
        LinearLayout giftNameLayout = ViewBindings.findChildViewById(view, R.id.line_giftname);
        if (giftNameLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.text_giftexcount;
        TextView exCountText = ViewBindings.findChildViewById(view, R.id.text_giftexcount);
        if (exCountText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.text_giftjifen;
        TextView pointsText = ViewBindings.findChildViewById(view, R.id.text_giftjifen);
        if (pointsText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.text_giftleft;
        TextView leftText = ViewBindings.findChildViewById(view, R.id.text_giftleft);
        if (leftText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.text_giftname;
        TextView nameText = ViewBindings.findChildViewById(view, R.id.text_giftname);
        if (nameText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        return new GoodsActChildBinding(
                (RelativeLayout) view,
                exchangeButton,
                picImage,
                giftNameLayout,
                exCountText,
                pointsText,
                leftText,
                nameText
        );
    }
}
