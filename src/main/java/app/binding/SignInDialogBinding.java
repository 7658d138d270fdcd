/*
 * Binds the dlg_sign_in layout, a LinearLayout root with three required AppTextView children for
 * content, reward and title. bind looks them up in that order and either builds the binding with
 * all three or throws naming the first missing id. The inflate overloads only produce a root and
 * hand it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTextView contentView;

    @NonNull
    public final AppTextView rewardView;

    @NonNull
    public final AppTextView titleView;

    /**
     * Private, so every instance passes through bind's checks and no field is null.
     */
    private SignInDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppTextView contentView, @NonNull AppTextView rewardView,
            @NonNull AppTextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.rewardView = rewardView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Attaching is done
        // afterwards only when asked, and a non-null parent is required then.
        View root = inflater.inflate(R.layout.dlg_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // With tv_content present and tv_reward absent, the break leaves id at R.id.tv_reward, and
        // tv_title is never looked up.
        missingId: {
            id = R.id.tv_content;
            AppTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AppTextView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // All three views were found; the cast still throws ClassCastException if the root is
            // not a LinearLayout.
            return new SignInDialogBinding((LinearLayout) rootView, contentView, rewardView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
