/*
 * Binds the views of the act_user_setting layout, which has a LinearLayout root, to typed final
 * fields. bind() looks up 27 children by resource ID in a fixed order and breaks out at the first
 * one that is absent. It then throws a NullPointerException naming that ID's resource. Otherwise
 * it passes all of them, plus the root twice, to the private constructor. Both inflate methods
 * finish by calling bind(), so every instance holds non-null views for every field.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

// View binding for res/layout/act_user_setting.xml.
public final class UserSettingBinding implements ViewBinding {
    /**
     * The root returned by getRoot(); it is the same LinearLayout as contentRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppButton btnLoginout;
    @NonNull
    public final ImageView imgLabEmail;
    @NonNull
    public final ImageView imgLabMobnum;
    @NonNull
    public final ImageView imgLabNickname;
    @NonNull
    public final ImageView imgLabProfile;
    @NonNull
    public final ImageView imgMissionTipsAvatar;
    @NonNull
    public final ImageView imgMore;
    /**
     * Typed as CircleImageView, so the view under img_person must be that class or a subclass for
     * the assignment in bind() to succeed.
     */
    @NonNull
    public final CircleImageView imgPerson;
    @NonNull
    public final ImageView ivUname;
    /**
     * Held as a plain View, so any view class is accepted under line_growth_value. The same holds
     * for lineVip.
     */
    @NonNull
    public final View lineGrowthValue;
    /**
     * The root itself, not a child found by ID.
     */
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final View lineVip;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llGrowthValue;
    @NonNull
    public final LinearLayout llNick;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final LinearLayout llUname;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final TextView textLabAvatar;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvGrowthValue;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvUname;
    @NonNull
    public final TextView tvVipValidity;

    /**
     * Private: bind() is the only caller, and it passes only views it has checked for null.
     */
    private UserSettingBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnLoginout,
            @NonNull ImageView imgLabEmail, @NonNull ImageView imgLabMobnum, @NonNull ImageView imgLabNickname,
            @NonNull ImageView imgLabProfile, @NonNull ImageView imgMissionTipsAvatar, @NonNull ImageView imgMore,
            @NonNull CircleImageView imgPerson, @NonNull ImageView ivUname,
            @NonNull View lineGrowthValue, @NonNull LinearLayout contentRoot, @NonNull View lineVip,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llGrowthValue, @NonNull LinearLayout llNick,
            @NonNull LinearLayout llPhone, @NonNull LinearLayout llProfile, @NonNull LinearLayout llUname,
            @NonNull LinearLayout llUser, @NonNull LinearLayout llVip, @NonNull TextView textLabAvatar,
            @NonNull TextView tvEmail, @NonNull TextView tvGrowthValue, @NonNull TextView tvNickname,
            @NonNull TextView tvPhone, @NonNull TextView tvProfile, @NonNull TextView tvUname,
            @NonNull TextView tvVipValidity) {
        this.rootView = rootView;
        this.btnLoginout = btnLoginout;
        this.imgLabEmail = imgLabEmail;
        this.imgLabMobnum = imgLabMobnum;
        this.imgLabNickname = imgLabNickname;
        this.imgLabProfile = imgLabProfile;
        this.imgMissionTipsAvatar = imgMissionTipsAvatar;
        this.imgMore = imgMore;
        this.imgPerson = imgPerson;
        this.ivUname = ivUname;
        this.lineGrowthValue = lineGrowthValue;
        this.contentRoot = contentRoot;
        this.lineVip = lineVip;
        this.llEmail = llEmail;
        this.llGrowthValue = llGrowthValue;
        this.llNick = llNick;
        this.llPhone = llPhone;
        this.llProfile = llProfile;
        this.llUname = llUname;
        this.llUser = llUser;
        this.llVip = llVip;
        this.textLabAvatar = textLabAvatar;
        this.tvEmail = tvEmail;
        this.tvGrowthValue = tvGrowthValue;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvProfile = tvProfile;
        this.tvUname = tvUname;
        this.tvVipValidity = tvVipValidity;
    }

    @NonNull
    public static UserSettingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the throw after the block names whichever view
        // caused the break.
        int id = R.id.btn_loginout;
        // Labeled block: any null lookup breaks to the throw, and only a root holding all 27 views
        // reaches the return.
        missingId: {
        AppButton btnLoginout = ViewBindings.findChildViewById(rootView, id);
        if (btnLoginout == null) { break missingId; }

        id = R.id.img_lab_email;
        ImageView imgLabEmail = ViewBindings.findChildViewById(rootView, id);
        if (imgLabEmail == null) { break missingId; }

        id = R.id.img_lab_mobnum;
        ImageView imgLabMobnum = ViewBindings.findChildViewById(rootView, id);
        if (imgLabMobnum == null) { break missingId; }

        id = R.id.img_lab_nickname;
        ImageView imgLabNickname = ViewBindings.findChildViewById(rootView, id);
        if (imgLabNickname == null) { break missingId; }

        id = R.id.img_lab_profile;
        ImageView imgLabProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgLabProfile == null) { break missingId; }

        id = R.id.img_mission_tips_avatar;
        ImageView imgMissionTipsAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imgMissionTipsAvatar == null) { break missingId; }

        // R.id.imgMore is looked up exactly as spelled, so renaming that ID in the layout breaks
        // this lookup.
        id = R.id.imgMore;
        ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
        if (imgMore == null) { break missingId; }

        // The lookup's return type is generic, so a view of another class under this ID throws
        // ClassCastException at this assignment.
        id = R.id.img_person;
        CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
        if (imgPerson == null) { break missingId; }

        id = R.id.iv_uname;
        ImageView ivUname = ViewBindings.findChildViewById(rootView, id);
        if (ivUname == null) { break missingId; }

        id = R.id.line_growth_value;
        // A View-typed lookup: only the view's presence is checked, not its class.
        View lineGrowthValue = ViewBindings.findChildViewById(rootView, id);
        if (lineGrowthValue == null) { break missingId; }

        // Sits between lookups but needs no ID, so id still holds line_growth_value. A root of
        // another class throws ClassCastException here.
        LinearLayout contentRoot = (LinearLayout) rootView;

        id = R.id.line_vip;
        View lineVip = ViewBindings.findChildViewById(rootView, id);
        if (lineVip == null) { break missingId; }

        id = R.id.ll_email;
        LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
        if (llEmail == null) { break missingId; }

        id = R.id.ll_growth_value;
        LinearLayout llGrowthValue = ViewBindings.findChildViewById(rootView, id);
        if (llGrowthValue == null) { break missingId; }

        id = R.id.ll_nick;
        LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
        if (llNick == null) { break missingId; }

        id = R.id.ll_phone;
        LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
        if (llPhone == null) { break missingId; }

        id = R.id.ll_profile;
        LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
        if (llProfile == null) { break missingId; }

        id = R.id.ll_uname;
        LinearLayout llUname = ViewBindings.findChildViewById(rootView, id);
        if (llUname == null) { break missingId; }

        id = R.id.ll_user;
        LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
        if (llUser == null) { break missingId; }

        id = R.id.ll_vip;
        LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
        if (llVip == null) { break missingId; }

        id = R.id.text_lab_avatar;
        TextView textLabAvatar = ViewBindings.findChildViewById(rootView, id);
        if (textLabAvatar == null) { break missingId; }

        id = R.id.tv_email;
        TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvEmail == null) { break missingId; }

        id = R.id.tv_growth_value;
        TextView tvGrowthValue = ViewBindings.findChildViewById(rootView, id);
        if (tvGrowthValue == null) { break missingId; }

        id = R.id.tv_nickname;
        TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
        if (tvNickname == null) { break missingId; }

        id = R.id.tv_phone;
        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) { break missingId; }

        id = R.id.tv_profile;
        TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
        if (tvProfile == null) { break missingId; }

        id = R.id.tv_uname;
        TextView tvUname = ViewBindings.findChildViewById(rootView, id);
        if (tvUname == null) { break missingId; }

        id = R.id.tv_vip_validity;
        TextView tvVipValidity = ViewBindings.findChildViewById(rootView, id);
        if (tvVipValidity == null) { break missingId; }

        // Arguments follow the constructor's parameter order. The first argument and contentRoot
        // are the same root.
        return new UserSettingBinding((LinearLayout) rootView, btnLoginout, imgLabEmail, imgLabMobnum, imgLabNickname, imgLabProfile, imgMissionTipsAvatar, imgMore, imgPerson, ivUname, lineGrowthValue, contentRoot, lineVip, llEmail, llGrowthValue, llNick, llPhone, llProfile, llUname, llUser, llVip, textLabAvatar, tvEmail, tvGrowthValue, tvNickname, tvPhone, tvProfile, tvUname, tvVipValidity);
        }
        // Reached only on a break. For example, if ll_vip is missing, the 18 lookups before it
        // succeeded and the message gives ll_vip's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no LayoutParams generated from
        // a parent.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static UserSettingBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when a parent is given: parent only supplies layout params, and
        // adding the view is done below.
        View root = inflater.inflate(R.layout.act_user_setting, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root type, narrowing ViewBinding's View.
        return rootView;
    }
}
