/*
 * Binds home_group_frag_rank, a RelativeLayout whose 22 required children are held in public final
 * fields. These cover login and share buttons, seven circular images, three linear layouts, six
 * relative layouts, three texts and one pull-to-refresh view. inflate and inflateAttached create
 * the tree and delegate to bind. bind finds each child in a fixed order and throws on the first
 * missing one, so every field of a constructed instance is set. Nothing here changes visibility or
 * content; callers drive the views through the fields.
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
 * ViewBinding for {@code home_group_frag_rank.xml}.
 */
public final class RankFragmentBinding implements ViewBinding {
    /**
     * Root passed to bind, stored as RelativeLayout; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * findChildViewById is generic, so the view found under btn_homerank_gologin must be an
     * AppButton, or the assignment in bind throws ClassCastException. The same holds for every
     * typed field below.
     */
    @NonNull
    public final AppButton goLoginButton;

    @NonNull
    public final AppButton shareOrderButton;

    /**
     * The most-new image slots are named one, two and three. Slots two and three each also have an
     * Anim image and container, found under ids ending in _animation; slot one has neither.
     */
    @NonNull
    public final CircleImageView mostNewOneImage;

    @NonNull
    public final CircleImageView mostNewThreeImage;

    @NonNull
    public final CircleImageView mostNewThreeAnimImage;

    @NonNull
    public final CircleImageView mostNewTwoImage;

    @NonNull
    public final CircleImageView mostNewTwoAnimImage;

    /**
     * bind only locates this CircleImageView and the others; it does no setup on them.
     */
    @NonNull
    public final CircleImageView myselfImage;

    @NonNull
    public final CircleImageView notInImage;

    /**
     * alreadyIn, notIn and notLogin layouts are all bound unconditionally. bind does not touch
     * their visibility, so any choice between them is left to the caller.
     */
    @NonNull
    public final LinearLayout alreadyInLayout;

    @NonNull
    public final LinearLayout notInLayout;

    @NonNull
    public final LinearLayout notLoginLayout;

    /**
     * Found under pull_refresh_list, one of two ids here without the homerank part. Renaming it in
     * the layout must be matched in bind.
     */
    @NonNull
    public final HomeRankPullToRefreshView pullRefreshList;

    /**
     * Six RelativeLayout children follow: the bottom share container and five most-new containers,
     * two of them animation containers.
     */
    @NonNull
    public final RelativeLayout bottomShareLayout;

    @NonNull
    public final RelativeLayout mostNewOneLayout;

    @NonNull
    public final RelativeLayout mostNewThreeLayout;

    @NonNull
    public final RelativeLayout mostNewThreeAnimLayout;

    @NonNull
    public final RelativeLayout mostNewTwoLayout;

    @NonNull
    public final RelativeLayout mostNewTwoAnimLayout;

    /**
     * The three TextViews come last because their ids start with tv, the greatest prefix in the
     * sort order bind follows.
     */
    @NonNull
    public final TextView myRankText;

    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TextView tipText;

    /**
     * Parameters arrive in the order bind finds the views, which is also the field order. Several
     * parameters share a type (seven CircleImageView, six RelativeLayout), so swapping two of them
     * in the call from bind would still compile but bind the wrong views.
     */
    private RankFragmentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppButton goLoginButton,
            @NonNull AppButton shareOrderButton,
            @NonNull CircleImageView mostNewOneImage,
            @NonNull CircleImageView mostNewThreeImage,
            @NonNull CircleImageView mostNewThreeAnimImage,
            @NonNull CircleImageView mostNewTwoImage,
            @NonNull CircleImageView mostNewTwoAnimImage,
            @NonNull CircleImageView myselfImage,
            @NonNull CircleImageView notInImage,
            @NonNull LinearLayout alreadyInLayout,
            @NonNull LinearLayout notInLayout,
            @NonNull LinearLayout notLoginLayout,
            @NonNull HomeRankPullToRefreshView pullRefreshList,
            @NonNull RelativeLayout bottomShareLayout,
            @NonNull RelativeLayout mostNewOneLayout,
            @NonNull RelativeLayout mostNewThreeLayout,
            @NonNull RelativeLayout mostNewThreeAnimLayout,
            @NonNull RelativeLayout mostNewTwoLayout,
            @NonNull RelativeLayout mostNewTwoAnimLayout,
            @NonNull TextView myRankText,
            @NonNull TextView shareCountText,
            @NonNull TextView tipText
    ) {
        // Each field is assigned exactly once here; all are final, so a binding always points at
        // the views found by bind.
        this.rootView = rootView;
        this.goLoginButton = goLoginButton;
        this.shareOrderButton = shareOrderButton;
        this.mostNewOneImage = mostNewOneImage;
        this.mostNewThreeImage = mostNewThreeImage;
        this.mostNewThreeAnimImage = mostNewThreeAnimImage;
        this.mostNewTwoImage = mostNewTwoImage;
        this.mostNewTwoAnimImage = mostNewTwoAnimImage;
        this.myselfImage = myselfImage;
        this.notInImage = notInImage;
        this.alreadyInLayout = alreadyInLayout;
        this.notInLayout = notInLayout;
        this.notLoginLayout = notLoginLayout;
        this.pullRefreshList = pullRefreshList;
        this.bottomShareLayout = bottomShareLayout;
        this.mostNewOneLayout = mostNewOneLayout;
        this.mostNewThreeLayout = mostNewThreeLayout;
        this.mostNewThreeAnimLayout = mostNewThreeAnimLayout;
        this.mostNewTwoLayout = mostNewTwoLayout;
        this.mostNewTwoAnimLayout = mostNewTwoAnimLayout;
        this.myRankText = myRankText;
        this.shareCountText = shareCountText;
        this.tipText = tipText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params until a container adds it.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static RankFragmentBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent with attachToRoot false builds parent-specific layout params
        // but returns the inflated root for bind. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.home_group_frag_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankFragmentBinding bind(@NonNull View view) {
        // id is updated before each lookup so the message names the failed id. With
        // btn_homerank_gologin missing, bind throws at once with Missing required view with ID:
        // and a name of the form package:id/btn_homerank_gologin; the remaining 21 lookups never
        // run.
        int id = R.id.btn_homerank_gologin;
        AppButton goLoginButton = ViewBindings.findChildViewById(view, R.id.btn_homerank_gologin);
        if (goLoginButton == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.btn_homerank_shareorder;
        AppButton shareOrderButton = ViewBindings.findChildViewById(view, R.id.btn_homerank_shareorder);
        if (shareOrderButton == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // Ids are checked in ascending name order, which is why mostnewthree comes before
        // mostnewtwo: h sorts before w. The order only decides which missing id is reported first.
        id = R.id.img_homerank_mostnewone;
        CircleImageView mostNewOneImage = ViewBindings.findChildViewById(view, R.id.img_homerank_mostnewone);
        if (mostNewOneImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_homerank_mostnewthree;
        CircleImageView mostNewThreeImage = ViewBindings.findChildViewById(view, R.id.img_homerank_mostnewthree);
        if (mostNewThreeImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // The _animation image is a separate view from the plain slot-three image, and both must
        // exist in the layout.
        id = R.id.img_homerank_mostnewthree_animation;
        CircleImageView mostNewThreeAnimImage = ViewBindings.findChildViewById(view, R.id.img_homerank_mostnewthree_animation);
        if (mostNewThreeAnimImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_homerank_mostnewtwo;
        CircleImageView mostNewTwoImage = ViewBindings.findChildViewById(view, R.id.img_homerank_mostnewtwo);
        if (mostNewTwoImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_homerank_mostnewtwo_animation;
        CircleImageView mostNewTwoAnimImage = ViewBindings.findChildViewById(view, R.id.img_homerank_mostnewtwo_animation);
        if (mostNewTwoAnimImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_homerank_myself;
        CircleImageView myselfImage = ViewBindings.findChildViewById(view, R.id.img_homerank_myself);
        if (myselfImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.img_homerank_notin;
        CircleImageView notInImage = ViewBindings.findChildViewById(view, R.id.img_homerank_notin);
        if (notInImage == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // All three LinearLayouts are required. A layout that drops one fails here at bind time
        // rather than when the field is first used.
        id = R.id.line_homerank_alreadyin;
        LinearLayout alreadyInLayout = ViewBindings.findChildViewById(view, R.id.line_homerank_alreadyin);
        if (alreadyInLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.line_homerank_notin;
        LinearLayout notInLayout = ViewBindings.findChildViewById(view, R.id.line_homerank_notin);
        if (notInLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.line_homerank_notlogin;
        LinearLayout notLoginLayout = ViewBindings.findChildViewById(view, R.id.line_homerank_notlogin);
        if (notLoginLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // Bound as HomeRankPullToRefreshView, so the layout element with this id must be that
        // class or a subclass.
        id = R.id.pull_refresh_list;
        HomeRankPullToRefreshView pullRefreshList = ViewBindings.findChildViewById(view, R.id.pull_refresh_list);
        if (pullRefreshList == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // The rela_ ids sort after pull_refresh_list, so the RelativeLayout lookups run after the
        // list.
        id = R.id.rela_homerank_bottomshare;
        RelativeLayout bottomShareLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_bottomshare);
        if (bottomShareLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.rela_homerank_mostnewone;
        RelativeLayout mostNewOneLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_mostnewone);
        if (mostNewOneLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.rela_homerank_mostnewthree;
        RelativeLayout mostNewThreeLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_mostnewthree);
        if (mostNewThreeLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.rela_homerank_mostnewthree_animation;
        RelativeLayout mostNewThreeAnimLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_mostnewthree_animation);
        if (mostNewThreeAnimLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.rela_homerank_mostnewtwo;
        RelativeLayout mostNewTwoLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_mostnewtwo);
        if (mostNewTwoLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.rela_homerank_mostnewtwo_animation;
        RelativeLayout mostNewTwoAnimLayout = ViewBindings.findChildViewById(view, R.id.rela_homerank_mostnewtwo_animation);
        if (mostNewTwoAnimLayout == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // findChildViewById searches the descendants of view, not view itself. If an id occurs
        // more than once in the tree, the first match found is the one bound.
        id = R.id.tv_homerank_myrank;
        TextView myRankText = ViewBindings.findChildViewById(view, R.id.tv_homerank_myrank);
        if (myRankText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.tv_homerank_sharecount;
        TextView shareCountText = ViewBindings.findChildViewById(view, R.id.tv_homerank_sharecount);
        if (shareCountText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // tv_tip is the second id without the homerank part. It must be unique within this tree,
        // or the first occurrence is the one bound.
        id = R.id.tv_tip;
        TextView tipText = ViewBindings.findChildViewById(view, R.id.tv_tip);
        if (tipText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // All 22 children have passed their null checks by this point. The cast still requires
        // view to be the RelativeLayout root.
        return new RankFragmentBinding(
                (RelativeLayout) view,
                goLoginButton,
                shareOrderButton,
                mostNewOneImage,
                mostNewThreeImage,
                mostNewThreeAnimImage,
                mostNewTwoImage,
                mostNewTwoAnimImage,
                myselfImage,
                notInImage,
                alreadyInLayout,
                notInLayout,
                notLoginLayout,
                pullRefreshList,
                bottomShareLayout,
                mostNewOneLayout,
                mostNewThreeLayout,
                mostNewThreeAnimLayout,
                mostNewTwoLayout,
                mostNewTwoAnimLayout,
                myRankText,
                shareCountText,
                tipText
        );
    }
}
