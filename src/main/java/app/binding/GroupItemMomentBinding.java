/*
 * Binds the group_item_moment layout, a LinearLayout root with image views, text views, several
 * linear layouts, a NineGridView and a TintRelativeLayout. inflate produces the tree without
 * attaching it first, optionally adds it to a parent, and passes it to bind. bind resolves
 * twenty-five child ids one after another and builds the binding only when every lookup succeeds;
 * otherwise it reports the first absent id. The result exposes each view as a public final field
 * that callers fill in or attach listeners to, and it never changes after construction.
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
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.ShapeTextView;
import com.brilaria.eight.view.ninegrid.NineGridView;

public final class GroupItemMomentBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgIsVip;
    @NonNull
    public final ImageView imgMissionTips;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPraise;
    @NonNull
    public final ImageView ivTop;
    /**
     * Declared as AppCompatImageView rather than ImageView, so the view under iv_trans_close must
     * be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivTransClose;
    @NonNull
    public final LinearLayout llComment;
    /**
     * llComments is a TintLinearLayout while llComment above is a plain LinearLayout; bind checks
     * ll_comment and ll_comments separately, and only ll_comments has to resolve to a
     * TintLinearLayout.
     */
    @NonNull
    public final TintLinearLayout llComments;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llPraise;
    @NonNull
    public final NineGridView nineGv;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLabelElite;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final ShapeTextView tvOfficial;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvShowMoreComments;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTransError;
    @NonNull
    public final TextView tvTransResult;
    @NonNull
    public final TextView tvTranslate;
    @NonNull
    public final TintRelativeLayout viewTranslate;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * arguments are stored as given, in the same order as the fields.
     */
    private GroupItemMomentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsVip, @NonNull ImageView imgMissionTips,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivMore,
            @NonNull ImageView ivPraise, @NonNull ImageView ivTop, @NonNull AppCompatImageView ivTransClose,
            @NonNull LinearLayout llComment, @NonNull TintLinearLayout llComments, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llPraise, @NonNull NineGridView nineGv, @NonNull TextView tvComment,
            @NonNull TextView tvContent, @NonNull TextView tvLabelElite, @NonNull TextView tvNick,
            @NonNull ShapeTextView tvOfficial, @NonNull TextView tvPraise, @NonNull TextView tvShowMoreComments,
            @NonNull TextView tvTime, @NonNull TextView tvTransError, @NonNull TextView tvTransResult,
            @NonNull TextView tvTranslate, @NonNull TintRelativeLayout viewTranslate) {
        this.rootView = rootView;
        this.imgIsVip = imgIsVip;
        this.imgMissionTips = imgMissionTips;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.ivMore = ivMore;
        this.ivPraise = ivPraise;
        this.ivTop = ivTop;
        this.ivTransClose = ivTransClose;
        this.llComment = llComment;
        this.llComments = llComments;
        this.llMore = llMore;
        this.llPraise = llPraise;
        this.nineGv = nineGv;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvLabelElite = tvLabelElite;
        this.tvNick = tvNick;
        this.tvOfficial = tvOfficial;
        this.tvPraise = tvPraise;
        this.tvShowMoreComments = tvShowMoreComments;
        this.tvTime = tvTime;
        this.tvTransError = tvTransError;
        this.tvTransResult = tvTransResult;
        this.tvTranslate = tvTranslate;
        this.viewTranslate = viewTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not applied as
        // LayoutParams until the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.group_item_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemMomentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still set to the value that failed.
        missingId: {
            // Lookup order matches the constructor's parameter order and decides which id is
            // reported when more than one is missing.
            id = R.id.img_is_vip;
            ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
            if (imgIsVip == null) {
                break missingId;
            }
            id = R.id.img_mission_tips;
            ImageView imgMissionTips = ViewBindings.findChildViewById(rootView, id);
            if (imgMissionTips == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.iv_trans_close;
            // findChildViewById is generic, so the assignment to an AppCompatImageView local casts
            // the result; a view of another class under this id throws ClassCastException here
            // rather than returning null.
            AppCompatImageView ivTransClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTransClose == null) {
                break missingId;
            }
            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }
            id = R.id.ll_comments;
            // Same typed check as above: the view under ll_comments must be a TintLinearLayout or
            // this assignment fails.
            TintLinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
            if (llComments == null) {
                break missingId;
            }
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }
            id = R.id.ll_praise;
            LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
            if (llPraise == null) {
                break missingId;
            }
            id = R.id.nine_gv;
            NineGridView nineGv = ViewBindings.findChildViewById(rootView, id);
            if (nineGv == null) {
                break missingId;
            }
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_label_elite;
            TextView tvLabelElite = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelElite == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.tv_official;
            ShapeTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficial == null) {
                break missingId;
            }
            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }
            id = R.id.tv_show_more_comments;
            TextView tvShowMoreComments = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreComments == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_trans_error;
            TextView tvTransError = ViewBindings.findChildViewById(rootView, id);
            if (tvTransError == null) {
                break missingId;
            }
            id = R.id.tv_trans_result;
            TextView tvTransResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTransResult == null) {
                break missingId;
            }
            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }
            id = R.id.view_translate;
            // Last of the twenty-five lookups; reaching the return below means every id was found.
            TintRelativeLayout viewTranslate = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslate == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout, matching the declared type of
            // rootView and getRoot.
            return new GroupItemMomentBinding((LinearLayout) rootView, imgIsVip, imgMissionTips, ivAvatar, ivLevel, ivMore,
                    ivPraise, ivTop, ivTransClose, llComment, llComments, llMore, llPraise, nineGv, tvComment,
                    tvContent, tvLabelElite, tvNick, tvOfficial, tvPraise, tvShowMoreComments, tvTime, tvTransError,
                    tvTransResult, tvTranslate, viewTranslate);
        }
        // getResourceName turns the numeric id into a readable name, e.g. "<package>:id/tv_nick"
        // when tv_nick was the first view not found; it throws Resources.NotFoundException if the
        // id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
