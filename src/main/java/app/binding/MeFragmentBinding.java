/*
 * Holds typed references to the views of an inflated R.layout.fragment_me2 hierarchy, so callers
 * reach each of its 95 identified descendants through a public final field instead of repeated id
 * lookups. Instances come only from bind. bind takes an already inflated root, looks up each
 * required id beneath it in a fixed order and passes the results to the private constructor.
 * inflate and inflateWithParent first inflate the layout and then hand the new root to bind. bind
 * does not check which layout the views came from, so any hierarchy with a LinearLayout root and
 * these ids bound to compatible view classes is accepted. Every field is final, so the references
 * stay fixed for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.RearFirstLinearLayout;
import com.brilaria.eight.view.RoundProgressBar;

/**
 * Implements ViewBinding by returning the root LinearLayout from getRoot. Every other public field
 * is a final, non-null reference to a view found by id beneath that root, so code using the
 * binding never has to null-check them.
 */
public final class MeFragmentBinding implements ViewBinding {
    /**
     * The root itself, kept private and exposed through getRoot. Unlike the other fields it is
     * never looked up by id: it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is assigned once in the constructor and is non-null because bind builds
     * the object only after every lookup returned a view. The declared class of the field is also
     * the class the lookup result must be assignable to, so changing a widget class in the layout
     * means changing the field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayout appLinkView;
    /**
     * Declared as AppButton, so the view at R.id.btn_deposit must be that class or a subclass;
     * btnWithdraw carries the same requirement for R.id.btn_withdraw.
     */
    @NonNull
    public final AppButton btnDeposit;
    @NonNull
    public final AppCompatTextView btnGetRegvoucher;
    @NonNull
    public final ImageView btnHelp;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final AppButton btnWithdraw;
    /**
     * Declared as plain View, so a view of any class at R.id.divider_trade_setting satisfies the
     * lookup. The same holds for lineInviteFriends and lineNewActivity, which can never fail bind
     * with a class mismatch.
     */
    @NonNull
    public final View dividerTradeSetting;
    @NonNull
    public final ImageView imgAccoutLv;
    @NonNull
    public final ImageView imgCashinSigntips;
    @NonNull
    public final ImageView imgFundsIcon;
    @NonNull
    public final ImageView imgMissionTips;
    @NonNull
    public final ImageView imgOrdersIcon;
    /**
     * Declared as CircleImageView, so the view at R.id.img_person must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView imgPerson;
    @NonNull
    public final ImageView imgTransactionIcon;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ImageView imgWalletIcon;
    /**
     * Bound from R.id.imgmore. Field names do not map to ids by one simple rule, so trace a field
     * back to the layout by the id used in bind, as with llAppLink from R.id.ll_appLink and
     * tvTotalMoney from R.id.tv_totalMoney.
     */
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView ivDepositBanner;
    @NonNull
    public final ImageView ivFirstdepositAd;
    @NonNull
    public final ImageView ivProfileStatus;
    @NonNull
    public final ImageView ivVipBg;
    /**
     * Declared as FrameLayout, unlike most containers here, which are LinearLayout or
     * RelativeLayout; the view at R.id.line_avatar must match that class.
     */
    @NonNull
    public final FrameLayout lineAvatar;
    @NonNull
    public final LinearLayout lineBtnCashinOut;
    @NonNull
    public final View lineInviteFriends;
    @NonNull
    public final RelativeLayout lineLogininfo;
    /**
     * Declared as RearFirstLinearLayout, the same class required for rflUsername, so both
     * R.id.line_margin_level and R.id.rfl_username must use it in the layout.
     */
    @NonNull
    public final RearFirstLinearLayout lineMarginLevel;
    @NonNull
    public final View lineNewActivity;
    @NonNull
    public final LinearLayout lineProfileExperience;
    @NonNull
    public final LinearLayout lineProfileNotice;
    @NonNull
    public final LinearLayout lineProfileStatus;
    @NonNull
    public final RelativeLayout lineRegVoucherinfo;
    @NonNull
    public final LinearLayout lineUnLogininfo;
    @NonNull
    public final LinearLayout lineUserloginHeadinfo;
    @NonNull
    public final RelativeLayout llAccountInfo;
    @NonNull
    public final LinearLayout llAppLink;
    @NonNull
    public final LinearLayout llCapitalSource;
    /**
     * Declared as AppTextView even though its name starts with ll like the container fields around
     * it. The declared type, not the prefix, decides what class the view at R.id.ll_float_profit
     * must have.
     */
    @NonNull
    public final AppTextView llFloatProfit;
    @NonNull
    public final LinearLayout llInviteFriends;
    @NonNull
    public final LinearLayout llJoin;
    @NonNull
    public final LinearLayout llMsgCenter;
    @NonNull
    public final LinearLayout llMsglist;
    @NonNull
    public final LinearLayout llNewActivity;
    @NonNull
    public final LinearLayout llProductdes;
    @NonNull
    public final LinearLayout llProfileFunds;
    @NonNull
    public final LinearLayout llProfileOrders;
    @NonNull
    public final LinearLayout llProfileTransaction;
    @NonNull
    public final LinearLayout llQuan;
    @NonNull
    public final LinearLayout llQuest;
    @NonNull
    public final LinearLayout llScrollParent;
    @NonNull
    public final LinearLayout llTradeSetting;
    @NonNull
    public final LinearLayout llUnifypwd;
    @NonNull
    public final LinearLayout llVipMiddle;
    @NonNull
    public final RelativeLayout llVipModule;
    @NonNull
    public final LinearLayout llWithdraw;
    @NonNull
    public final TextView newMsgView;
    /**
     * Declared as RoundProgressBar, so R.id.pro_personintegral must be that class or a subclass.
     */
    @NonNull
    public final RoundProgressBar proPersonintegral;
    @NonNull
    public final RelativeLayout relIntergralMarket;
    @NonNull
    public final RearFirstLinearLayout rflUsername;
    @NonNull
    public final RelativeLayout rlEquityModule;
    @NonNull
    public final RelativeLayout rlUserHeadInfo;
    /**
     * Only the reference is held. Nothing here sets an adapter or layout manager, so code using
     * the binding has to configure this list before it can show items.
     */
    @NonNull
    public final RecyclerView rvShortcuts;
    @NonNull
    public final TextView textAccoutintegral;
    @NonNull
    public final TextView textLab;
    @NonNull
    public final TextView textLogin;
    @NonNull
    public final TextView textMoneywarning;
    @NonNull
    public final AppTextView textProfileNotice;
    @NonNull
    public final AppTextView textProfileNoticeAbstract;
    @NonNull
    public final TextView textReg;
    @NonNull
    public final TextView textUname;
    /**
     * Declared as AppCompatTextView, as is btnGetRegvoucher. The fields declared as TextView
     * accept any TextView subclass, so those are the looser requirements when editing the layout.
     */
    @NonNull
    public final AppCompatTextView textVoucherAmount;
    @NonNull
    public final AppTextView textWalletAvailble;
    @NonNull
    public final AppTextView tvAvailFunds;
    @NonNull
    public final AppTextView tvBalance;
    @NonNull
    public final TextView tvBalanceLabel;
    @NonNull
    public final AppTextView tvFundsTitle;
    @NonNull
    public final TextView tvGroupLabel;
    @NonNull
    public final TextView tvGrowthFlag;
    @NonNull
    public final AppTextView tvHoldFunds;
    @NonNull
    public final TextView tvInviteFriend;
    @NonNull
    public final AppTextView tvMarginLevel;
    @NonNull
    public final AppTextView tvMemberCenter;
    @NonNull
    public final TextView tvNewActivity;
    @NonNull
    public final AppTextView tvOrdersTitle;
    @NonNull
    public final TextView tvProfileStatus;
    @NonNull
    public final TextView tvShowNewActivity;
    @NonNull
    public final TextView tvShowNewFriend;
    @NonNull
    public final AppTextView tvSubscribeVip;
    @NonNull
    public final AppTextView tvTotalMoney;
    @NonNull
    public final AppTextView tvTotalMoneyLabel;
    @NonNull
    public final AppTextView tvTransactionTitle;
    @NonNull
    public final AppTextView tvUsedMargin;
    @NonNull
    public final AppTextView tvValidityDays;
    @NonNull
    public final AppTextView tvVipTips;
    @NonNull
    public final AppTextView tvWalletTitle;
    /**
     * The last field. The same order appears in the fields, the constructor parameters, the
     * lookups in bind and the constructor call, and it follows the ids sorted by name, so a new
     * view belongs at its id's sorted place in all four.
     */
    @NonNull
    public final LinearLayout viewProfile;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there. Many parameters share a type, mostly LinearLayout, ImageView and
     * AppTextView, so the compiler will not catch two same-typed arguments swapped in the call
     * from bind; such a swap compiles and silently binds the wrong view to a field.
     */
    private MeFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appLinkView,
            @NonNull AppButton btnDeposit, @NonNull AppCompatTextView btnGetRegvoucher,
            @NonNull ImageView btnHelp, @NonNull ImageView btnSetting,
            @NonNull AppButton btnWithdraw, @NonNull View dividerTradeSetting,
            @NonNull ImageView imgAccoutLv, @NonNull ImageView imgCashinSigntips,
            @NonNull ImageView imgFundsIcon, @NonNull ImageView imgMissionTips,
            @NonNull ImageView imgOrdersIcon, @NonNull CircleImageView imgPerson,
            @NonNull ImageView imgTransactionIcon, @NonNull ImageView imgVip,
            @NonNull ImageView imgWalletIcon, @NonNull ImageView imgMore,
            @NonNull ImageView ivDepositBanner, @NonNull ImageView ivFirstdepositAd,
            @NonNull ImageView ivProfileStatus, @NonNull ImageView ivVipBg,
            @NonNull FrameLayout lineAvatar, @NonNull LinearLayout lineBtnCashinOut,
            @NonNull View lineInviteFriends, @NonNull RelativeLayout lineLogininfo,
            @NonNull RearFirstLinearLayout lineMarginLevel, @NonNull View lineNewActivity,
            @NonNull LinearLayout lineProfileExperience, @NonNull LinearLayout lineProfileNotice,
            @NonNull LinearLayout lineProfileStatus, @NonNull RelativeLayout lineRegVoucherinfo,
            @NonNull LinearLayout lineUnLogininfo, @NonNull LinearLayout lineUserloginHeadinfo,
            @NonNull RelativeLayout llAccountInfo, @NonNull LinearLayout llAppLink,
            @NonNull LinearLayout llCapitalSource, @NonNull AppTextView llFloatProfit,
            @NonNull LinearLayout llInviteFriends, @NonNull LinearLayout llJoin,
            @NonNull LinearLayout llMsgCenter, @NonNull LinearLayout llMsglist,
            @NonNull LinearLayout llNewActivity, @NonNull LinearLayout llProductdes,
            @NonNull LinearLayout llProfileFunds, @NonNull LinearLayout llProfileOrders,
            @NonNull LinearLayout llProfileTransaction, @NonNull LinearLayout llQuan,
            @NonNull LinearLayout llQuest, @NonNull LinearLayout llScrollParent,
            @NonNull LinearLayout llTradeSetting, @NonNull LinearLayout llUnifypwd,
            @NonNull LinearLayout llVipMiddle, @NonNull RelativeLayout llVipModule,
            @NonNull LinearLayout llWithdraw, @NonNull TextView newMsgView,
            @NonNull RoundProgressBar proPersonintegral, @NonNull RelativeLayout relIntergralMarket,
            @NonNull RearFirstLinearLayout rflUsername, @NonNull RelativeLayout rlEquityModule,
            @NonNull RelativeLayout rlUserHeadInfo, @NonNull RecyclerView rvShortcuts,
            @NonNull TextView textAccoutintegral, @NonNull TextView textLab,
            @NonNull TextView textLogin, @NonNull TextView textMoneywarning,
            @NonNull AppTextView textProfileNotice, @NonNull AppTextView textProfileNoticeAbstract,
            @NonNull TextView textReg, @NonNull TextView textUname,
            @NonNull AppCompatTextView textVoucherAmount, @NonNull AppTextView textWalletAvailble,
            @NonNull AppTextView tvAvailFunds, @NonNull AppTextView tvBalance,
            @NonNull TextView tvBalanceLabel, @NonNull AppTextView tvFundsTitle,
            @NonNull TextView tvGroupLabel, @NonNull TextView tvGrowthFlag,
            @NonNull AppTextView tvHoldFunds, @NonNull TextView tvInviteFriend,
            @NonNull AppTextView tvMarginLevel, @NonNull AppTextView tvMemberCenter,
            @NonNull TextView tvNewActivity, @NonNull AppTextView tvOrdersTitle,
            @NonNull TextView tvProfileStatus, @NonNull TextView tvShowNewActivity,
            @NonNull TextView tvShowNewFriend, @NonNull AppTextView tvSubscribeVip,
            @NonNull AppTextView tvTotalMoney, @NonNull AppTextView tvTotalMoneyLabel,
            @NonNull AppTextView tvTransactionTitle, @NonNull AppTextView tvUsedMargin,
            @NonNull AppTextView tvValidityDays, @NonNull AppTextView tvVipTips,
            @NonNull AppTextView tvWalletTitle, @NonNull LinearLayout viewProfile) {
        // rootView comes first and is the only argument that is not the result of an id lookup.
        this.rootView = rootView;
        // Assignments store references only. The views stay children of the hierarchy under
        // rootView, and the binding keeps that whole hierarchy reachable for as long as the
        // binding itself is referenced.
        this.appLinkView = appLinkView;
        this.btnDeposit = btnDeposit;
        this.btnGetRegvoucher = btnGetRegvoucher;
        this.btnHelp = btnHelp;
        this.btnSetting = btnSetting;
        this.btnWithdraw = btnWithdraw;
        this.dividerTradeSetting = dividerTradeSetting;
        this.imgAccoutLv = imgAccoutLv;
        this.imgCashinSigntips = imgCashinSigntips;
        this.imgFundsIcon = imgFundsIcon;
        this.imgMissionTips = imgMissionTips;
        this.imgOrdersIcon = imgOrdersIcon;
        this.imgPerson = imgPerson;
        this.imgTransactionIcon = imgTransactionIcon;
        this.imgVip = imgVip;
        this.imgWalletIcon = imgWalletIcon;
        this.imgMore = imgMore;
        this.ivDepositBanner = ivDepositBanner;
        this.ivFirstdepositAd = ivFirstdepositAd;
        this.ivProfileStatus = ivProfileStatus;
        this.ivVipBg = ivVipBg;
        this.lineAvatar = lineAvatar;
        this.lineBtnCashinOut = lineBtnCashinOut;
        this.lineInviteFriends = lineInviteFriends;
        this.lineLogininfo = lineLogininfo;
        this.lineMarginLevel = lineMarginLevel;
        this.lineNewActivity = lineNewActivity;
        this.lineProfileExperience = lineProfileExperience;
        this.lineProfileNotice = lineProfileNotice;
        this.lineProfileStatus = lineProfileStatus;
        this.lineRegVoucherinfo = lineRegVoucherinfo;
        this.lineUnLogininfo = lineUnLogininfo;
        this.lineUserloginHeadinfo = lineUserloginHeadinfo;
        this.llAccountInfo = llAccountInfo;
        this.llAppLink = llAppLink;
        this.llCapitalSource = llCapitalSource;
        this.llFloatProfit = llFloatProfit;
        this.llInviteFriends = llInviteFriends;
        this.llJoin = llJoin;
        this.llMsgCenter = llMsgCenter;
        this.llMsglist = llMsglist;
        this.llNewActivity = llNewActivity;
        this.llProductdes = llProductdes;
        this.llProfileFunds = llProfileFunds;
        this.llProfileOrders = llProfileOrders;
        this.llProfileTransaction = llProfileTransaction;
        this.llQuan = llQuan;
        this.llQuest = llQuest;
        this.llScrollParent = llScrollParent;
        this.llTradeSetting = llTradeSetting;
        this.llUnifypwd = llUnifypwd;
        this.llVipMiddle = llVipMiddle;
        this.llVipModule = llVipModule;
        this.llWithdraw = llWithdraw;
        this.newMsgView = newMsgView;
        this.proPersonintegral = proPersonintegral;
        this.relIntergralMarket = relIntergralMarket;
        this.rflUsername = rflUsername;
        this.rlEquityModule = rlEquityModule;
        this.rlUserHeadInfo = rlUserHeadInfo;
        this.rvShortcuts = rvShortcuts;
        this.textAccoutintegral = textAccoutintegral;
        this.textLab = textLab;
        this.textLogin = textLogin;
        this.textMoneywarning = textMoneywarning;
        this.textProfileNotice = textProfileNotice;
        this.textProfileNoticeAbstract = textProfileNoticeAbstract;
        this.textReg = textReg;
        this.textUname = textUname;
        this.textVoucherAmount = textVoucherAmount;
        this.textWalletAvailble = textWalletAvailble;
        this.tvAvailFunds = tvAvailFunds;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvFundsTitle = tvFundsTitle;
        this.tvGroupLabel = tvGroupLabel;
        this.tvGrowthFlag = tvGrowthFlag;
        this.tvHoldFunds = tvHoldFunds;
        this.tvInviteFriend = tvInviteFriend;
        this.tvMarginLevel = tvMarginLevel;
        this.tvMemberCenter = tvMemberCenter;
        this.tvNewActivity = tvNewActivity;
        this.tvOrdersTitle = tvOrdersTitle;
        this.tvProfileStatus = tvProfileStatus;
        this.tvShowNewActivity = tvShowNewActivity;
        this.tvShowNewFriend = tvShowNewFriend;
        this.tvSubscribeVip = tvSubscribeVip;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyLabel = tvTotalMoneyLabel;
        this.tvTransactionTitle = tvTransactionTitle;
        this.tvUsedMargin = tvUsedMargin;
        this.tvValidityDays = tvValidityDays;
        this.tvVipTips = tvVipTips;
        this.tvWalletTitle = tvWalletTitle;
        this.viewProfile = viewProfile;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout. It returns the same
     * object that was passed to bind, or that inflate created, so callers can add it to a
     * container without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds to an already inflated hierarchy without inflating anything. It looks up each required
     * id among the descendants of rootView, stops at the first one that is absent, and only when
     * all 95 are found builds the binding. Failure comes as an exception, never as a null return:
     * NullPointerException naming the first missing id, or ClassCastException when a view or the
     * root has an incompatible class.
     */
    @NonNull
    public static MeFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // Labeled block: any break missingId jumps past the return to the error path below,
        // carrying the last id assigned. The block itself always ends in return, so the code after
        // it runs only after a break. The label and the String missingId declared later share a
        // name but not a namespace, since Java keeps labels and variables apart.
        missingId: {
            // Lookups run in field order. With N views present before the first missing one, N+1
            // lookups run. For example, if only R.id.btn_help is absent, the lookups for
            // appLinkView, btn_deposit and btn_get_regvoucher succeed, the fourth fails, and the
            // message names btn_help no matter how many later ids are also absent.
            id = R.id.appLinkView;
            // findChildViewById is generic in its result, so the value is cast to the declared
            // LinearLayout at this assignment. A view of an incompatible class with this id throws
            // ClassCastException here instead of reaching the null check.
            LinearLayout appLinkView = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant of rootView carries this id. Breaking here leaves
            // id equal to R.id.appLinkView for the message built after the block.
            if (appLinkView == null) {
                break missingId;
            }

            id = R.id.btn_deposit;
            AppButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btn_get_regvoucher;
            AppCompatTextView btnGetRegvoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnGetRegvoucher == null) {
                break missingId;
            }

            id = R.id.btn_help;
            ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_withdraw;
            AppButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.divider_trade_setting;
            // The target type is View, so this lookup can fail only by returning null, never by a
            // class mismatch.
            View dividerTradeSetting = ViewBindings.findChildViewById(rootView, id);
            if (dividerTradeSetting == null) {
                break missingId;
            }

            id = R.id.img_accout_lv;
            ImageView imgAccoutLv = ViewBindings.findChildViewById(rootView, id);
            if (imgAccoutLv == null) {
                break missingId;
            }

            id = R.id.img_cashin_signtips;
            ImageView imgCashinSigntips = ViewBindings.findChildViewById(rootView, id);
            if (imgCashinSigntips == null) {
                break missingId;
            }

            id = R.id.img_funds_icon;
            ImageView imgFundsIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgFundsIcon == null) {
                break missingId;
            }

            id = R.id.img_mission_tips;
            ImageView imgMissionTips = ViewBindings.findChildViewById(rootView, id);
            if (imgMissionTips == null) {
                break missingId;
            }

            id = R.id.img_orders_icon;
            ImageView imgOrdersIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgOrdersIcon == null) {
                break missingId;
            }

            id = R.id.img_person;
            // Requires CircleImageView. A plain ImageView with this id would throw
            // ClassCastException at this assignment, before the null check below.
            CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
            if (imgPerson == null) {
                break missingId;
            }

            id = R.id.img_transaction_icon;
            ImageView imgTransactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTransactionIcon == null) {
                break missingId;
            }

            id = R.id.img_vip;
            ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
            if (imgVip == null) {
                break missingId;
            }

            id = R.id.img_wallet_icon;
            ImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgWalletIcon == null) {
                break missingId;
            }

            id = R.id.imgmore;
            // The id is all lower case although the field is camel case; searching the layout for
            // imgMore would not find it.
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.iv_deposit_banner;
            ImageView ivDepositBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivDepositBanner == null) {
                break missingId;
            }

            id = R.id.iv_firstdeposit_ad;
            ImageView ivFirstdepositAd = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstdepositAd == null) {
                break missingId;
            }

            id = R.id.iv_profile_status;
            ImageView ivProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileStatus == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.line_avatar;
            // Requires FrameLayout. If R.id.line_avatar is changed to another container class in
            // the layout, this local, the constructor parameter and the field all need the new
            // type.
            FrameLayout lineAvatar = ViewBindings.findChildViewById(rootView, id);
            if (lineAvatar == null) {
                break missingId;
            }

            id = R.id.line_btn_cashin_out;
            LinearLayout lineBtnCashinOut = ViewBindings.findChildViewById(rootView, id);
            if (lineBtnCashinOut == null) {
                break missingId;
            }

            id = R.id.line_invite_friends;
            View lineInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (lineInviteFriends == null) {
                break missingId;
            }

            id = R.id.line_logininfo;
            RelativeLayout lineLogininfo = ViewBindings.findChildViewById(rootView, id);
            if (lineLogininfo == null) {
                break missingId;
            }

            id = R.id.line_margin_level;
            // Requires RearFirstLinearLayout, the same custom class checked again for
            // R.id.rfl_username further down.
            RearFirstLinearLayout lineMarginLevel = ViewBindings.findChildViewById(rootView, id);
            if (lineMarginLevel == null) {
                break missingId;
            }

            id = R.id.line_new_activity;
            View lineNewActivity = ViewBindings.findChildViewById(rootView, id);
            if (lineNewActivity == null) {
                break missingId;
            }

            id = R.id.line_profile_experience;
            LinearLayout lineProfileExperience = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileExperience == null) {
                break missingId;
            }

            id = R.id.line_profile_notice;
            LinearLayout lineProfileNotice = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileNotice == null) {
                break missingId;
            }

            id = R.id.line_profile_status;
            LinearLayout lineProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileStatus == null) {
                break missingId;
            }

            id = R.id.line_reg_voucherinfo;
            RelativeLayout lineRegVoucherinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineRegVoucherinfo == null) {
                break missingId;
            }

            id = R.id.line_un_logininfo;
            LinearLayout lineUnLogininfo = ViewBindings.findChildViewById(rootView, id);
            if (lineUnLogininfo == null) {
                break missingId;
            }

            id = R.id.line_userlogin_headinfo;
            LinearLayout lineUserloginHeadinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineUserloginHeadinfo == null) {
                break missingId;
            }

            id = R.id.ll_account_info;
            RelativeLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAccountInfo == null) {
                break missingId;
            }

            id = R.id.ll_appLink;
            // The id mixes cases, ll_appLink. It is distinct from R.id.appLinkView, looked up
            // first, which is bound to appLinkView.
            LinearLayout llAppLink = ViewBindings.findChildViewById(rootView, id);
            if (llAppLink == null) {
                break missingId;
            }

            id = R.id.ll_capital_source;
            LinearLayout llCapitalSource = ViewBindings.findChildViewById(rootView, id);
            if (llCapitalSource == null) {
                break missingId;
            }

            id = R.id.ll_float_profit;
            // The result is cast to AppTextView, not a container, despite the ll_ prefix of the
            // id.
            AppTextView llFloatProfit = ViewBindings.findChildViewById(rootView, id);
            if (llFloatProfit == null) {
                break missingId;
            }

            id = R.id.ll_invite_friends;
            LinearLayout llInviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (llInviteFriends == null) {
                break missingId;
            }

            id = R.id.ll_join;
            LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
            if (llJoin == null) {
                break missingId;
            }

            id = R.id.ll_msg_center;
            LinearLayout llMsgCenter = ViewBindings.findChildViewById(rootView, id);
            if (llMsgCenter == null) {
                break missingId;
            }

            id = R.id.ll_msglist;
            LinearLayout llMsglist = ViewBindings.findChildViewById(rootView, id);
            if (llMsglist == null) {
                break missingId;
            }

            id = R.id.ll_new_activity;
            LinearLayout llNewActivity = ViewBindings.findChildViewById(rootView, id);
            if (llNewActivity == null) {
                break missingId;
            }

            id = R.id.ll_productdes;
            LinearLayout llProductdes = ViewBindings.findChildViewById(rootView, id);
            if (llProductdes == null) {
                break missingId;
            }

            id = R.id.ll_profile_funds;
            LinearLayout llProfileFunds = ViewBindings.findChildViewById(rootView, id);
            if (llProfileFunds == null) {
                break missingId;
            }

            id = R.id.ll_profile_orders;
            LinearLayout llProfileOrders = ViewBindings.findChildViewById(rootView, id);
            if (llProfileOrders == null) {
                break missingId;
            }

            id = R.id.ll_profile_transaction;
            LinearLayout llProfileTransaction = ViewBindings.findChildViewById(rootView, id);
            if (llProfileTransaction == null) {
                break missingId;
            }

            id = R.id.ll_quan;
            LinearLayout llQuan = ViewBindings.findChildViewById(rootView, id);
            if (llQuan == null) {
                break missingId;
            }

            id = R.id.ll_quest;
            LinearLayout llQuest = ViewBindings.findChildViewById(rootView, id);
            if (llQuest == null) {
                break missingId;
            }

            id = R.id.ll_scroll_parent;
            LinearLayout llScrollParent = ViewBindings.findChildViewById(rootView, id);
            if (llScrollParent == null) {
                break missingId;
            }

            id = R.id.ll_trade_setting;
            LinearLayout llTradeSetting = ViewBindings.findChildViewById(rootView, id);
            if (llTradeSetting == null) {
                break missingId;
            }

            id = R.id.ll_unifypwd;
            LinearLayout llUnifypwd = ViewBindings.findChildViewById(rootView, id);
            if (llUnifypwd == null) {
                break missingId;
            }

            id = R.id.ll_vip_middle;
            LinearLayout llVipMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llVipMiddle == null) {
                break missingId;
            }

            id = R.id.ll_vip_module;
            RelativeLayout llVipModule = ViewBindings.findChildViewById(rootView, id);
            if (llVipModule == null) {
                break missingId;
            }

            id = R.id.ll_withdraw;
            LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llWithdraw == null) {
                break missingId;
            }

            id = R.id.newMsgView;
            // newMsgView is one of the few camel-case ids, alongside appLinkView; the others use
            // underscores.
            TextView newMsgView = ViewBindings.findChildViewById(rootView, id);
            if (newMsgView == null) {
                break missingId;
            }

            id = R.id.pro_personintegral;
            // Requires RoundProgressBar at R.id.pro_personintegral; a plain ProgressBar there
            // would throw ClassCastException.
            RoundProgressBar proPersonintegral = ViewBindings.findChildViewById(rootView, id);
            if (proPersonintegral == null) {
                break missingId;
            }

            id = R.id.rel_intergral_market;
            RelativeLayout relIntergralMarket = ViewBindings.findChildViewById(rootView, id);
            if (relIntergralMarket == null) {
                break missingId;
            }

            id = R.id.rfl_username;
            RearFirstLinearLayout rflUsername = ViewBindings.findChildViewById(rootView, id);
            if (rflUsername == null) {
                break missingId;
            }

            id = R.id.rl_equity_module;
            RelativeLayout rlEquityModule = ViewBindings.findChildViewById(rootView, id);
            if (rlEquityModule == null) {
                break missingId;
            }

            id = R.id.rl_user_head_info;
            RelativeLayout rlUserHeadInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserHeadInfo == null) {
                break missingId;
            }

            id = R.id.rv_shortcuts;
            // Only finds the RecyclerView; its adapter and layout manager are left to whoever
            // holds the binding.
            RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
            if (rvShortcuts == null) {
                break missingId;
            }

            id = R.id.text_accoutintegral;
            TextView textAccoutintegral = ViewBindings.findChildViewById(rootView, id);
            if (textAccoutintegral == null) {
                break missingId;
            }

            id = R.id.text_lab;
            TextView textLab = ViewBindings.findChildViewById(rootView, id);
            if (textLab == null) {
                break missingId;
            }

            id = R.id.text_login;
            TextView textLogin = ViewBindings.findChildViewById(rootView, id);
            if (textLogin == null) {
                break missingId;
            }

            id = R.id.text_moneywarning;
            TextView textMoneywarning = ViewBindings.findChildViewById(rootView, id);
            if (textMoneywarning == null) {
                break missingId;
            }

            id = R.id.text_profile_notice;
            AppTextView textProfileNotice = ViewBindings.findChildViewById(rootView, id);
            if (textProfileNotice == null) {
                break missingId;
            }

            id = R.id.text_profile_notice_abstract;
            AppTextView textProfileNoticeAbstract = ViewBindings.findChildViewById(rootView, id);
            if (textProfileNoticeAbstract == null) {
                break missingId;
            }

            id = R.id.text_reg;
            TextView textReg = ViewBindings.findChildViewById(rootView, id);
            if (textReg == null) {
                break missingId;
            }

            id = R.id.text_uname;
            TextView textUname = ViewBindings.findChildViewById(rootView, id);
            if (textUname == null) {
                break missingId;
            }

            id = R.id.text_voucher_amount;
            // Requires AppCompatTextView, a stricter type than the TextView used for the
            // neighbouring text_* lookups.
            AppCompatTextView textVoucherAmount = ViewBindings.findChildViewById(rootView, id);
            if (textVoucherAmount == null) {
                break missingId;
            }

            id = R.id.text_wallet_availble;
            AppTextView textWalletAvailble = ViewBindings.findChildViewById(rootView, id);
            if (textWalletAvailble == null) {
                break missingId;
            }

            id = R.id.tv_avail_funds;
            AppTextView tvAvailFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailFunds == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_label;
            TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tv_funds_title;
            AppTextView tvFundsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFundsTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_label;
            TextView tvGroupLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupLabel == null) {
                break missingId;
            }

            id = R.id.tv_growth_flag;
            TextView tvGrowthFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowthFlag == null) {
                break missingId;
            }

            id = R.id.tv_hold_funds;
            AppTextView tvHoldFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldFunds == null) {
                break missingId;
            }

            id = R.id.tv_invite_friend;
            TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteFriend == null) {
                break missingId;
            }

            id = R.id.tv_margin_level;
            AppTextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginLevel == null) {
                break missingId;
            }

            id = R.id.tv_member_center;
            AppTextView tvMemberCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCenter == null) {
                break missingId;
            }

            id = R.id.tv_new_activity;
            TextView tvNewActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvNewActivity == null) {
                break missingId;
            }

            id = R.id.tv_orders_title;
            AppTextView tvOrdersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdersTitle == null) {
                break missingId;
            }

            id = R.id.tv_profile_status;
            TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileStatus == null) {
                break missingId;
            }

            id = R.id.tv_show_new_activity;
            TextView tvShowNewActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvShowNewActivity == null) {
                break missingId;
            }

            id = R.id.tv_show_new_friend;
            TextView tvShowNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvShowNewFriend == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_vip;
            AppTextView tvSubscribeVip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeVip == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            // Mixed-case id, tv_totalMoney. R.id.tv_totalMoney_label follows immediately because
            // the ids are in name order.
            AppTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney_label;
            AppTextView tvTotalMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tv_transaction_title;
            AppTextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionTitle == null) {
                break missingId;
            }

            id = R.id.tv_used_margin;
            AppTextView tvUsedMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedMargin == null) {
                break missingId;
            }

            id = R.id.tv_validity_days;
            AppTextView tvValidityDays = ViewBindings.findChildViewById(rootView, id);
            if (tvValidityDays == null) {
                break missingId;
            }

            id = R.id.tv_vip_tips;
            AppTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTips == null) {
                break missingId;
            }

            id = R.id.tv_wallet_title;
            AppTextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            // Last lookup. The return below is reached only when this and all 94 earlier checks
            // passed.
            id = R.id.view_profile;
            LinearLayout viewProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewProfile == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout runs only after every lookup succeeded. A root
            // of another class therefore throws ClassCastException here, while a root that also
            // lacks an id fails earlier through the NullPointerException path. The arguments must
            // stay in the same order as the constructor parameters.
            return new MeFragmentBinding((LinearLayout) rootView, appLinkView, btnDeposit,
                    btnGetRegvoucher, btnHelp, btnSetting, btnWithdraw, dividerTradeSetting,
                    imgAccoutLv, imgCashinSigntips, imgFundsIcon, imgMissionTips, imgOrdersIcon,
                    imgPerson, imgTransactionIcon, imgVip, imgWalletIcon, imgMore, ivDepositBanner,
                    ivFirstdepositAd, ivProfileStatus, ivVipBg, lineAvatar, lineBtnCashinOut,
                    lineInviteFriends, lineLogininfo, lineMarginLevel, lineNewActivity,
                    lineProfileExperience, lineProfileNotice, lineProfileStatus,
                    lineRegVoucherinfo, lineUnLogininfo, lineUserloginHeadinfo, llAccountInfo,
                    llAppLink, llCapitalSource, llFloatProfit, llInviteFriends, llJoin, llMsgCenter,
                    llMsglist, llNewActivity, llProductdes, llProfileFunds, llProfileOrders,
                    llProfileTransaction, llQuan, llQuest, llScrollParent, llTradeSetting,
                    llUnifypwd, llVipMiddle, llVipModule, llWithdraw, newMsgView, proPersonintegral,
                    relIntergralMarket, rflUsername, rlEquityModule, rlUserHeadInfo, rvShortcuts,
                    textAccoutintegral, textLab, textLogin, textMoneywarning, textProfileNotice,
                    textProfileNoticeAbstract, textReg, textUname, textVoucherAmount,
                    textWalletAvailble, tvAvailFunds, tvBalance, tvBalanceLabel, tvFundsTitle,
                    tvGroupLabel, tvGrowthFlag, tvHoldFunds, tvInviteFriend, tvMarginLevel,
                    tvMemberCenter, tvNewActivity, tvOrdersTitle, tvProfileStatus,
                    tvShowNewActivity, tvShowNewFriend, tvSubscribeVip, tvTotalMoney,
                    tvTotalMoneyLabel, tvTransactionTitle, tvUsedMargin, tvValidityDays, tvVipTips,
                    tvWalletTitle, viewProfile);
        }
        // Reached only through a break, so id holds the first missing id. getResourceName expands
        // it to the full name in the form package:id/entry, so a missing R.id.tv_balance yields a
        // message ending in :id/tv_balance.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time names the missing id at once, and no binding with a null field is
        // ever returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, LayoutInflater does not
     * turn the root element's layout attributes into LayoutParams, so the root has none until the
     * caller adds it to a container.
     */
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the only combination in which a
        // null parent is allowed.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called and a null parent throws NullPointerException. When parent is given
     * but not attached, it still supplies LayoutParams for the new root.
     */
    @NonNull
    public static MeFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than parent, which is the view bind must receive. Passing parent still lets the
        // inflater build LayoutParams for that root from the root element's attributes.
        View root = inflater.inflate(R.layout.fragment_me2, parent, false);
        // Attaching by hand adds the root as the last child of parent and uses the LayoutParams
        // set during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required id is missing, the exception is thrown with
        // the root already added to parent, and the caller gets no binding.
        return bind(root);
    }
}
