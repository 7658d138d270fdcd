/*
 * Wraps the profile_item_credit_card_vertical layout, whose root is a LinearLayout, and keeps
 * typed references to six child views: two ImgUploadView cards, a Space, two ImageViews and a
 * LinearLayout. inflate creates the layout unattached, adds it to a parent only on request, and
 * passes the root to bind. bind requires every child and throws a NullPointerException naming the
 * first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.profile.view.ImgUploadView;

public final class ProfileItemCreditCardVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImgUploadView cardBack;

    @NonNull
    public final ImgUploadView cardFront;

    @NonNull
    public final Space center;

    @NonNull
    public final ImageView ivBackDel;

    @NonNull
    public final ImageView ivFrontDel;

    @NonNull
    public final LinearLayout llTip;

    private ProfileItemCreditCardVerticalBinding(@NonNull LinearLayout root, @NonNull ImgUploadView cardBack,
            @NonNull ImgUploadView cardFront, @NonNull Space center, @NonNull ImageView ivBackDel,
            @NonNull ImageView ivFrontDel, @NonNull LinearLayout llTip) {
        this.root = root;
        this.cardBack = cardBack;
        this.cardFront = cardFront;
        this.center = center;
        this.ivBackDel = ivBackDel;
        this.ivFrontDel = ivFrontDel;
        this.llTip = llTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileItemCreditCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemCreditCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout's root and not parent.
        // Attaching is done by addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.profile_item_credit_card_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemCreditCardVerticalBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with its id left in id.
        missingId: {
            // ImgUploadView is a custom class. A view with this id of any other class throws
            // ClassCastException at the assignment rather than taking the missing-view path.
            id = R.id.card_back;
            ImgUploadView cardBack = ViewBindings.findChildViewById(rootView, id);
            if (cardBack == null) {
                break missingId;
            }

            id = R.id.card_front;
            ImgUploadView cardFront = ViewBindings.findChildViewById(rootView, id);
            if (cardFront == null) {
                break missingId;
            }

            // The id constant is read from com.facebook.R instead of the app's R class. The lookup
            // and the failure message work the same way as for the other ids.
            id = com.facebook.R.id.center;
            Space center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.iv_back_del;
            ImageView ivBackDel = ViewBindings.findChildViewById(rootView, id);
            if (ivBackDel == null) {
                break missingId;
            }

            id = R.id.iv_front_del;
            ImageView ivFrontDel = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontDel == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is
            // thrown, but only after all six lookups have passed.
            return new ProfileItemCreditCardVerticalBinding((LinearLayout) rootView, cardBack, cardFront, center, ivBackDel, ivFrontDel, llTip);
        }
        // Reports only the first absent view, because the labeled block is left at the first
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
