/*
 * Binds the mission_item_sign layout: a LinearLayout root with an ImageView under iv_sign and
 * TextViews under tv_day and tv_reward. inflateAndAttach creates the tree, and bind looks the
 * three views up in that order, throwing for the first missing one, so a built binding holds all
 * three.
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

public final class SignItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView signImage;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView rewardText;

    private SignItemBinding(@NonNull LinearLayout root, @NonNull ImageView signImage,
            @NonNull TextView dayText, @NonNull TextView rewardText) {
        this.root = root;
        this.signImage = signImage;
        this.dayText = dayText;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams derived from a parent.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SignItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.mission_item_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_sign;
        ImageView signImage = ViewBindings.findChildViewById(rootView, id);
        if (signImage != null) {
            id = R.id.tv_day;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText != null) {
                id = R.id.tv_reward;
                // A view under tv_reward that is not a TextView fails the implicit cast here with
                // ClassCastException.
                TextView rewardText = ViewBindings.findChildViewById(rootView, id);
                if (rewardText != null) {
                    return new SignItemBinding((LinearLayout) rootView, signImage, dayText, rewardText);
                }
            }
        }
        // Example: if iv_sign and tv_day exist but tv_reward does not, id holds tv_reward and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
