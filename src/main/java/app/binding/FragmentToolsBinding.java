/*
 * Exposes 92 descendants of the fragment_tools layout, plus its LinearLayout root, as typed final
 * fields, so callers can reach each view without doing their own id lookups. The two inflate
 * overloads build the view tree and pass its root to bind. bind searches for every child id in one
 * fixed order and constructs the object only after all 92 searches have returned a view. If any
 * search fails, bind throws a NullPointerException that names the first missing id in that order,
 * so a returned instance never holds a null field. The object holds no other state: the private
 * constructor sets each field once, and the final modifier keeps it from changing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.MarqueeTextView;
import com.brilaria.eight.view.RearFirstLinearLayout;
import com.brilaria.eight.view.badge.BadgeView;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is reached through getRoot. It is not
   * looked up by id, so it is never named in the missing-view message. A root of another class
   * fails at the cast in bind instead, after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found by the id appLinkView as the first of the 92 lookups. Because it comes first, a rootView
   * that has no children, or is not a ViewGroup at all, fails at this step, and the error names
   * this id. appLinkLayout, found by ll_appLink at lookup 34, is a separate view.
   */
  @NonNull
  public final LinearLayout appLinkView;

  /**
   * Found by badge_customer_service2 at lookup 2. The view at that id must be a BadgeView or a
   * subclass of it. bind casts the generic lookup result on assignment, so a view of an unrelated
   * class at this id ends bind with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final BadgeView badgeCustomerService;

  /**
   * Found by btn_deposit at lookup 3 and typed as AppButton. The cast rule above applies here too,
   * so changing the widget class in the layout means changing this declared type to a compatible
   * one.
   */
  @NonNull
  public final AppButton depositButton;

  /**
   * Found by btn_get_regvoucher at lookup 4. Although the field name ends in Button, the declared
   * type is AppCompatTextView, so code that goes through this field sees only that class's API.
   */
  @NonNull
  public final AppCompatTextView regVoucherButton;

  /**
   * Found by btn_profile_notice at lookup 5 and typed as AppButton. The related notice views
   * (line, progress bar, text and abstract text) each have their own id and their own lookup later
   * in bind.
   */
  @NonNull
  public final AppButton profileNoticeButton;

  /**
   * Found by btn_setting at lookup 6, typed as AppButton.
   */
  @NonNull
  public final AppButton settingButton;

  /**
   * Found by btn_withdraw at lookup 7, the last of the four AppButton fields in lookup order. The
   * LinearLayout meWithdrawLine is found separately by line_me_withdraw at lookup 25.
   */
  @NonNull
  public final AppButton withdrawButton;

  /**
   * Found by divider_feedback at lookup 8. It is typed as plain View, so any widget class at that
   * id passes the cast, and only a missing view can stop bind at this step.
   */
  @NonNull
  public final View feedbackDivider;

  /**
   * Found by divider_language at lookup 9. Like the other divider fields, it is typed as plain
   * View.
   */
  @NonNull
  public final View languageDivider;

  /**
   * Found by divider_trade_setting at lookup 10, which ends the run of three View-typed divider
   * lookups. tradeSettingLayout is looked up separately by ll_trade_setting at lookup 51.
   */
  @NonNull
  public final View tradeSettingDivider;

  /**
   * Found by img_accout_lv at lookup 11 and typed as ImageView. This is the first of ten image
   * lookups, which run through lookup 20.
   */
  @NonNull
  public final ImageView accountLevelImage;

  /**
   * Found by img_person at lookup 12. It is the only CircleImageView field, so the layout must use
   * that class, or a subclass of it, at this id.
   */
  @NonNull
  public final CircleImageView personImage;

  /**
   * Found by img_vip at lookup 13 and typed as ImageView. The TextView vipText is found by tv_vip
   * much later, at lookup 89.
   */
  @NonNull
  public final ImageView vipImage;

  /**
   * Found by img_vip_right_arrow at lookup 14, typed as ImageView.
   */
  @NonNull
  public final ImageView vipRightArrowImage;

  /**
   * Found by imgmore at lookup 15. Unlike the neighbouring ids, this one has no separator after
   * its prefix, and the lookup uses the id exactly as it is written here.
   */
  @NonNull
  public final ImageView moreImage;

  /**
   * Found by iv_deposit_banner at lookup 16, typed as ImageView.
   */
  @NonNull
  public final ImageView depositBannerImage;

  /**
   * Found by iv_firstdeposit_ad at lookup 17, typed as ImageView.
   */
  @NonNull
  public final ImageView firstDepositAdImage;

  /**
   * Found by iv_new_task at lookup 18, typed as ImageView.
   */
  @NonNull
  public final ImageView newTaskImage;

  /**
   * Found by iv_profile_status at lookup 19. Its text counterpart, profileStatusText, is found by
   * tv_profile_status at lookup 79, and their shared container, profileStatusLine, is found at
   * lookup 28.
   */
  @NonNull
  public final ImageView profileStatusImage;

  /**
   * Found by iv_task_finish at lookup 20, the last ImageView-typed lookup. The task number and
   * reward texts follow much later, at lookups 81 and 82.
   */
  @NonNull
  public final ImageView taskFinishImage;

  /**
   * Found by line_avatar at lookup 21. Despite the Line suffix, it is typed as RelativeLayout, so
   * callers get RelativeLayout's API and nothing from LinearLayout.
   */
  @NonNull
  public final RelativeLayout avatarLine;

  /**
   * Found by line_btn_cashin_out at lookup 22, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout cashInOutLine;

  /**
   * Found by line_logininfo at lookup 23 and typed as RelativeLayout. unLoginInfoLine, found by
   * line_un_logininfo at lookup 30, is a separate LinearLayout.
   */
  @NonNull
  public final RelativeLayout loginInfoLine;

  /**
   * Found by line_margin_level at lookup 24. It is the only RearFirstLinearLayout field.
   * marginLevelText is found on its own, by tv_margin_level at lookup 77.
   */
  @NonNull
  public final RearFirstLinearLayout marginLevelLine;

  /**
   * Found by line_me_withdraw at lookup 25, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout meWithdrawLine;

  /**
   * Found by line_profile_experience at lookup 26. The ProgressBar profileExperienceProgress has
   * its own id and is found later, at lookup 57.
   */
  @NonNull
  public final LinearLayout profileExperienceLine;

  /**
   * Found by line_profile_notice at lookup 27, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout profileNoticeLine;

  /**
   * Found by line_profile_status at lookup 28, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout profileStatusLine;

  /**
   * Found by line_reg_voucherinfo at lookup 29 and typed as RelativeLayout. regVoucherButton and
   * voucherAmountText come from separate ids at lookups 4 and 71.
   */
  @NonNull
  public final RelativeLayout regVoucherInfoLine;

  /**
   * Found by line_un_logininfo at lookup 30, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout unLoginInfoLine;

  /**
   * Found by line_userlogin_headinfo at lookup 31, the last of the line_ ids in lookup order.
   */
  @NonNull
  public final LinearLayout userLoginHeadInfoLine;

  /**
   * Found by ll_aboutus at lookup 32. This starts a run of 24 ll_ ids that ends with ll_vip_module
   * at lookup 55. The prefix does not fix the class: most of these are LinearLayout, but not all.
   */
  @NonNull
  public final LinearLayout aboutUsLayout;

  /**
   * Found by ll_account_info at lookup 33, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout accountInfoLayout;

  /**
   * Found by ll_appLink at lookup 34. It is a different view from appLinkView, although both are
   * LinearLayout and their names differ only in suffix.
   */
  @NonNull
  public final LinearLayout appLinkLayout;

  /**
   * Found by ll_checkupdate at lookup 35. updateStatusText, versionLabText and versionNewText are
   * found by their own tv_ ids at lookups 84, 87 and 88.
   */
  @NonNull
  public final LinearLayout checkUpdateLayout;

  /**
   * Found by ll_feedback at lookup 36. The matching divider, feedbackDivider, is found separately
   * at lookup 8.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * Found by ll_float_profit at lookup 37. Although the id carries the ll_ prefix, the field is an
   * AppTextView, so the layout must put that class, or a subclass of it, at this id.
   */
  @NonNull
  public final AppTextView floatProfitText;

  /**
   * Found by ll_invite_friends at lookup 38. The TextView inviteFriendsText is found by
   * tv_invite_firends at lookup 76.
   */
  @NonNull
  public final LinearLayout inviteFriendsLayout;

  /**
   * Found by ll_join at lookup 39, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout joinLayout;

  /**
   * Found by ll_language at lookup 40. The matching languageDivider is found at lookup 9.
   */
  @NonNull
  public final LinearLayout languageLayout;

  /**
   * Found by ll_marquee at lookup 41. The MarqueeTextView marqueeText is found separately, by
   * tv_marquee at lookup 78.
   */
  @NonNull
  public final LinearLayout marqueeLayout;

  /**
   * Found by ll_msg_center at lookup 42, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout msgCenterLayout;

  /**
   * Found by ll_msglist at lookup 43, typed as LinearLayout. It is a separate lookup from
   * msgCenterLayout, although the two names are close.
   */
  @NonNull
  public final LinearLayout msgListLayout;

  /**
   * Found by ll_productdes at lookup 44, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout productDesLayout;

  /**
   * Found by ll_profile_funds at lookup 45, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout profileFundsLayout;

  /**
   * Found by ll_profile_orders at lookup 46, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout profileOrdersLayout;

  /**
   * Found by ll_profile_transaction at lookup 47, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout profileTransactionLayout;

  /**
   * Found by ll_quan at lookup 48, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout quanLayout;

  /**
   * Found by ll_quest at lookup 49, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout questLayout;

  /**
   * Found by ll_share at lookup 50, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Found by ll_trade_setting at lookup 51. The matching tradeSettingDivider is found at lookup
   * 10.
   */
  @NonNull
  public final LinearLayout tradeSettingLayout;

  /**
   * Found by ll_unifypwd at lookup 52, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout unifyPwdLayout;

  /**
   * Found by ll_user_options at lookup 53, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout userOptionsLayout;

  /**
   * Found by ll_vip_middle at lookup 54, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout vipMiddleLayout;

  /**
   * Found by ll_vip_module at lookup 55, which closes the ll_ run. Despite the prefix, it is typed
   * as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout vipModuleLayout;

  /**
   * Found by the id newMsgView at lookup 56. The id ends in View while the field ends in Text, so
   * search the layout for newMsgView when changing this view.
   */
  @NonNull
  public final TextView newMsgText;

  /**
   * Found by pb_profile_experience at lookup 57. The view at that id must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar profileExperienceProgress;

  /**
   * Found by pb_profile_notice at lookup 58, typed as ProgressBar.
   */
  @NonNull
  public final ProgressBar profileNoticeProgress;

  /**
   * Found by rel_account_manager at lookup 59 and typed as RelativeLayout. It is the only rel_ id
   * that resolves to that class.
   */
  @NonNull
  public final RelativeLayout accountManagerLayout;

  /**
   * Found by rel_customer_service at lookup 60. Despite the rel_ prefix, it is a LinearLayout. The
   * BadgeView badgeCustomerService is found separately, by badge_customer_service2 at lookup 2.
   */
  @NonNull
  public final LinearLayout customerServiceLayout;

  /**
   * Found by rel_intergral_market at lookup 61 and typed as LinearLayout. The id and the field
   * name are used exactly as they are written.
   */
  @NonNull
  public final LinearLayout intergralMarketLayout;

  /**
   * Found by rel_mission_center at lookup 62, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout missionCenterLayout;

  /**
   * Found by rl_integral_value at lookup 63. This is the only rl_ id, and it resolves to a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout integralValueLayout;

  /**
   * Found by text_accoutintegral at lookup 64. This starts the run of text_ ids, which ends at
   * lookup 72.
   */
  @NonNull
  public final TextView accountIntegralText;

  /**
   * Found by text_login at lookup 65, typed as TextView.
   */
  @NonNull
  public final TextView loginText;

  /**
   * Found by text_moneywarning at lookup 66, typed as TextView.
   */
  @NonNull
  public final TextView moneyWarningText;

  /**
   * Found by text_profile_notice at lookup 67, typed as AppTextView.
   */
  @NonNull
  public final AppTextView profileNoticeText;

  /**
   * Found by text_profile_notice_abstract at lookup 68. It is separate from profileNoticeText,
   * even though its id extends that one.
   */
  @NonNull
  public final AppTextView profileNoticeAbstractText;

  /**
   * Found by text_reg at lookup 69, typed as TextView.
   */
  @NonNull
  public final TextView regText;

  /**
   * Found by text_uname at lookup 70, typed as TextView.
   */
  @NonNull
  public final TextView unameText;

  /**
   * Found by text_voucher_amount at lookup 71, typed as AppCompatTextView like regVoucherButton.
   */
  @NonNull
  public final AppCompatTextView voucherAmountText;

  /**
   * Found by text_wallet_availble at lookup 72, the last text_ id. The id is used exactly as it is
   * written.
   */
  @NonNull
  public final TextView walletAvailableText;

  /**
   * Found by tv_avail_funds at lookup 73. This starts the run of tv_ ids, which lasts through
   * lookup 90.
   */
  @NonNull
  public final AppTextView availFundsText;

  /**
   * Found by tv_balance at lookup 74, typed as AppTextView. The error-path example at the end of
   * bind traces this lookup failing.
   */
  @NonNull
  public final AppTextView balanceText;

  /**
   * Found by tv_hold_funds at lookup 75, typed as AppTextView.
   */
  @NonNull
  public final AppTextView holdFundsText;

  /**
   * Found by tv_invite_firends at lookup 76, typed as TextView. The id is used exactly as it is
   * written.
   */
  @NonNull
  public final TextView inviteFriendsText;

  /**
   * Found by tv_margin_level at lookup 77, typed as AppTextView.
   */
  @NonNull
  public final AppTextView marginLevelText;

  /**
   * Found by tv_marquee at lookup 78. It is the only MarqueeTextView field, so the layout must use
   * that class, or a subclass of it, at this id.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * Found by tv_profile_status at lookup 79, typed as TextView.
   */
  @NonNull
  public final TextView profileStatusText;

  /**
   * Found by tv_subscribe_vip at lookup 80, typed as AppTextView.
   */
  @NonNull
  public final AppTextView subscribeVipText;

  /**
   * Found by tv_task_num at lookup 81, typed as TextView.
   */
  @NonNull
  public final TextView taskNumText;

  /**
   * Found by tv_task_reward at lookup 82, typed as TextView.
   */
  @NonNull
  public final TextView taskRewardText;

  /**
   * Found by tv_totalMoney at lookup 83. This id uses camel case, unlike most tv_ ids, and must
   * match the layout exactly.
   */
  @NonNull
  public final AppTextView totalMoneyText;

  /**
   * Found by tv_update_status at lookup 84, typed as TextView.
   */
  @NonNull
  public final TextView updateStatusText;

  /**
   * Found by tv_used_margin at lookup 85, typed as AppTextView.
   */
  @NonNull
  public final AppTextView usedMarginText;

  /**
   * Found by tv_validity_days at lookup 86, typed as TextView.
   */
  @NonNull
  public final TextView validityDaysText;

  /**
   * Found by tv_versionLab at lookup 87, typed as TextView.
   */
  @NonNull
  public final TextView versionLabText;

  /**
   * Found by tv_versionNew at lookup 88, typed as TextView.
   */
  @NonNull
  public final TextView versionNewText;

  /**
   * Found by tv_vip at lookup 89, typed as TextView.
   */
  @NonNull
  public final TextView vipText;

  /**
   * Found by tv_vip_tips at lookup 90, the last tv_ id.
   */
  @NonNull
  public final AppTextView vipTipsText;

  /**
   * Found by view_placeholder at lookup 91. It is typed as plain View, so only a missing view,
   * never the class of the view, can fail this step.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Found by view_profile at lookup 92, the last check in bind. If this view alone is missing, all
   * 91 earlier searches run before the exception names view_profile.
   */
  @NonNull
  public final LinearLayout profileLayout;

  private FragmentToolsBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final LinearLayout appLinkView, @NonNull final BadgeView badgeCustomerService,
      @NonNull final AppButton depositButton, @NonNull final AppCompatTextView regVoucherButton,
      @NonNull final AppButton profileNoticeButton, @NonNull final AppButton settingButton,
      @NonNull final AppButton withdrawButton, @NonNull final View feedbackDivider,
      @NonNull final View languageDivider, @NonNull final View tradeSettingDivider,
      @NonNull final ImageView accountLevelImage, @NonNull final CircleImageView personImage,
      @NonNull final ImageView vipImage, @NonNull final ImageView vipRightArrowImage,
      @NonNull final ImageView moreImage, @NonNull final ImageView depositBannerImage,
      @NonNull final ImageView firstDepositAdImage, @NonNull final ImageView newTaskImage,
      @NonNull final ImageView profileStatusImage, @NonNull final ImageView taskFinishImage,
      @NonNull final RelativeLayout avatarLine, @NonNull final LinearLayout cashInOutLine,
      @NonNull final RelativeLayout loginInfoLine,
      @NonNull final RearFirstLinearLayout marginLevelLine,
      @NonNull final LinearLayout meWithdrawLine,
      @NonNull final LinearLayout profileExperienceLine,
      @NonNull final LinearLayout profileNoticeLine,
      @NonNull final LinearLayout profileStatusLine,
      @NonNull final RelativeLayout regVoucherInfoLine,
      @NonNull final LinearLayout unLoginInfoLine,
      @NonNull final LinearLayout userLoginHeadInfoLine, @NonNull final LinearLayout aboutUsLayout,
      @NonNull final LinearLayout accountInfoLayout, @NonNull final LinearLayout appLinkLayout,
      @NonNull final LinearLayout checkUpdateLayout, @NonNull final LinearLayout feedbackLayout,
      @NonNull final AppTextView floatProfitText, @NonNull final LinearLayout inviteFriendsLayout,
      @NonNull final LinearLayout joinLayout, @NonNull final LinearLayout languageLayout,
      @NonNull final LinearLayout marqueeLayout, @NonNull final LinearLayout msgCenterLayout,
      @NonNull final LinearLayout msgListLayout, @NonNull final LinearLayout productDesLayout,
      @NonNull final LinearLayout profileFundsLayout,
      @NonNull final LinearLayout profileOrdersLayout,
      @NonNull final LinearLayout profileTransactionLayout, @NonNull final LinearLayout quanLayout,
      @NonNull final LinearLayout questLayout, @NonNull final LinearLayout shareLayout,
      @NonNull final LinearLayout tradeSettingLayout, @NonNull final LinearLayout unifyPwdLayout,
      @NonNull final LinearLayout userOptionsLayout, @NonNull final LinearLayout vipMiddleLayout,
      @NonNull final RelativeLayout vipModuleLayout, @NonNull final TextView newMsgText,
      @NonNull final ProgressBar profileExperienceProgress,
      @NonNull final ProgressBar profileNoticeProgress,
      @NonNull final RelativeLayout accountManagerLayout,
      @NonNull final LinearLayout customerServiceLayout,
      @NonNull final LinearLayout intergralMarketLayout,
      @NonNull final LinearLayout missionCenterLayout,
      @NonNull final LinearLayout integralValueLayout,
      @NonNull final TextView accountIntegralText, @NonNull final TextView loginText,
      @NonNull final TextView moneyWarningText, @NonNull final AppTextView profileNoticeText,
      @NonNull final AppTextView profileNoticeAbstractText, @NonNull final TextView regText,
      @NonNull final TextView unameText, @NonNull final AppCompatTextView voucherAmountText,
      @NonNull final TextView walletAvailableText, @NonNull final AppTextView availFundsText,
      @NonNull final AppTextView balanceText, @NonNull final AppTextView holdFundsText,
      @NonNull final TextView inviteFriendsText, @NonNull final AppTextView marginLevelText,
      @NonNull final MarqueeTextView marqueeText, @NonNull final TextView profileStatusText,
      @NonNull final AppTextView subscribeVipText, @NonNull final TextView taskNumText,
      @NonNull final TextView taskRewardText, @NonNull final AppTextView totalMoneyText,
      @NonNull final TextView updateStatusText, @NonNull final AppTextView usedMarginText,
      @NonNull final TextView validityDaysText, @NonNull final TextView versionLabText,
      @NonNull final TextView versionNewText, @NonNull final TextView vipText,
      @NonNull final AppTextView vipTipsText, @NonNull final View placeholderView,
      @NonNull final LinearLayout profileLayout) {
    // rootLayout is not one of the looked-up views. It is bind's rootView argument after the cast.
    this.rootLayout = rootLayout;
    this.appLinkView = appLinkView;
    this.badgeCustomerService = badgeCustomerService;
    this.depositButton = depositButton;
    this.regVoucherButton = regVoucherButton;
    this.profileNoticeButton = profileNoticeButton;
    this.settingButton = settingButton;
    this.withdrawButton = withdrawButton;
    this.feedbackDivider = feedbackDivider;
    this.languageDivider = languageDivider;
    this.tradeSettingDivider = tradeSettingDivider;
    this.accountLevelImage = accountLevelImage;
    this.personImage = personImage;
    this.vipImage = vipImage;
    this.vipRightArrowImage = vipRightArrowImage;
    this.moreImage = moreImage;
    this.depositBannerImage = depositBannerImage;
    this.firstDepositAdImage = firstDepositAdImage;
    this.newTaskImage = newTaskImage;
    this.profileStatusImage = profileStatusImage;
    this.taskFinishImage = taskFinishImage;
    this.avatarLine = avatarLine;
    this.cashInOutLine = cashInOutLine;
    this.loginInfoLine = loginInfoLine;
    this.marginLevelLine = marginLevelLine;
    this.meWithdrawLine = meWithdrawLine;
    this.profileExperienceLine = profileExperienceLine;
    this.profileNoticeLine = profileNoticeLine;
    this.profileStatusLine = profileStatusLine;
    this.regVoucherInfoLine = regVoucherInfoLine;
    this.unLoginInfoLine = unLoginInfoLine;
    this.userLoginHeadInfoLine = userLoginHeadInfoLine;
    this.aboutUsLayout = aboutUsLayout;
    this.accountInfoLayout = accountInfoLayout;
    this.appLinkLayout = appLinkLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.feedbackLayout = feedbackLayout;
    this.floatProfitText = floatProfitText;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.joinLayout = joinLayout;
    this.languageLayout = languageLayout;
    this.marqueeLayout = marqueeLayout;
    this.msgCenterLayout = msgCenterLayout;
    this.msgListLayout = msgListLayout;
    this.productDesLayout = productDesLayout;
    this.profileFundsLayout = profileFundsLayout;
    this.profileOrdersLayout = profileOrdersLayout;
    this.profileTransactionLayout = profileTransactionLayout;
    this.quanLayout = quanLayout;
    this.questLayout = questLayout;
    this.shareLayout = shareLayout;
    this.tradeSettingLayout = tradeSettingLayout;
    this.unifyPwdLayout = unifyPwdLayout;
    this.userOptionsLayout = userOptionsLayout;
    this.vipMiddleLayout = vipMiddleLayout;
    this.vipModuleLayout = vipModuleLayout;
    this.newMsgText = newMsgText;
    this.profileExperienceProgress = profileExperienceProgress;
    this.profileNoticeProgress = profileNoticeProgress;
    this.accountManagerLayout = accountManagerLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.intergralMarketLayout = intergralMarketLayout;
    this.missionCenterLayout = missionCenterLayout;
    this.integralValueLayout = integralValueLayout;
    this.accountIntegralText = accountIntegralText;
    this.loginText = loginText;
    this.moneyWarningText = moneyWarningText;
    this.profileNoticeText = profileNoticeText;
    this.profileNoticeAbstractText = profileNoticeAbstractText;
    this.regText = regText;
    this.unameText = unameText;
    this.voucherAmountText = voucherAmountText;
    this.walletAvailableText = walletAvailableText;
    this.availFundsText = availFundsText;
    this.balanceText = balanceText;
    this.holdFundsText = holdFundsText;
    this.inviteFriendsText = inviteFriendsText;
    this.marginLevelText = marginLevelText;
    this.marqueeText = marqueeText;
    this.profileStatusText = profileStatusText;
    this.subscribeVipText = subscribeVipText;
    this.taskNumText = taskNumText;
    this.taskRewardText = taskRewardText;
    this.totalMoneyText = totalMoneyText;
    this.updateStatusText = updateStatusText;
    this.usedMarginText = usedMarginText;
    this.validityDaysText = validityDaysText;
    this.versionLabText = versionLabText;
    this.versionNewText = versionNewText;
    this.vipText = vipText;
    this.vipTipsText = vipTipsText;
    this.placeholderView = placeholderView;
    // After this last assignment no field can change, because every field is final.
    this.profileLayout = profileLayout;
  }

  /**
   * Returns the object bind received as rootView. On the inflate path, that is the newly inflated
   * layout root: it is already inside parent when attachToParent was true, and this class gives it
   * no parent otherwise.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attachment. With a null parent,
   * LayoutInflater has no container from which to build layout params, so layout_width and
   * layout_height on the layout's outer element are not applied to the returned root. Callers that
   * need those values pass a real parent to the other overload.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. This order means a
   * missing child view is reported only after inflation, and after the add when one was requested.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asked for attachment. When
    // attaching, LayoutInflater.inflate returns the parent rather than the new view, and bind
    // needs the layout's own root, both to search its children and to cast it to LinearLayout.
    // Passing parent here still lets the inflater build the root's layout params from parent's
    // type.
    final View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // Attachment is done here by hand, after inflation. Because this branch calls parent.addView,
    // attachToParent true needs a non-null parent. The added root carries the layout params the
    // inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception propagates
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding by finding each of the 92 required child views. The
   * rootView passed in becomes the root returned by getRoot. The method either returns a fully
   * populated instance or throws. It does not catch a ClassCastException from a mismatched view
   * class or from the root cast, so such an exception reaches the caller unchanged.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Holds the id of the search in progress. It is declared outside the labeled block so the
    // error path after the block can read it. Each step assigns it before searching, so when a
    // search fails, it already names the view that was not found.
    int id;
    // The success path leaves only through the return deep inside this block. Each failed check
    // skips its if body, falls through the closing braces and reaches the break, which leads to
    // the throw below.
    missingId: {
      // Lookup 1. Worked failure: if rootView is a plain View rather than a ViewGroup,
      // ViewBindings.findChildViewById returns null for every id, so this first check fails and
      // the exception names appLinkView.
      id = R.id.appLinkView;
      // ViewBindings.findChildViewById visits rootView's direct children in child order and calls
      // findViewById on each one. That call checks the child itself and then its descendants, and
      // the first match is returned. rootView's own id is never compared, so a root carrying a
      // required id does not satisfy the lookup. If an id appears twice, the copy under the
      // earlier child wins.
      final LinearLayout appLinkView = ViewBindings.findChildViewById(rootView, R.id.appLinkView);
      // A null result skips the rest of the nested chain. The nesting order is the lookup order,
      // so only the first missing id is ever reported, and ids after it are never searched.
      if (appLinkView != null) {
        id = R.id.badge_customer_service2;
        // The generic return type is inferred from the local variable's declared type, and Java
        // inserts a cast on assignment. A view at this id that is not a BadgeView therefore throws
        // ClassCastException here, outside the missing-id path.
        final BadgeView badgeCustomerService = ViewBindings.findChildViewById(rootView, R.id.badge_customer_service2);
        if (badgeCustomerService != null) {
          id = R.id.btn_deposit;
          final AppButton depositButton = ViewBindings.findChildViewById(rootView, R.id.btn_deposit);
          if (depositButton != null) {
            id = R.id.btn_get_regvoucher;
            // The view at btn_get_regvoucher only has to be an AppCompatTextView. The btn_ prefix
            // on the id places no constraint on the view's class.
            final AppCompatTextView regVoucherButton = ViewBindings.findChildViewById(rootView, R.id.btn_get_regvoucher);
            if (regVoucherButton != null) {
              id = R.id.btn_profile_notice;
              final AppButton profileNoticeButton = ViewBindings.findChildViewById(rootView, R.id.btn_profile_notice);
              if (profileNoticeButton != null) {
                id = R.id.btn_setting;
                final AppButton settingButton = ViewBindings.findChildViewById(rootView, R.id.btn_setting);
                if (settingButton != null) {
                  id = R.id.btn_withdraw;
                  final AppButton withdrawButton = ViewBindings.findChildViewById(rootView, R.id.btn_withdraw);
                  if (withdrawButton != null) {
                    id = R.id.divider_feedback;
                    // The target is a plain View, so any class found at divider_feedback is
                    // accepted, and only a missing view can fail this step.
                    final View feedbackDivider = ViewBindings.findChildViewById(rootView, R.id.divider_feedback);
                    if (feedbackDivider != null) {
                      id = R.id.divider_language;
                      final View languageDivider = ViewBindings.findChildViewById(rootView, R.id.divider_language);
                      if (languageDivider != null) {
                        id = R.id.divider_trade_setting;
                        final View tradeSettingDivider = ViewBindings.findChildViewById(rootView, R.id.divider_trade_setting);
                        if (tradeSettingDivider != null) {
                          id = R.id.img_accout_lv;
                          final ImageView accountLevelImage = ViewBindings.findChildViewById(rootView, R.id.img_accout_lv);
                          if (accountLevelImage != null) {
                            id = R.id.img_person;
                            final CircleImageView personImage = ViewBindings.findChildViewById(rootView, R.id.img_person);
                            if (personImage != null) {
                              id = R.id.img_vip;
                              final ImageView vipImage = ViewBindings.findChildViewById(rootView, R.id.img_vip);
                              if (vipImage != null) {
                                id = R.id.img_vip_right_arrow;
                                final ImageView vipRightArrowImage = ViewBindings.findChildViewById(rootView, R.id.img_vip_right_arrow);
                                if (vipRightArrowImage != null) {
                                  id = R.id.imgmore;
                                  final ImageView moreImage = ViewBindings.findChildViewById(rootView, R.id.imgmore);
                                  if (moreImage != null) {
                                    id = R.id.iv_deposit_banner;
                                    final ImageView depositBannerImage = ViewBindings.findChildViewById(rootView, R.id.iv_deposit_banner);
                                    if (depositBannerImage != null) {
                                      id = R.id.iv_firstdeposit_ad;
                                      final ImageView firstDepositAdImage = ViewBindings.findChildViewById(rootView, R.id.iv_firstdeposit_ad);
                                      if (firstDepositAdImage != null) {
                                        id = R.id.iv_new_task;
                                        final ImageView newTaskImage = ViewBindings.findChildViewById(rootView, R.id.iv_new_task);
                                        if (newTaskImage != null) {
                                          id = R.id.iv_profile_status;
                                          final ImageView profileStatusImage = ViewBindings.findChildViewById(rootView, R.id.iv_profile_status);
                                          if (profileStatusImage != null) {
                                            id = R.id.iv_task_finish;
                                            final ImageView taskFinishImage = ViewBindings.findChildViewById(rootView, R.id.iv_task_finish);
                                            if (taskFinishImage != null) {
                                              id = R.id.line_avatar;
                                              final RelativeLayout avatarLine = ViewBindings.findChildViewById(rootView, R.id.line_avatar);
                                              if (avatarLine != null) {
                                                id = R.id.line_btn_cashin_out;
                                                final LinearLayout cashInOutLine = ViewBindings.findChildViewById(rootView, R.id.line_btn_cashin_out);
                                                if (cashInOutLine != null) {
                                                  id = R.id.line_logininfo;
                                                  final RelativeLayout loginInfoLine = ViewBindings.findChildViewById(rootView, R.id.line_logininfo);
                                                  if (loginInfoLine != null) {
                                                    id = R.id.line_margin_level;
                                                    // The cast here requires a RearFirstLinearLayout. A
                                                    // plain LinearLayout at line_margin_level would fail
                                                    // with ClassCastException, not with the missing-view
                                                    // message.
                                                    final RearFirstLinearLayout marginLevelLine = ViewBindings.findChildViewById(rootView, R.id.line_margin_level);
                                                    if (marginLevelLine != null) {
                                                      id = R.id.line_me_withdraw;
                                                      final LinearLayout meWithdrawLine = ViewBindings.findChildViewById(rootView, R.id.line_me_withdraw);
                                                      if (meWithdrawLine != null) {
                                                        id = R.id.line_profile_experience;
                                                        final LinearLayout profileExperienceLine = ViewBindings.findChildViewById(rootView, R.id.line_profile_experience);
                                                        if (profileExperienceLine != null) {
                                                          id = R.id.line_profile_notice;
                                                          final LinearLayout profileNoticeLine = ViewBindings.findChildViewById(rootView, R.id.line_profile_notice);
                                                          if (profileNoticeLine != null) {
                                                            id = R.id.line_profile_status;
                                                            final LinearLayout profileStatusLine = ViewBindings.findChildViewById(rootView, R.id.line_profile_status);
                                                            if (profileStatusLine != null) {
                                                              id = R.id.line_reg_voucherinfo;
                                                              final RelativeLayout regVoucherInfoLine = ViewBindings.findChildViewById(rootView, R.id.line_reg_voucherinfo);
                                                              if (regVoucherInfoLine != null) {
                                                                id = R.id.line_un_logininfo;
                                                                final LinearLayout unLoginInfoLine = ViewBindings.findChildViewById(rootView, R.id.line_un_logininfo);
                                                                if (unLoginInfoLine != null) {
                                                                  id = R.id.line_userlogin_headinfo;
                                                                  final LinearLayout userLoginHeadInfoLine = ViewBindings.findChildViewById(rootView, R.id.line_userlogin_headinfo);
                                                                  if (userLoginHeadInfoLine != null) {
                                                                    id = R.id.ll_aboutus;
                                                                    final LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_aboutus);
                                                                    if (aboutUsLayout != null) {
                                                                      id = R.id.ll_account_info;
                                                                      final LinearLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ll_account_info);
                                                                      if (accountInfoLayout != null) {
                                                                        id = R.id.ll_appLink;
                                                                        final LinearLayout appLinkLayout = ViewBindings.findChildViewById(rootView, R.id.ll_appLink);
                                                                        if (appLinkLayout != null) {
                                                                          id = R.id.ll_checkupdate;
                                                                          final LinearLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, R.id.ll_checkupdate);
                                                                          if (checkUpdateLayout != null) {
                                                                            id = R.id.ll_feedback;
                                                                            final LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, R.id.ll_feedback);
                                                                            if (feedbackLayout != null) {
                                                                              id = R.id.ll_float_profit;
                                                                              // Despite the ll_ prefix, the view at
                                                                              // ll_float_profit must be an AppTextView to pass the
                                                                              // assignment cast.
                                                                              final AppTextView floatProfitText = ViewBindings.findChildViewById(rootView, R.id.ll_float_profit);
                                                                              if (floatProfitText != null) {
                                                                                id = R.id.ll_invite_friends;
                                                                                final LinearLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_invite_friends);
                                                                                if (inviteFriendsLayout != null) {
                                                                                  id = R.id.ll_join;
                                                                                  final LinearLayout joinLayout = ViewBindings.findChildViewById(rootView, R.id.ll_join);
                                                                                  if (joinLayout != null) {
                                                                                    id = R.id.ll_language;
                                                                                    final LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, R.id.ll_language);
                                                                                    if (languageLayout != null) {
                                                                                      id = R.id.ll_marquee;
                                                                                      final LinearLayout marqueeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_marquee);
                                                                                      if (marqueeLayout != null) {
                                                                                        id = R.id.ll_msg_center;
                                                                                        final LinearLayout msgCenterLayout = ViewBindings.findChildViewById(rootView, R.id.ll_msg_center);
                                                                                        if (msgCenterLayout != null) {
                                                                                          id = R.id.ll_msglist;
                                                                                          final LinearLayout msgListLayout = ViewBindings.findChildViewById(rootView, R.id.ll_msglist);
                                                                                          if (msgListLayout != null) {
                                                                                            id = R.id.ll_productdes;
                                                                                            final LinearLayout productDesLayout = ViewBindings.findChildViewById(rootView, R.id.ll_productdes);
                                                                                            if (productDesLayout != null) {
                                                                                              id = R.id.ll_profile_funds;
                                                                                              final LinearLayout profileFundsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_profile_funds);
                                                                                              if (profileFundsLayout != null) {
                                                                                                id = R.id.ll_profile_orders;
                                                                                                final LinearLayout profileOrdersLayout = ViewBindings.findChildViewById(rootView, R.id.ll_profile_orders);
                                                                                                if (profileOrdersLayout != null) {
                                                                                                  id = R.id.ll_profile_transaction;
                                                                                                  final LinearLayout profileTransactionLayout = ViewBindings.findChildViewById(rootView, R.id.ll_profile_transaction);
                                                                                                  if (profileTransactionLayout != null) {
                                                                                                    id = R.id.ll_quan;
                                                                                                    final LinearLayout quanLayout = ViewBindings.findChildViewById(rootView, R.id.ll_quan);
                                                                                                    if (quanLayout != null) {
                                                                                                      id = R.id.ll_quest;
                                                                                                      final LinearLayout questLayout = ViewBindings.findChildViewById(rootView, R.id.ll_quest);
                                                                                                      if (questLayout != null) {
                                                                                                        id = R.id.ll_share;
                                                                                                        final LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, R.id.ll_share);
                                                                                                        if (shareLayout != null) {
                                                                                                          id = R.id.ll_trade_setting;
                                                                                                          final LinearLayout tradeSettingLayout = ViewBindings.findChildViewById(rootView, R.id.ll_trade_setting);
                                                                                                          if (tradeSettingLayout != null) {
                                                                                                            id = R.id.ll_unifypwd;
                                                                                                            final LinearLayout unifyPwdLayout = ViewBindings.findChildViewById(rootView, R.id.ll_unifypwd);
                                                                                                            if (unifyPwdLayout != null) {
                                                                                                              id = R.id.ll_user_options;
                                                                                                              final LinearLayout userOptionsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_user_options);
                                                                                                              if (userOptionsLayout != null) {
                                                                                                                id = R.id.ll_vip_middle;
                                                                                                                final LinearLayout vipMiddleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_vip_middle);
                                                                                                                if (vipMiddleLayout != null) {
                                                                                                                  id = R.id.ll_vip_module;
                                                                                                                  // ll_vip_module must resolve to a RelativeLayout.
                                                                                                                  // Its ll_ neighbours are LinearLayout, so a layout
                                                                                                                  // change that swaps classes across these ids breaks
                                                                                                                  // only at this cast.
                                                                                                                  final RelativeLayout vipModuleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_vip_module);
                                                                                                                  if (vipModuleLayout != null) {
                                                                                                                    id = R.id.newMsgView;
                                                                                                                    // The id searched is newMsgView, while the local
                                                                                                                    // variable and the field are named newMsgText.
                                                                                                                    final TextView newMsgText = ViewBindings.findChildViewById(rootView, R.id.newMsgView);
                                                                                                                    if (newMsgText != null) {
                                                                                                                      id = R.id.pb_profile_experience;
                                                                                                                      // The first of two ProgressBar lookups. Any
                                                                                                                      // ProgressBar subclass at pb_profile_experience
                                                                                                                      // passes the cast.
                                                                                                                      final ProgressBar profileExperienceProgress = ViewBindings.findChildViewById(rootView, R.id.pb_profile_experience);
                                                                                                                      if (profileExperienceProgress != null) {
                                                                                                                        id = R.id.pb_profile_notice;
                                                                                                                        final ProgressBar profileNoticeProgress = ViewBindings.findChildViewById(rootView, R.id.pb_profile_notice);
                                                                                                                        if (profileNoticeProgress != null) {
                                                                                                                          id = R.id.rel_account_manager;
                                                                                                                          // rel_account_manager is cast to RelativeLayout, the
                                                                                                                          // only rel_ id in this chain that expects that
                                                                                                                          // class.
                                                                                                                          final RelativeLayout accountManagerLayout = ViewBindings.findChildViewById(rootView, R.id.rel_account_manager);
                                                                                                                          if (accountManagerLayout != null) {
                                                                                                                            id = R.id.rel_customer_service;
                                                                                                                            // This rel_ id resolves to a LinearLayout, unlike
                                                                                                                            // rel_account_manager in the previous step, so the
                                                                                                                            // prefix cannot be used to predict the declared
                                                                                                                            // type.
                                                                                                                            final LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, R.id.rel_customer_service);
                                                                                                                            if (customerServiceLayout != null) {
                                                                                                                              id = R.id.rel_intergral_market;
                                                                                                                              final LinearLayout intergralMarketLayout = ViewBindings.findChildViewById(rootView, R.id.rel_intergral_market);
                                                                                                                              if (intergralMarketLayout != null) {
                                                                                                                                id = R.id.rel_mission_center;
                                                                                                                                final LinearLayout missionCenterLayout = ViewBindings.findChildViewById(rootView, R.id.rel_mission_center);
                                                                                                                                if (missionCenterLayout != null) {
                                                                                                                                  id = R.id.rl_integral_value;
                                                                                                                                  // The single rl_ id, cast to LinearLayout.
                                                                                                                                  final LinearLayout integralValueLayout = ViewBindings.findChildViewById(rootView, R.id.rl_integral_value);
                                                                                                                                  if (integralValueLayout != null) {
                                                                                                                                    id = R.id.text_accoutintegral;
                                                                                                                                    final TextView accountIntegralText = ViewBindings.findChildViewById(rootView, R.id.text_accoutintegral);
                                                                                                                                    if (accountIntegralText != null) {
                                                                                                                                      id = R.id.text_login;
                                                                                                                                      final TextView loginText = ViewBindings.findChildViewById(rootView, R.id.text_login);
                                                                                                                                      if (loginText != null) {
                                                                                                                                        id = R.id.text_moneywarning;
                                                                                                                                        final TextView moneyWarningText = ViewBindings.findChildViewById(rootView, R.id.text_moneywarning);
                                                                                                                                        if (moneyWarningText != null) {
                                                                                                                                          id = R.id.text_profile_notice;
                                                                                                                                          final AppTextView profileNoticeText = ViewBindings.findChildViewById(rootView, R.id.text_profile_notice);
                                                                                                                                          if (profileNoticeText != null) {
                                                                                                                                            id = R.id.text_profile_notice_abstract;
                                                                                                                                            final AppTextView profileNoticeAbstractText = ViewBindings.findChildViewById(rootView, R.id.text_profile_notice_abstract);
                                                                                                                                            if (profileNoticeAbstractText != null) {
                                                                                                                                              id = R.id.text_reg;
                                                                                                                                              final TextView regText = ViewBindings.findChildViewById(rootView, R.id.text_reg);
                                                                                                                                              if (regText != null) {
                                                                                                                                                id = R.id.text_uname;
                                                                                                                                                final TextView unameText = ViewBindings.findChildViewById(rootView, R.id.text_uname);
                                                                                                                                                if (unameText != null) {
                                                                                                                                                  id = R.id.text_voucher_amount;
                                                                                                                                                  final AppCompatTextView voucherAmountText = ViewBindings.findChildViewById(rootView, R.id.text_voucher_amount);
                                                                                                                                                  if (voucherAmountText != null) {
                                                                                                                                                    id = R.id.text_wallet_availble;
                                                                                                                                                    final TextView walletAvailableText = ViewBindings.findChildViewById(rootView, R.id.text_wallet_availble);
                                                                                                                                                    if (walletAvailableText != null) {
                                                                                                                                                      id = R.id.tv_avail_funds;
                                                                                                                                                      final AppTextView availFundsText = ViewBindings.findChildViewById(rootView, R.id.tv_avail_funds);
                                                                                                                                                      if (availFundsText != null) {
                                                                                                                                                        id = R.id.tv_balance;
                                                                                                                                                        final AppTextView balanceText = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
                                                                                                                                                        if (balanceText != null) {
                                                                                                                                                          id = R.id.tv_hold_funds;
                                                                                                                                                          final AppTextView holdFundsText = ViewBindings.findChildViewById(rootView, R.id.tv_hold_funds);
                                                                                                                                                          if (holdFundsText != null) {
                                                                                                                                                            id = R.id.tv_invite_firends;
                                                                                                                                                            final TextView inviteFriendsText = ViewBindings.findChildViewById(rootView, R.id.tv_invite_firends);
                                                                                                                                                            if (inviteFriendsText != null) {
                                                                                                                                                              id = R.id.tv_margin_level;
                                                                                                                                                              final AppTextView marginLevelText = ViewBindings.findChildViewById(rootView, R.id.tv_margin_level);
                                                                                                                                                              if (marginLevelText != null) {
                                                                                                                                                                id = R.id.tv_marquee;
                                                                                                                                                                // The view at tv_marquee must be a MarqueeTextView.
                                                                                                                                                                // A plain TextView there fails the cast even though
                                                                                                                                                                // the lookup itself succeeds.
                                                                                                                                                                final MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, R.id.tv_marquee);
                                                                                                                                                                if (marqueeText != null) {
                                                                                                                                                                  id = R.id.tv_profile_status;
                                                                                                                                                                  final TextView profileStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_profile_status);
                                                                                                                                                                  if (profileStatusText != null) {
                                                                                                                                                                    id = R.id.tv_subscribe_vip;
                                                                                                                                                                    final AppTextView subscribeVipText = ViewBindings.findChildViewById(rootView, R.id.tv_subscribe_vip);
                                                                                                                                                                    if (subscribeVipText != null) {
                                                                                                                                                                      id = R.id.tv_task_num;
                                                                                                                                                                      final TextView taskNumText = ViewBindings.findChildViewById(rootView, R.id.tv_task_num);
                                                                                                                                                                      if (taskNumText != null) {
                                                                                                                                                                        id = R.id.tv_task_reward;
                                                                                                                                                                        final TextView taskRewardText = ViewBindings.findChildViewById(rootView, R.id.tv_task_reward);
                                                                                                                                                                        if (taskRewardText != null) {
                                                                                                                                                                          id = R.id.tv_totalMoney;
                                                                                                                                                                          final AppTextView totalMoneyText = ViewBindings.findChildViewById(rootView, R.id.tv_totalMoney);
                                                                                                                                                                          if (totalMoneyText != null) {
                                                                                                                                                                            id = R.id.tv_update_status;
                                                                                                                                                                            final TextView updateStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_update_status);
                                                                                                                                                                            if (updateStatusText != null) {
                                                                                                                                                                              id = R.id.tv_used_margin;
                                                                                                                                                                              final AppTextView usedMarginText = ViewBindings.findChildViewById(rootView, R.id.tv_used_margin);
                                                                                                                                                                              if (usedMarginText != null) {
                                                                                                                                                                                id = R.id.tv_validity_days;
                                                                                                                                                                                final TextView validityDaysText = ViewBindings.findChildViewById(rootView, R.id.tv_validity_days);
                                                                                                                                                                                if (validityDaysText != null) {
                                                                                                                                                                                  id = R.id.tv_versionLab;
                                                                                                                                                                                  final TextView versionLabText = ViewBindings.findChildViewById(rootView, R.id.tv_versionLab);
                                                                                                                                                                                  if (versionLabText != null) {
                                                                                                                                                                                    id = R.id.tv_versionNew;
                                                                                                                                                                                    final TextView versionNewText = ViewBindings.findChildViewById(rootView, R.id.tv_versionNew);
                                                                                                                                                                                    if (versionNewText != null) {
                                                                                                                                                                                      id = R.id.tv_vip;
                                                                                                                                                                                      final TextView vipText = ViewBindings.findChildViewById(rootView, R.id.tv_vip);
                                                                                                                                                                                      if (vipText != null) {
                                                                                                                                                                                        id = R.id.tv_vip_tips;
                                                                                                                                                                                        final AppTextView vipTipsText = ViewBindings.findChildViewById(rootView, R.id.tv_vip_tips);
                                                                                                                                                                                        if (vipTipsText != null) {
                                                                                                                                                                                          id = R.id.view_placeholder;
                                                                                                                                                                                          // Another plain View target, so only a missing
                                                                                                                                                                                          // view_placeholder can stop bind here.
                                                                                                                                                                                          final View placeholderView = ViewBindings.findChildViewById(rootView, R.id.view_placeholder);
                                                                                                                                                                                          if (placeholderView != null) {
                                                                                                                                                                                            id = R.id.view_profile;
                                                                                                                                                                                            // The last lookup. When it succeeds, every required
                                                                                                                                                                                            // view has been found.
                                                                                                                                                                                            final LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, R.id.view_profile);
                                                                                                                                                                                            if (profileLayout != null) {
                                                                                                                                                                                              // Reached only when all 92 lookups returned a view.
                                                                                                                                                                                              // The arguments follow the constructor's parameter
                                                                                                                                                                                              // order exactly; many share a type, so a swap would
                                                                                                                                                                                              // still compile but would wire the wrong view into a
                                                                                                                                                                                              // field. The rootView cast throws ClassCastException
                                                                                                                                                                                              // if the layout's outer element is not a
                                                                                                                                                                                              // LinearLayout, and that check comes only after
                                                                                                                                                                                              // every child was found.
                                                                                                                                                                                              return new FragmentToolsBinding((LinearLayout) rootView, appLinkView, badgeCustomerService, depositButton, regVoucherButton, profileNoticeButton, settingButton, withdrawButton, feedbackDivider, languageDivider, tradeSettingDivider, accountLevelImage, personImage, vipImage, vipRightArrowImage, moreImage, depositBannerImage, firstDepositAdImage, newTaskImage, profileStatusImage, taskFinishImage, avatarLine, cashInOutLine, loginInfoLine, marginLevelLine, meWithdrawLine, profileExperienceLine, profileNoticeLine, profileStatusLine, regVoucherInfoLine, unLoginInfoLine, userLoginHeadInfoLine, aboutUsLayout, accountInfoLayout, appLinkLayout, checkUpdateLayout, feedbackLayout, floatProfitText, inviteFriendsLayout, joinLayout, languageLayout, marqueeLayout, msgCenterLayout, msgListLayout, productDesLayout, profileFundsLayout, profileOrdersLayout, profileTransactionLayout, quanLayout, questLayout, shareLayout, tradeSettingLayout, unifyPwdLayout, userOptionsLayout, vipMiddleLayout, vipModuleLayout, newMsgText, profileExperienceProgress, profileNoticeProgress, accountManagerLayout, customerServiceLayout, intergralMarketLayout, missionCenterLayout, integralValueLayout, accountIntegralText, loginText, moneyWarningText, profileNoticeText, profileNoticeAbstractText, regText, unameText, voucherAmountText, walletAvailableText, availFundsText, balanceText, holdFundsText, inviteFriendsText, marginLevelText, marqueeText, profileStatusText, subscribeVipText, taskNumText, taskRewardText, totalMoneyText, updateStatusText, usedMarginText, validityDaysText, versionLabText, versionNewText, vipText, vipTipsText, placeholderView, profileLayout);
                                                                                                                                                                                            }
                                                                                                                                                                                          }
                                                                                                                                                                                        }
                                                                                                                                                                                      }
                                                                                                                                                                                    }
                                                                                                                                                                                  }
                                                                                                                                                                                }
                                                                                                                                                                              }
                                                                                                                                                                            }
                                                                                                                                                                          }
                                                                                                                                                                        }
                                                                                                                                                                      }
                                                                                                                                                                    }
                                                                                                                                                                  }
                                                                                                                                                                }
                                                                                                                                                              }
                                                                                                                                                            }
                                                                                                                                                          }
                                                                                                                                                        }
                                                                                                                                                      }
                                                                                                                                                    }
                                                                                                                                                  }
                                                                                                                                                }
                                                                                                                                              }
                                                                                                                                            }
                                                                                                                                          }
                                                                                                                                        }
                                                                                                                                      }
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after a failed check, when id still holds the id of the search that returned
      // null.
      break missingId;
    }
    // getResourceName returns the full package:type/entry form, so for a missing tv_balance the
    // name ends in id/tv_balance. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead of producing the message below.
    final String resourceName = rootView.getResources().getResourceName(id);
    // Worked example: lookups 1 to 73 succeed and tv_balance is absent. At lookup 74, id is set to
    // the tv_balance constant, the search returns null, control falls out to the break, and this
    // exception's message is the fixed prefix followed by that resource name. The
    // NullPointerException is thrown directly here, not caused by dereferencing a null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
