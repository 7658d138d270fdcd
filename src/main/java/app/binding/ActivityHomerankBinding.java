/*
 * Gives typed access to the views of the activity_homerank layout so callers need no id lookups of
 * their own. inflate builds the tree from R.layout.activity_homerank and hands its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds each required child by
 * id and passes them all to the private constructor. Every field is final and set once, so a
 * binding keeps exactly the views found at bind time, and getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.home.HomeRankPullToRefreshView;
import com.brilaria.eight.view.CircleImageView;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot, which this class
 * narrows to RelativeLayout.
 */
public final class ActivityHomerankBinding implements ViewBinding {
    /**
     * Top of the tree, the same object passed to bind; it is private and reached only through
     * getRoot, unlike the public child fields.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppButton goLoginButton;

    @NonNull
    public final AppButton shareOrderButton;

    /**
     * Each mostNew image has a layout field with the same suffix, and the Three and Two entries
     * also have separate Animation variants with their own ids, giving five images and five
     * layouts in this group.
     */
    @NonNull
    public final CircleImageView mostNewOneImage;

    @NonNull
    public final CircleImageView mostNewThreeImage;

    @NonNull
    public final CircleImageView mostNewThreeAnimationImage;

    @NonNull
    public final CircleImageView mostNewTwoImage;

    @NonNull
    public final CircleImageView mostNewTwoAnimationImage;

    @NonNull
    public final CircleImageView myselfImage;

    @NonNull
    public final CircleImageView notInImage;

    /**
     * These three are separate LinearLayouts under their own ids, and bind requires all three to
     * exist in the layout.
     */
    @NonNull
    public final LinearLayout alreadyInLayout;

    @NonNull
    public final LinearLayout notInLayout;

    @NonNull
    public final LinearLayout notLoginLayout;

    /**
     * Found under R.id.pull_refresh_list, the one id here without the homerank part that the other
     * views carry.
     */
    @NonNull
    public final HomeRankPullToRefreshView rankList;

    @NonNull
    public final RelativeLayout bottomShareLayout;

    @NonNull
    public final RelativeLayout mostNewOneLayout;

    @NonNull
    public final RelativeLayout mostNewThreeLayout;

    @NonNull
    public final RelativeLayout mostNewThreeAnimationLayout;

    @NonNull
    public final RelativeLayout mostNewTwoLayout;

    @NonNull
    public final RelativeLayout mostNewTwoAnimationLayout;

    @NonNull
    public final TextView myRankText;

    @NonNull
    public final TextView shareCountText;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores references.
     */
    private ActivityHomerankBinding(@NonNull RelativeLayout root, @NonNull AppButton goLoginButton,
            @NonNull AppButton shareOrderButton, @NonNull CircleImageView mostNewOneImage,
            @NonNull CircleImageView mostNewThreeImage,
            @NonNull CircleImageView mostNewThreeAnimationImage,
            @NonNull CircleImageView mostNewTwoImage,
            @NonNull CircleImageView mostNewTwoAnimationImage, @NonNull CircleImageView myselfImage,
            @NonNull CircleImageView notInImage, @NonNull LinearLayout alreadyInLayout,
            @NonNull LinearLayout notInLayout, @NonNull LinearLayout notLoginLayout,
            @NonNull HomeRankPullToRefreshView rankList,
            @NonNull RelativeLayout bottomShareLayout, @NonNull RelativeLayout mostNewOneLayout,
            @NonNull RelativeLayout mostNewThreeLayout,
            @NonNull RelativeLayout mostNewThreeAnimationLayout,
            @NonNull RelativeLayout mostNewTwoLayout,
            @NonNull RelativeLayout mostNewTwoAnimationLayout, @NonNull TextView myRankText,
            @NonNull TextView shareCountText) {
        this.root = root;
        this.goLoginButton = goLoginButton;
        this.shareOrderButton = shareOrderButton;
        this.mostNewOneImage = mostNewOneImage;
        this.mostNewThreeImage = mostNewThreeImage;
        this.mostNewThreeAnimationImage = mostNewThreeAnimationImage;
        this.mostNewTwoImage = mostNewTwoImage;
        this.mostNewTwoAnimationImage = mostNewTwoAnimationImage;
        this.myselfImage = myselfImage;
        this.notInImage = notInImage;
        this.alreadyInLayout = alreadyInLayout;
        this.notInLayout = notInLayout;
        this.notLoginLayout = notLoginLayout;
        this.rankList = rankList;
        this.bottomShareLayout = bottomShareLayout;
        this.mostNewOneLayout = mostNewOneLayout;
        this.mostNewThreeLayout = mostNewThreeLayout;
        this.mostNewThreeAnimationLayout = mostNewThreeAnimationLayout;
        this.mostNewTwoLayout = mostNewTwoLayout;
        this.mostNewTwoAnimationLayout = mostNewTwoAnimationLayout;
        this.myRankText = myRankText;
        this.shareCountText = shareCountText;
    }

    /**
     * Returning RelativeLayout rather than View lets callers use layout-specific methods without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Looks up 21 children in field order. The first one missing stops the search, so when two ids
     * are absent only the earlier one is reported.
     */
    @NonNull
    public static ActivityHomerankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the throw after the block can still read its
        // last value, the id that failed.
        int id;
        // A break out of this block jumps to the throw below; the only other way out is the return
        // at its end.
        missingId: {
            id = R.id.btn_homerank_gologin;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id fails with ClassCastException.
            AppButton goLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (goLoginButton == null) {
                break missingId;
            }

            id = R.id.btn_homerank_shareorder;
            AppButton shareOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (shareOrderButton == null) {
                break missingId;
            }

            id = R.id.img_homerank_mostnewone;
            CircleImageView mostNewOneImage = ViewBindings.findChildViewById(rootView, id);
            if (mostNewOneImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_mostnewthree;
            CircleImageView mostNewThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (mostNewThreeImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_mostnewthree_animation;
            CircleImageView mostNewThreeAnimationImage = ViewBindings.findChildViewById(rootView, id);
            if (mostNewThreeAnimationImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_mostnewtwo;
            CircleImageView mostNewTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (mostNewTwoImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_mostnewtwo_animation;
            CircleImageView mostNewTwoAnimationImage = ViewBindings.findChildViewById(rootView, id);
            if (mostNewTwoAnimationImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_myself;
            CircleImageView myselfImage = ViewBindings.findChildViewById(rootView, id);
            if (myselfImage == null) {
                break missingId;
            }

            id = R.id.img_homerank_notin;
            CircleImageView notInImage = ViewBindings.findChildViewById(rootView, id);
            if (notInImage == null) {
                break missingId;
            }

            id = R.id.line_homerank_alreadyin;
            LinearLayout alreadyInLayout = ViewBindings.findChildViewById(rootView, id);
            if (alreadyInLayout == null) {
                break missingId;
            }

            id = R.id.line_homerank_notin;
            LinearLayout notInLayout = ViewBindings.findChildViewById(rootView, id);
            if (notInLayout == null) {
                break missingId;
            }

            id = R.id.line_homerank_notlogin;
            LinearLayout notLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (notLoginLayout == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            HomeRankPullToRefreshView rankList = ViewBindings.findChildViewById(rootView, id);
            if (rankList == null) {
                break missingId;
            }

            id = R.id.rela_homerank_bottomshare;
            RelativeLayout bottomShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomShareLayout == null) {
                break missingId;
            }

            id = R.id.rela_homerank_mostnewone;
            RelativeLayout mostNewOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostNewOneLayout == null) {
                break missingId;
            }

            id = R.id.rela_homerank_mostnewthree;
            RelativeLayout mostNewThreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostNewThreeLayout == null) {
                break missingId;
            }

            id = R.id.rela_homerank_mostnewthree_animation;
            RelativeLayout mostNewThreeAnimationLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostNewThreeAnimationLayout == null) {
                break missingId;
            }

            id = R.id.rela_homerank_mostnewtwo;
            RelativeLayout mostNewTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostNewTwoLayout == null) {
                break missingId;
            }

            id = R.id.rela_homerank_mostnewtwo_animation;
            RelativeLayout mostNewTwoAnimationLayout = ViewBindings.findChildViewById(rootView, id);
            if (mostNewTwoAnimationLayout == null) {
                break missingId;
            }

            id = R.id.tv_homerank_myrank;
            TextView myRankText = ViewBindings.findChildViewById(rootView, id);
            if (myRankText == null) {
                break missingId;
            }

            id = R.id.tv_homerank_sharecount;
            TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
            if (shareCountText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout. The found views are
            // passed in the constructor's parameter order, which matches the field order.
            return new ActivityHomerankBinding((RelativeLayout) rootView, goLoginButton, shareOrderButton,
                    mostNewOneImage, mostNewThreeImage, mostNewThreeAnimationImage,
                    mostNewTwoImage, mostNewTwoAnimationImage, myselfImage, notInImage,
                    alreadyInLayout, notInLayout, notLoginLayout, rankList, bottomShareLayout,
                    mostNewOneLayout, mostNewThreeLayout, mostNewThreeAnimationLayout,
                    mostNewTwoLayout, mostNewTwoAnimationLayout, myRankText, shareCountText);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:type/name form, so a missing tv_homerank_sharecount shows up by that name at the
        // end of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityHomerankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomerankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout root rather
        // than the parent, and bind always receives that root.
        View root = inflater.inflate(R.layout.activity_homerank, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
