/*
 * Binds the frag_training_complete layout, a RelativeLayout root with a detail AppButton, a
 * CornerTextView held as holdButton and an advert image. Both inflate overloads lead to bind,
 * which looks up the three ids in order and throws for the first missing one, naming its resource.
 * A returned binding therefore has all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CornerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainingCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppButton detailButton;

    @NonNull
    public final CornerTextView holdButton;

    @NonNull
    public final ImageView advertImage;

    private TrainingCompleteBinding(@NonNull RelativeLayout rootView,
            @NonNull AppButton detailButton, @NonNull CornerTextView holdButton,
            @NonNull ImageView advertImage) {
        this.rootView = rootView;
        this.detailButton = detailButton;
        this.holdButton = holdButton;
        this.advertImage = advertImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainingCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The root is attached afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_training_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingCompleteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If btn_detail is found but btn_hold is not, id is R.id.btn_hold when the block is left.
        // A btn_hold view of a class other than CornerTextView instead fails its assignment with
        // ClassCastException.
        missingId: {
            id = R.id.btn_detail;
            AppButton detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.btn_hold;
            CornerTextView holdButton = ViewBindings.findChildViewById(rootView, id);
            if (holdButton == null) {
                break missingId;
            }

            id = R.id.iv_advert;
            ImageView advertImage = ViewBindings.findChildViewById(rootView, id);
            if (advertImage == null) {
                break missingId;
            }

            return new TrainingCompleteBinding((RelativeLayout) rootView, detailButton, holdButton,
                    advertImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; the message carries the package:type/entry name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
