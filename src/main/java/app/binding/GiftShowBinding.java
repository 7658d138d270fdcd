/*
 * Gives typed access to eight child views of the gift_show_layout layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind, and both paths end in bind. bind looks up each child by id,
 * stops at the first one that is absent and throws a NullPointerException naming that id. The
 * binding only holds references to the views and keeps no other state.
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

public final class GiftShowBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final ImageView imgLevel;

    @NonNull
    public final ImageView imgTempLevel;

    /**
     * Filled from the view with id tempV, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout tempVLayout;

    @NonNull
    public final ImageView tempView;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTempNickname;

    private GiftShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
            @NonNull ImageView imgLevel, @NonNull ImageView imgTempLevel,
            @NonNull LinearLayout tempVLayout, @NonNull ImageView tempView,
            @NonNull TextView tvNickname, @NonNull TextView tvNumber,
            @NonNull TextView tvTempNickname) {
        this.rootView = rootView;
        this.imgGift = imgGift;
        this.imgLevel = imgLevel;
        this.imgTempLevel = imgTempLevel;
        this.tempVLayout = tempVLayout;
        this.tempView = tempView;
        this.tvNickname = tvNickname;
        this.tvNumber = tvNumber;
        this.tvTempNickname = tvTempNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent while leaving the adding to the next step; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.gift_show_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftShowBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched for, so the code after the block reports the first missing view in the order
        // listed here.
        missingId: {
            id = R.id.img_gift;
            ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.img_level;
            ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.img_templevel;
            ImageView imgTempLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgTempLevel == null) {
                break missingId;
            }

            id = R.id.tempV;
            LinearLayout tempV = ViewBindings.findChildViewById(rootView, id);
            if (tempV == null) {
                break missingId;
            }

            id = R.id.tempView;
            ImageView tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_tempnickname;
            TextView tvTempNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvTempNickname == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new GiftShowBinding((LinearLayout) rootView, imgGift, imgLevel, imgTempLevel,
                    tempV, tempView, tvNickname, tvNumber, tvTempNickname);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
