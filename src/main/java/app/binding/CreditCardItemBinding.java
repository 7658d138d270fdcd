/*
 * Looks up the views of the profile_item_credit_card layout and keeps them in final fields, so
 * callers reach each child without their own lookups. The inflate methods build the view tree and
 * pass its root to bind. bind finds each child by id in a fixed order and either returns a filled
 * instance or throws naming the first id it could not find. An instance does not change after it
 * is built.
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

public final class CreditCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImgUploadView cardBackUpload;

    @NonNull
    public final ImgUploadView cardFrontUpload;

    @NonNull
    public final Space centerSpace;

    @NonNull
    public final ImageView backDeleteButton;

    @NonNull
    public final ImageView frontDeleteButton;

    @NonNull
    public final LinearLayout tipLayout;

    /**
     * Private, so bind is the only way to create an instance, and each argument has already passed
     * a null check there.
     */
    private CreditCardItemBinding(@NonNull LinearLayout root,
                                  @NonNull ImgUploadView cardBackUpload,
                                  @NonNull ImgUploadView cardFrontUpload,
                                  @NonNull Space centerSpace, @NonNull ImageView backDeleteButton,
                                  @NonNull ImageView frontDeleteButton,
                                  @NonNull LinearLayout tipLayout) {
        this.root = root;
        this.cardBackUpload = cardBackUpload;
        this.cardFrontUpload = cardFrontUpload;
        this.centerSpace = centerSpace;
        this.backDeleteButton = backDeleteButton;
        this.frontDeleteButton = frontDeleteButton;
        this.tipLayout = tipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout params suited to that container, but always with
        // attachToRoot false; attaching is done by hand below, so the View returned here is the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.profile_item_credit_card, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks to the throw
        // below, so id names the first missing view. For example, if card_back is found but
        // card_front is not, id ends as R.id.card_front and the later checks never run.
        missingId: {
            id = R.id.card_back;
            ImgUploadView cardBackUpload = ViewBindings.findChildViewById(rootView, R.id.card_back);
            if (cardBackUpload == null) {
                break missingId;
            }

            id = R.id.card_front;
            ImgUploadView cardFrontUpload = ViewBindings.findChildViewById(rootView, R.id.card_front);
            if (cardFrontUpload == null) {
                break missingId;
            }

            // This id is taken from a library's R class rather than the app's, so the Space in the
            // layout must carry that id for the lookup to succeed.
            id = com.facebook.R.id.center;
            Space centerSpace = ViewBindings.findChildViewById(rootView, com.facebook.R.id.center);
            if (centerSpace == null) {
                break missingId;
            }

            id = R.id.iv_back_del;
            ImageView backDeleteButton = ViewBindings.findChildViewById(rootView, R.id.iv_back_del);
            if (backDeleteButton == null) {
                break missingId;
            }

            id = R.id.iv_front_del;
            ImageView frontDeleteButton = ViewBindings.findChildViewById(rootView, R.id.iv_front_del);
            if (frontDeleteButton == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, R.id.ll_tip);
            if (tipLayout == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException, only after all six child lookups have passed.
            return new CreditCardItemBinding((LinearLayout) rootView, cardBackUpload,
                    cardFrontUpload, centerSpace, backDeleteButton, frontDeleteButton, tipLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
