/*
 * Binds the activity_novice_achievements layout, whose root is a ScrollView, into final fields for
 * two parallel entries, each with an icon, a RelativeLayout container and an AppTextView name.
 * inflate builds the tree and hands it to bind, which looks up the six ids in a fixed order and
 * constructs the binding only when all are found. The first missing id stops the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ActivityNoviceAchievementsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the ViewBinding return type to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView experienceIcon;

    @NonNull
    public final ImageView noviceIcon;

    @NonNull
    public final RelativeLayout experienceLayout;

    @NonNull
    public final RelativeLayout noviceLayout;

    @NonNull
    public final AppTextView experienceName;

    @NonNull
    public final AppTextView noviceName;

    private ActivityNoviceAchievementsBinding(@NonNull ScrollView rootView,
            @NonNull ImageView experienceIcon, @NonNull ImageView noviceIcon,
            @NonNull RelativeLayout experienceLayout, @NonNull RelativeLayout noviceLayout,
            @NonNull AppTextView experienceName, @NonNull AppTextView noviceName) {
        this.rootView = rootView;
        this.experienceIcon = experienceIcon;
        this.noviceIcon = noviceIcon;
        this.experienceLayout = experienceLayout;
        this.noviceLayout = noviceLayout;
        this.experienceName = experienceName;
        this.noviceName = noviceName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoviceAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; callers that need layout params from a
        // container use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoviceAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by the inflater;
        // passing parent here lets it build the root's layout params.
        View root = inflater.inflate(R.layout.activity_novice_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoviceAchievementsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // Lookups run in the order listed and stop at the first miss, so only one absent view is
        // reported even if several are gone; with tv_experience_name and iv_novite_icon both
        // absent, the message names iv_novite_icon because it is checked earlier.
        missingId: {
            id = R.id.iv_experience_icon;
            ImageView experienceIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (experienceIcon == null) {
                break missingId;
            }

            id = R.id.iv_novite_icon;
            ImageView noviceIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noviceIcon == null) {
                break missingId;
            }

            id = R.id.rl_experience_layout;
            RelativeLayout experienceLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (experienceLayout == null) {
                break missingId;
            }

            id = R.id.rl_novice_layout;
            RelativeLayout noviceLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noviceLayout == null) {
                break missingId;
            }

            id = R.id.tv_experience_name;
            AppTextView experienceName = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (experienceName == null) {
                break missingId;
            }

            id = R.id.tv_novite_name;
            AppTextView noviceName = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noviceName == null) {
                break missingId;
            }

            // All six views are non-null here; the root cast assumes the layout's top element is a
            // ScrollView.
            return new ActivityNoviceAchievementsBinding((ScrollView) rootView, experienceIcon,
                    noviceIcon, experienceLayout, noviceLayout, experienceName, noviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
