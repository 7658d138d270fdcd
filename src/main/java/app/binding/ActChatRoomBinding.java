/*
 * Binds the views of the act_chat_room layout to typed final fields, so callers reach them without
 * their own lookups. A binding comes from inflate, which inflates the layout and hands the new
 * root to bind, or from bind directly on a root inflated elsewhere. bind looks up each required id
 * under the root in a fixed order and casts each result to its field type. It constructs the
 * binding only once every lookup has succeeded. The first absent id aborts with a
 * NullPointerException naming that id, and the finished instance holds nothing but the view
 * references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.chatroom.redpacket.view.RedPacketRoomDmLayout;
import com.brilaria.eight.moudle.chatroom.widget.ChatRoomProductView;
import com.brilaria.eight.view.UnderLineTextView;
import com.brilaria.eight.view.widget.DragLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.danmaku.ijk.media.widget.IPCVideoView;

/**
 * Every public field is final and set once by the private constructor, so the references stay tied
 * to the tree bind saw; inflating the layout again needs a new binding.
 */
public final class ActChatRoomBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to RelativeLayout, so a root
   * of another class fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backViewRel;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final RelativeLayout btnFullscreen;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final AppCompatImageView btnHelp2;

  /**
   * This button and btnReferralProSell share the type AppButton, so a swap of btn_referral_pro_buy
   * and btn_referral_pro_sell in the layout would pass every cast unnoticed.
   */
  @NonNull
  public final AppButton btnReferralProBuy;

  @NonNull
  public final AppButton btnReferralProSell;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final ViewPager chatRoomViewpager;

  @NonNull
  public final LinearLayout closeVideoView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final RelativeLayout controlRootLayout;

  @NonNull
  public final RelativeLayout controlTitleView;

  @NonNull
  public final DragLayout dragCreateLayout;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ImageView icOnline;

  /**
   * Bound to id_red_packet_icon; the leading "id" belongs to the resource name itself.
   */
  @NonNull
  public final ImageView idRedPacketIcon;

  @NonNull
  public final ImageView imgFastReply;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivReferralProClose;

  /**
   * Bound to an id constant read from com.facebook.R rather than the app's R, as line3 is; line2
   * uses the app's R.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout lineTabs;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llFastReply;

  /**
   * This field and llRedPacketDmLive share the type RedPacketRoomDmLayout and differ only by id,
   * ll_red_packet_dm_chat versus ll_red_packet_dm_live.
   */
  @NonNull
  public final RedPacketRoomDmLayout llRedPacketDmChat;

  @NonNull
  public final RedPacketRoomDmLayout llRedPacketDmLive;

  @NonNull
  public final View navView;

  @NonNull
  public final LinearLayout onlineCountView;

  @NonNull
  public final RelativeLayout openVideoView;

  @NonNull
  public final ChatRoomProductView productView;

  @NonNull
  public final RelativeLayout quickView;

  @NonNull
  public final RelativeLayout rlOptLayout;

  @NonNull
  public final RelativeLayout rlReferralPro;

  /**
   * Not looked up by id: bind stores the root view itself here, so rootContainer and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * tab01, tab02 and tab03 are all RelativeLayouts bound to R.id.tab01 to tab03; the casts cannot
   * tell them apart, so their order in the constructor call matters.
   */
  @NonNull
  public final RelativeLayout tab01;

  @NonNull
  public final RelativeLayout tab02;

  @NonNull
  public final RelativeLayout tab03;

  /**
   * Bound to the id text_livetrade, whose spelling differs from the field name.
   */
  @NonNull
  public final AppTextView textLiveTrade;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final UnderLineTextView tvAdvice;

  @NonNull
  public final AppTextView tvFastReply;

  @NonNull
  public final TextView tvFullscreen;

  @NonNull
  public final UnderLineTextView tvFxs;

  @NonNull
  public final AppCompatTextView tvHintTitle;

  /**
   * Bound to tv_hintTitle_top, while tvHintTitle uses tv_hintTitle.
   */
  @NonNull
  public final AppCompatTextView tvHintTitleTop;

  @NonNull
  public final TextView tvOnlineCount;

  /**
   * Bound to tv_onlineCount_1; tvOnlineCount2 uses tv_onlineCount_2 and tvOnlineCount uses
   * tv_onlineCount.
   */
  @NonNull
  public final TextView tvOnlineCount1;

  @NonNull
  public final TextView tvOnlineCount2;

  @NonNull
  public final AppTextView tvReferralProTitle;

  @NonNull
  public final UnderLineTextView tvVideo;

  /**
   * Bound to the id spelled videLayout, so searches for this view in the layout resource need that
   * spelling.
   */
  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Typed as IPCVideoView; if the layout declares another class at videoView, bind fails with
   * ClassCastException, not the missing-id error.
   */
  @NonNull
  public final IPCVideoView videoView;

  @NonNull
  public final View viewChatBottom;

  @NonNull
  public final View viewDividerShadow;

  @NonNull
  public final View viewProCenter;

  /**
   * Private, so instances come only from bind, which has already found every argument; many
   * neighbouring parameters share a type, so the argument order in bind must match this list
   * exactly.
   */
  private ActChatRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backViewRel, @NonNull AppCompatImageView btnExit,
      @NonNull RelativeLayout btnFullscreen, @NonNull AppCompatImageView btnHelp,
      @NonNull AppCompatImageView btnHelp2, @NonNull AppButton btnReferralProBuy,
      @NonNull AppButton btnReferralProSell, @NonNull LinearLayout bufferingPrompt,
      @NonNull ViewPager chatRoomViewpager, @NonNull LinearLayout closeVideoView,
      @NonNull LinearLayout contentView, @NonNull RelativeLayout controlLayout,
      @NonNull RelativeLayout controlRootLayout, @NonNull RelativeLayout controlTitleView,
      @NonNull DragLayout dragCreateLayout, @NonNull ImageView gobackView,
      @NonNull ImageView icOnline, @NonNull ImageView idRedPacketIcon,
      @NonNull ImageView imgFastReply, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBannerClose, @NonNull ImageView ivMarket,
      @NonNull ImageView ivReferralProClose, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout lineTabs, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llFastReply, @NonNull RedPacketRoomDmLayout llRedPacketDmChat,
      @NonNull RedPacketRoomDmLayout llRedPacketDmLive, @NonNull View navView,
      @NonNull LinearLayout onlineCountView, @NonNull RelativeLayout openVideoView,
      @NonNull ChatRoomProductView productView, @NonNull RelativeLayout quickView,
      @NonNull RelativeLayout rlOptLayout, @NonNull RelativeLayout rlReferralPro,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout tab01,
      @NonNull RelativeLayout tab02, @NonNull RelativeLayout tab03,
      @NonNull AppTextView textLiveTrade, @NonNull RelativeLayout titleBarView,
      @NonNull UnderLineTextView tvAdvice, @NonNull AppTextView tvFastReply,
      @NonNull TextView tvFullscreen, @NonNull UnderLineTextView tvFxs,
      @NonNull AppCompatTextView tvHintTitle, @NonNull AppCompatTextView tvHintTitleTop,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvOnlineCount1,
      @NonNull TextView tvOnlineCount2, @NonNull AppTextView tvReferralProTitle,
      @NonNull UnderLineTextView tvVideo, @NonNull FrameLayout videoLayout,
      @NonNull IPCVideoView videoView, @NonNull View viewChatBottom,
      @NonNull View viewDividerShadow, @NonNull View viewProCenter) {
    // Plain assignments with no checks and no change to the view tree.
    this.rootView = rootView;
    this.backViewRel = backViewRel;
    this.btnExit = btnExit;
    this.btnFullscreen = btnFullscreen;
    this.btnHelp = btnHelp;
    this.btnHelp2 = btnHelp2;
    this.btnReferralProBuy = btnReferralProBuy;
    this.btnReferralProSell = btnReferralProSell;
    this.bufferingPrompt = bufferingPrompt;
    this.chatRoomViewpager = chatRoomViewpager;
    this.closeVideoView = closeVideoView;
    this.contentView = contentView;
    this.controlLayout = controlLayout;
    this.controlRootLayout = controlRootLayout;
    this.controlTitleView = controlTitleView;
    this.dragCreateLayout = dragCreateLayout;
    this.gobackView = gobackView;
    this.icOnline = icOnline;
    this.idRedPacketIcon = idRedPacketIcon;
    this.imgFastReply = imgFastReply;
    this.ivBanner = ivBanner;
    this.ivBannerClose = ivBannerClose;
    this.ivMarket = ivMarket;
    this.ivReferralProClose = ivReferralProClose;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineTabs = lineTabs;
    this.llAdvice = llAdvice;
    this.llFastReply = llFastReply;
    this.llRedPacketDmChat = llRedPacketDmChat;
    this.llRedPacketDmLive = llRedPacketDmLive;
    this.navView = navView;
    this.onlineCountView = onlineCountView;
    this.openVideoView = openVideoView;
    this.productView = productView;
    this.quickView = quickView;
    this.rlOptLayout = rlOptLayout;
    this.rlReferralPro = rlReferralPro;
    this.rootContainer = rootContainer;
    this.tab01 = tab01;
    this.tab02 = tab02;
    this.tab03 = tab03;
    this.textLiveTrade = textLiveTrade;
    this.titleBarView = titleBarView;
    this.tvAdvice = tvAdvice;
    this.tvFastReply = tvFastReply;
    this.tvFullscreen = tvFullscreen;
    this.tvFxs = tvFxs;
    this.tvHintTitle = tvHintTitle;
    this.tvHintTitleTop = tvHintTitleTop;
    this.tvOnlineCount = tvOnlineCount;
    this.tvOnlineCount1 = tvOnlineCount1;
    this.tvOnlineCount2 = tvOnlineCount2;
    this.tvReferralProTitle = tvReferralProTitle;
    this.tvVideo = tvVideo;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewChatBottom = viewChatBottom;
    this.viewDividerShadow = viewDividerShadow;
    this.viewProCenter = viewProCenter;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the root given to bind with the narrower
   * RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no parent LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach true would return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.act_chat_room, parent, false);
    if (attachToParent) {
      // Added with the LayoutParams the inflater generated from parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any tree whose root is a RelativeLayout holding all required
   * ids, and the caller keeps ownership of that tree.
   */
  @NonNull
  public static ActChatRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the failed one, which the
    // code below the block turns into the error message.
    int id;
    // Labeled block: each null result breaks out to the error path, and the block ends with a
    // return, so code after the closing brace runs only on a missing view.
    missingId: {
      id = R.id.backViewRel;
      // findChildViewById searches the children of rootView. Casting null is legal, so a missing
      // view reaches the null check, while a present view of the wrong class throws
      // ClassCastException right here.
      RelativeLayout backViewRel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backViewRel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatImageView btnExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      RelativeLayout btnFullscreen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      // Example: if btn_help is absent, the three lookups before it succeed, id becomes
      // R.id.btn_help, the break fires, and the message ends with that entry's full resource name.
      id = R.id.btn_help;
      AppCompatImageView btnHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_help2;
      AppCompatImageView btnHelp2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHelp2 == null) {
        break missingId;
      }

      id = R.id.btn_referral_pro_buy;
      AppButton btnReferralProBuy = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReferralProBuy == null) {
        break missingId;
      }

      id = R.id.btn_referral_pro_sell;
      AppButton btnReferralProSell = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReferralProSell == null) {
        break missingId;
      }

      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      // Custom and library view types such as ViewPager, DragLayout and ChatRoomProductView are
      // cast the same way, so a class mismatch in the layout surfaces as ClassCastException.
      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      id = R.id.closeVideoView;
      LinearLayout closeVideoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeVideoView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.controlRootLayout;
      RelativeLayout controlRootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlRootLayout == null) {
        break missingId;
      }

      id = R.id.controlTitleView;
      RelativeLayout controlTitleView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlTitleView == null) {
        break missingId;
      }

      id = R.id.drag_create_layout;
      DragLayout dragCreateLayout = (DragLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragCreateLayout == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.ic_online;
      ImageView icOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      id = R.id.id_red_packet_icon;
      ImageView idRedPacketIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.img_fast_reply;
      ImageView imgFastReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFastReply == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_close;
      ImageView ivBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.iv_market;
      ImageView ivMarket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.iv_referral_pro_close;
      ImageView ivReferralProClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReferralProClose == null) {
        break missingId;
      }

      // The lookup compares only the integer id, so the view in the layout must carry the value of
      // this com.facebook.R constant.
      id = com.facebook.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.facebook.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_tabs;
      LinearLayout lineTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineTabs == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_fast_reply;
      LinearLayout llFastReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFastReply == null) {
        break missingId;
      }

      // The two RedPacketRoomDmLayout lookups run back to back; each checks its own id, so both
      // views must exist in the layout.
      id = R.id.ll_red_packet_dm_chat;
      RedPacketRoomDmLayout llRedPacketDmChat = (RedPacketRoomDmLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketDmChat == null) {
        break missingId;
      }

      id = R.id.ll_red_packet_dm_live;
      RedPacketRoomDmLayout llRedPacketDmLive = (RedPacketRoomDmLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketDmLive == null) {
        break missingId;
      }

      id = R.id.navView;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.onlineCountView;
      LinearLayout onlineCountView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineCountView == null) {
        break missingId;
      }

      id = R.id.openVideoView;
      RelativeLayout openVideoView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (openVideoView == null) {
        break missingId;
      }

      id = R.id.productView;
      ChatRoomProductView productView = (ChatRoomProductView) ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.quickView;
      RelativeLayout quickView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (quickView == null) {
        break missingId;
      }

      id = R.id.rl_opt_layout;
      RelativeLayout rlOptLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOptLayout == null) {
        break missingId;
      }

      id = R.id.rl_referral_pro;
      RelativeLayout rlReferralPro = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReferralPro == null) {
        break missingId;
      }

      // The root is not searched by id. It is cast directly, and a non-RelativeLayout root throws
      // ClassCastException here, after the earlier lookups have already run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tab01;
      RelativeLayout tab01 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab01 == null) {
        break missingId;
      }

      id = R.id.tab02;
      RelativeLayout tab02 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab02 == null) {
        break missingId;
      }

      id = R.id.tab03;
      RelativeLayout tab03 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab03 == null) {
        break missingId;
      }

      id = R.id.text_livetrade;
      AppTextView textLiveTrade = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLiveTrade == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      RelativeLayout titleBarView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      UnderLineTextView tvAdvice = (UnderLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_fast_reply;
      AppTextView tvFastReply = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      id = R.id.tv_fullscreen;
      TextView tvFullscreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_fxs;
      UnderLineTextView tvFxs = (UnderLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFxs == null) {
        break missingId;
      }

      id = R.id.tv_hintTitle;
      AppCompatTextView tvHintTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_hintTitle_top;
      AppCompatTextView tvHintTitleTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_onlineCount;
      TextView tvOnlineCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_onlineCount_1;
      TextView tvOnlineCount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount1 == null) {
        break missingId;
      }

      id = R.id.tv_onlineCount_2;
      TextView tvOnlineCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount2 == null) {
        break missingId;
      }

      id = R.id.tv_referral_pro_title;
      AppTextView tvReferralProTitle = (AppTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralProTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      UnderLineTextView tvVideo = (UnderLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The resource id is videLayout while the field keeps the name videoLayout.
      id = R.id.videLayout;
      FrameLayout videoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      IPCVideoView videoView = (IPCVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_chat_bottom;
      View viewChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewChatBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_shadow;
      View viewDividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerShadow == null) {
        break missingId;
      }

      id = R.id.view_pro_center;
      View viewProCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewProCenter == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root is cast again for the first parameter,
      // and the same object also goes in as rootContainer.
      return new ActChatRoomBinding((RelativeLayout) rootView, backViewRel, btnExit, btnFullscreen,
          btnHelp, btnHelp2, btnReferralProBuy, btnReferralProSell, bufferingPrompt,
          chatRoomViewpager, closeVideoView, contentView, controlLayout, controlRootLayout,
          controlTitleView, dragCreateLayout, gobackView, icOnline, idRedPacketIcon, imgFastReply,
          ivBanner, ivBannerClose, ivMarket, ivReferralProClose, line1, line2, line3, lineTabs,
          llAdvice, llFastReply, llRedPacketDmChat, llRedPacketDmLive, navView, onlineCountView,
          openVideoView, productView, quickView, rlOptLayout, rlReferralPro, rootContainer, tab01,
          tab02, tab03, textLiveTrade, titleBarView, tvAdvice, tvFastReply, tvFullscreen, tvFxs,
          tvHintTitle, tvHintTitleTop, tvOnlineCount, tvOnlineCount1, tvOnlineCount2,
          tvReferralProTitle, tvVideo, videoLayout, videoView, viewChatBottom, viewDividerShadow,
          viewProCenter);
    }
    // getResourceName turns the failed integer id into its package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; an incomplete layout fails on its
    // first bind instead of leaving null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
