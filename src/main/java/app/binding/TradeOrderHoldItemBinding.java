/*
 * Wraps the item_trade_order_hold_jn tree, a RelativeLayout root, in a holder exposing forty
 * descendant views: buttons, images, layout containers and text views. bind looks up the ids one
 * after another in a fixed order, each lookup nested inside the previous one's non-null check. It
 * constructs the holder only when all forty are present. The first absent id stays in a single
 * local and is named in the thrown NullPointerException. The inflate overloads create the tree
 * from the layout and delegate to bind, which also accepts a view inflated elsewhere.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/** View binding for layout resource/id: item_trade_order_hold_jn */
public final class TradeOrderHoldItemBinding implements ViewBinding {

  /**
   * Private, so callers reach the root only through getRoot, typed as RelativeLayout. bind sets it
   * by casting the passed view, not by an id lookup.
   */
  @NonNull private final RelativeLayout root;

  /**
   * The buttons are split across two classes: btnDetail, btnEdit and btnSubmit are AppButton,
   * while btnEnableNotification and btnOption are AppCompatButton. The layout must declare each
   * with a matching class or subclass, or bind throws ClassCastException.
   */
  @NonNull public final AppButton btnDetail;

  @NonNull public final AppButton btnEdit;

  @NonNull public final AppCompatButton btnEnableNotification;

  @NonNull public final AppCompatButton btnOption;

  @NonNull public final AppButton btnSubmit;

  /**
   * Four ImageView fields. bind checks only that each is present and is an ImageView; it sets no
   * image or state on them.
   */
  @NonNull public final ImageView imgQuan;

  @NonNull public final ImageView ivDeferredHelp;

  @NonNull public final ImageView ivEntrust;

  @NonNull public final ImageView ivVip;

  @NonNull public final ConstraintLayout label01;

  /**
   * line1 is a FrameLayout. Every other container field is a LinearLayout, except label01 (a
   * ConstraintLayout) and lineRegVoucherProfitTips (a RelativeLayout). Changing a container's
   * class in the layout means changing its type here too.
   */
  @NonNull public final FrameLayout line1;

  @NonNull public final LinearLayout line2;

  @NonNull public final LinearLayout lineCountDown;

  @NonNull public final LinearLayout lineNotificationSetting;

  @NonNull public final LinearLayout lineRegVoucherInfo;

  @NonNull public final RelativeLayout lineRegVoucherProfitTips;

  @NonNull public final LinearLayout setDeferredView;

  @NonNull public final LinearLayout setLossView;

  @NonNull public final LinearLayout setProfitView;

  @NonNull public final TextView textRegVoucherLiveMin;

  /**
   * The three time fields are AppCompatTextView, a narrower type than the plain TextView fields
   * around them, so the layout must use that class or a subclass for them.
   */
  @NonNull public final AppCompatTextView textTimeHour;

  @NonNull public final AppCompatTextView textTimeMin;

  @NonNull public final AppCompatTextView textTimeSecond;

  @NonNull public final TextView textTips;

  /**
   * tvChangePoint, tvFee and tvPriceCreate are AppTextView. The remaining tv fields are TextView,
   * except tvDeferredTitle (an AppCompatTextView) and tvPeHint (a plain View).
   */
  @NonNull public final AppTextView tvChangePoint;

  @NonNull public final TextView tvCopyClose;

  @NonNull public final TextView tvCouponLoss;

  @NonNull public final TextView tvDeferTip;

  @NonNull public final TextView tvDeferred;

  @NonNull public final AppCompatTextView tvDeferredTitle;

  @NonNull public final AppTextView tvFee;

  @NonNull public final TextView tvLot;

  @NonNull public final TextView tvMakeMoney;

  @NonNull public final AppTextView tvPriceCreate;

  @NonNull public final TextView tvSubtitle;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTypeBuy;

  @NonNull public final TextView tvZhisun;

  @NonNull public final TextView tvZhiying;

  /**
   * Typed only as View despite its tv prefix, so any widget class carrying the tvpeHint id passes
   * bind. A caller needing text methods must cast it.
   */
  @NonNull public final View tvPeHint;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters. Many parameters share a type, so a reordered call would still compile and assign
   * views to the wrong fields.
   */
  private TradeOrderHoldItemBinding(@NonNull final RelativeLayout root,
      @NonNull final AppButton btnDetail, @NonNull final AppButton btnEdit,
      @NonNull final AppCompatButton btnEnableNotification,
      @NonNull final AppCompatButton btnOption, @NonNull final AppButton btnSubmit,
      @NonNull final ImageView imgQuan, @NonNull final ImageView ivDeferredHelp,
      @NonNull final ImageView ivEntrust, @NonNull final ImageView ivVip,
      @NonNull final ConstraintLayout label01, @NonNull final FrameLayout line1,
      @NonNull final LinearLayout line2, @NonNull final LinearLayout lineCountDown,
      @NonNull final LinearLayout lineNotificationSetting,
      @NonNull final LinearLayout lineRegVoucherInfo,
      @NonNull final RelativeLayout lineRegVoucherProfitTips,
      @NonNull final LinearLayout setDeferredView, @NonNull final LinearLayout setLossView,
      @NonNull final LinearLayout setProfitView, @NonNull final TextView textRegVoucherLiveMin,
      @NonNull final AppCompatTextView textTimeHour,
      @NonNull final AppCompatTextView textTimeMin,
      @NonNull final AppCompatTextView textTimeSecond, @NonNull final TextView textTips,
      @NonNull final AppTextView tvChangePoint, @NonNull final TextView tvCopyClose,
      @NonNull final TextView tvCouponLoss, @NonNull final TextView tvDeferTip,
      @NonNull final TextView tvDeferred, @NonNull final AppCompatTextView tvDeferredTitle,
      @NonNull final AppTextView tvFee, @NonNull final TextView tvLot,
      @NonNull final TextView tvMakeMoney, @NonNull final AppTextView tvPriceCreate,
      @NonNull final TextView tvSubtitle, @NonNull final TextView tvTitle,
      @NonNull final TextView tvTypeBuy, @NonNull final TextView tvZhisun,
      @NonNull final TextView tvZhiying, @NonNull final View tvPeHint) {
    // The references are stored as given and nothing is checked here. The non-null guarantee on
    // every field comes from the lookups in bind.
    this.root = root;
    this.btnDetail = btnDetail;
    this.btnEdit = btnEdit;
    this.btnEnableNotification = btnEnableNotification;
    this.btnOption = btnOption;
    this.btnSubmit = btnSubmit;
    this.imgQuan = imgQuan;
    this.ivDeferredHelp = ivDeferredHelp;
    this.ivEntrust = ivEntrust;
    this.ivVip = ivVip;
    this.label01 = label01;
    this.line1 = line1;
    this.line2 = line2;
    this.lineCountDown = lineCountDown;
    this.lineNotificationSetting = lineNotificationSetting;
    this.lineRegVoucherInfo = lineRegVoucherInfo;
    this.lineRegVoucherProfitTips = lineRegVoucherProfitTips;
    this.setDeferredView = setDeferredView;
    this.setLossView = setLossView;
    this.setProfitView = setProfitView;
    this.textRegVoucherLiveMin = textRegVoucherLiveMin;
    this.textTimeHour = textTimeHour;
    this.textTimeMin = textTimeMin;
    this.textTimeSecond = textTimeSecond;
    this.textTips = textTips;
    this.tvChangePoint = tvChangePoint;
    this.tvCopyClose = tvCopyClose;
    this.tvCouponLoss = tvCouponLoss;
    this.tvDeferTip = tvDeferTip;
    this.tvDeferred = tvDeferred;
    this.tvDeferredTitle = tvDeferredTitle;
    this.tvFee = tvFee;
    this.tvLot = tvLot;
    this.tvMakeMoney = tvMakeMoney;
    this.tvPriceCreate = tvPriceCreate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTypeBuy = tvTypeBuy;
    this.tvZhisun = tvZhisun;
    this.tvZhiying = tvZhiying;
    this.tvPeHint = tvPeHint;
  }

  /**
   * Returns the root captured at construction: the same object that was passed to bind or produced
   * by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeOrderHoldItemBinding bind(@NonNull final View view) {
    // id always holds the most recently searched id. On a miss, it is read after the labeled block
    // to build the error message.
    int id;
    // No break targets this label. Falling out of the nested ifs reaches the throw, while success
    // returns from the innermost branch.
    missingId:
    {
      // Lookups run in this fixed order and stop at the first miss, so each call reports at most
      // one missing view. When several are absent, the earliest one in this chain is named.
      id = R.id.btn_detail;
      final AppButton btnDetail = ViewBindings.findChildViewById(view, id);
      if (btnDetail != null) {
        id = R.id.btn_edit;
        final AppButton btnEdit = ViewBindings.findChildViewById(view, id);
        if (btnEdit != null) {
          id = R.id.btn_enable_notification;
          // The declared type decides the cast on findChildViewById's generic result. A view with
          // this id but of another class throws ClassCastException here rather than reaching the
          // null check.
          final AppCompatButton btnEnableNotification = ViewBindings.findChildViewById(view, id);
          if (btnEnableNotification != null) {
            id = R.id.btn_option;
            final AppCompatButton btnOption = ViewBindings.findChildViewById(view, id);
            if (btnOption != null) {
              id = R.id.btn_submit;
              final AppButton btnSubmit = ViewBindings.findChildViewById(view, id);
              if (btnSubmit != null) {
                // Each id is searched among the root's descendants, so a view that is not under
                // the passed root is treated as missing, like an absent id.
                id = R.id.imgQuan;
                final ImageView imgQuan = ViewBindings.findChildViewById(view, id);
                if (imgQuan != null) {
                  id = R.id.iv_deferred_help;
                  final ImageView ivDeferredHelp = ViewBindings.findChildViewById(view, id);
                  if (ivDeferredHelp != null) {
                    id = R.id.iv_entrust;
                    final ImageView ivEntrust = ViewBindings.findChildViewById(view, id);
                    if (ivEntrust != null) {
                      id = R.id.iv_vip;
                      final ImageView ivVip = ViewBindings.findChildViewById(view, id);
                      if (ivVip != null) {
                        // The id is spelled lable01 while the field is label01; renaming either
                        // side in the layout must keep this lookup in step.
                        id = R.id.lable01;
                        final ConstraintLayout label01 = ViewBindings.findChildViewById(view, id);
                        if (label01 != null) {
                          // This id is read from another package's R class, unlike every other
                          // lookup here, so the search uses that class's line1 value.
                          id = com.facebook.R.id.line1;
                          final FrameLayout line1 = ViewBindings.findChildViewById(view, id);
                          if (line1 != null) {
                            id = R.id.line2;
                            final LinearLayout line2 = ViewBindings.findChildViewById(view, id);
                            if (line2 != null) {
                              id = R.id.line_count_down;
                              final LinearLayout lineCountDown = ViewBindings.findChildViewById(view, id);
                              if (lineCountDown != null) {
                                id = R.id.line_notification_setting;
                                final LinearLayout lineNotificationSetting = ViewBindings.findChildViewById(view, id);
                                if (lineNotificationSetting != null) {
                                  id = R.id.line_reg_voucherinfo;
                                  final LinearLayout lineRegVoucherInfo = ViewBindings.findChildViewById(view, id);
                                  if (lineRegVoucherInfo != null) {
                                    // The declared RelativeLayout type must match the layout. If
                                    // line_regvoucher_profittips became a LinearLayout like its
                                    // neighbours, this assignment would throw ClassCastException.
                                    id = R.id.line_regvoucher_profittips;
                                    final RelativeLayout lineRegVoucherProfitTips = ViewBindings.findChildViewById(view, id);
                                    if (lineRegVoucherProfitTips != null) {
                                      id = R.id.set_deferredView;
                                      final LinearLayout setDeferredView = ViewBindings.findChildViewById(view, id);
                                      if (setDeferredView != null) {
                                        id = R.id.set_lossView;
                                        final LinearLayout setLossView = ViewBindings.findChildViewById(view, id);
                                        if (setLossView != null) {
                                          id = R.id.set_profitView;
                                          final LinearLayout setProfitView = ViewBindings.findChildViewById(view, id);
                                          if (setProfitView != null) {
                                            id = R.id.text_regvoucherlivemin;
                                            final TextView textRegVoucherLiveMin = ViewBindings.findChildViewById(view, id);
                                            if (textRegVoucherLiveMin != null) {
                                              // text_time_hour, text_time_min and text_time_second
                                              // are looked up separately. A layout holding only
                                              // some of them fails at the first one that is
                                              // absent.
                                              id = R.id.text_time_hour;
                                              final AppCompatTextView textTimeHour = ViewBindings.findChildViewById(view, id);
                                              if (textTimeHour != null) {
                                                id = R.id.text_time_min;
                                                final AppCompatTextView textTimeMin = ViewBindings.findChildViewById(view, id);
                                                if (textTimeMin != null) {
                                                  id = R.id.text_time_second;
                                                  final AppCompatTextView textTimeSecond = ViewBindings.findChildViewById(view, id);
                                                  if (textTimeSecond != null) {
                                                    id = R.id.text_tips;
                                                    final TextView textTips = ViewBindings.findChildViewById(view, id);
                                                    if (textTips != null) {
                                                      id = R.id.tv_change_point;
                                                      final AppTextView tvChangePoint = ViewBindings.findChildViewById(view, id);
                                                      if (tvChangePoint != null) {
                                                        id = R.id.tv_copy_close;
                                                        final TextView tvCopyClose = ViewBindings.findChildViewById(view, id);
                                                        if (tvCopyClose != null) {
                                                          id = R.id.tv_coupon_loss;
                                                          final TextView tvCouponLoss = ViewBindings.findChildViewById(view, id);
                                                          if (tvCouponLoss != null) {
                                                            id = R.id.tv_defer_tip;
                                                            final TextView tvDeferTip = ViewBindings.findChildViewById(view, id);
                                                            if (tvDeferTip != null) {
                                                              id = R.id.tv_deferred;
                                                              final TextView tvDeferred = ViewBindings.findChildViewById(view, id);
                                                              if (tvDeferred != null) {
                                                                id = R.id.tv_deferred_title;
                                                                final AppCompatTextView tvDeferredTitle = ViewBindings.findChildViewById(view, id);
                                                                if (tvDeferredTitle != null) {
                                                                  id = R.id.tv_fee;
                                                                  final AppTextView tvFee = ViewBindings.findChildViewById(view, id);
                                                                  if (tvFee != null) {
                                                                    id = R.id.tv_lot;
                                                                    final TextView tvLot = ViewBindings.findChildViewById(view, id);
                                                                    if (tvLot != null) {
                                                                      id = R.id.tv_makeMoney;
                                                                      final TextView tvMakeMoney = ViewBindings.findChildViewById(view, id);
                                                                      if (tvMakeMoney != null) {
                                                                        id = R.id.tv_priceCreate;
                                                                        final AppTextView tvPriceCreate = ViewBindings.findChildViewById(view, id);
                                                                        if (tvPriceCreate != null) {
                                                                          id = R.id.tv_subtitle;
                                                                          final TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
                                                                          if (tvSubtitle != null) {
                                                                            id = R.id.tv_title;
                                                                            final TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                            if (tvTitle != null) {
                                                                              id = R.id.tv_typeBuy;
                                                                              final TextView tvTypeBuy = ViewBindings.findChildViewById(view, id);
                                                                              if (tvTypeBuy != null) {
                                                                                id = R.id.tv_zhisun;
                                                                                final TextView tvZhisun = ViewBindings.findChildViewById(view, id);
                                                                                if (tvZhisun != null) {
                                                                                  id = R.id.tv_zhiying;
                                                                                  final TextView tvZhiying = ViewBindings.findChildViewById(view, id);
                                                                                  if (tvZhiying != null) {
                                                                                    // The id is written tvpeHint with a lower-case pe,
                                                                                    // while the field is tvPeHint. Because the target
                                                                                    // type is View, this lookup can fail only on
                                                                                    // absence, never on class.
                                                                                    id = R.id.tvpeHint;
                                                                                    final View tvPeHint = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvPeHint != null) {
                                                                                      // Reached only after all forty lookups have
                                                                                      // succeeded. The root is cast last, so a root that
                                                                                      // is not a RelativeLayout throws ClassCastException
                                                                                      // only after every child search has run.
                                                                                      return new TradeOrderHoldItemBinding((RelativeLayout) view, btnDetail, btnEdit, btnEnableNotification, btnOption, btnSubmit, imgQuan, ivDeferredHelp, ivEntrust, ivVip, label01, line1, line2, lineCountDown, lineNotificationSetting, lineRegVoucherInfo, lineRegVoucherProfitTips, setDeferredView, setLossView, setProfitView, textRegVoucherLiveMin, textTimeHour, textTimeMin, textTimeSecond, textTips, tvChangePoint, tvCopyClose, tvCouponLoss, tvDeferTip, tvDeferred, tvDeferredTitle, tvFee, tvLot, tvMakeMoney, tvPriceCreate, tvSubtitle, tvTitle, tvTypeBuy, tvZhisun, tvZhiying, tvPeHint);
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
    // For example, if btn_detail through iv_vip all exist but lable01 does not, id still holds
    // R.id.lable01. The message then carries that id's full resource name, and no later id is
    // searched.
    final String missingId = view.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TradeOrderHoldItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied until a caller adds the
    // view to a container.
    return inflate(inflater, null, false /* attachToParent */);
  }

  @NonNull
  public static TradeOrderHoldItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind needs that root. Attaching, when requested, is done by hand below.
    final View view = inflater.inflate(R.layout.item_trade_order_hold_jn, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException. On success, the
    // view is attached before bind runs, so a bind failure leaves it in the parent.
    if (attachToParent) {
      (parent).addView(view);
    }
    // Takes the same lookup path as a view inflated by the caller, so both routes enforce the same
    // forty-view requirement.
    return bind(view);
  }
}
