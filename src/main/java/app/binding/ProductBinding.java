/*
 * Binds the activity_product layout. The inflate paths load it, and bind resolves each required
 * child under a TintRelativeLayout root into a public final field, building the object only after
 * every lookup succeeds. Lookups run in one fixed order, and the first ID that resolves to null
 * aborts binding with a NullPointerException naming that ID, so a binding never exists with only
 * part of its views. Several fields have names that differ from their layout IDs, and the error
 * message always shows the ID, not the field name. Nothing here reads or sets view contents;
 * callers work with the views through the fields after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintImageView;
import com.common.lib.tint.TintLinearLayout;
import com.common.lib.tint.TintRelativeLayout;
import com.common.lib.tint.TintTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.rise.RiseNumberTextView;
import com.brilaria.eight.view.widget.TabLayout;

/**
 * Instances exist only through bind because the constructor is private. Each one keeps the views
 * it was bound to and does not follow later changes, such as a view being replaced under the same
 * ID.
 */
public final class ProductBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to TintRelativeLayout. No other field in this class refers to
   * it.
   */
  @NonNull
  private final TintRelativeLayout root;

  /**
   * Looked up first, so a layout lacking fragment_container reports that ID even if later views
   * are missing too.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Its ID, goWeipanListView, matches the field name exactly, while most IDs here are snake_case.
   */
  @NonNull
  public final AppTextView goWeipanListView;

  @NonNull
  public final ImageView ivCouponUse;

  @NonNull
  public final TintImageView ivFullscreen;

  /**
   * Bound from R.id.landRecycleViewCycle, not from an ID matching the field name; search the
   * layout for that ID when tracing this view.
   */
  @NonNull
  public final RecyclerView landRecycleView;

  @NonNull
  public final TintLinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomLand;

  @NonNull
  public final TintLinearLayout layoutTop;

  /**
   * Separate from layoutTop: this comes from R.id.ll_top while layoutTop comes from
   * R.id.layoutTop, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as plain View, so a widget of any class under R.id.navView binds, and this lookup can
   * fail only by returning null.
   */
  @NonNull
  public final View navView;

  @NonNull
  public final ImageView plineView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout refreshViewLand;

  @NonNull
  public final TintRelativeLayout rlLiveState;

  @NonNull
  public final ConstraintLayout smallView2;

  /**
   * Bound from R.id.tab_layout and typed as the TabLayout class imported above, so the layout must
   * use that class, or a subclass, under this ID.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tradeLayout;

  @NonNull
  public final AppTextView tvBuy;

  @NonNull
  public final AppTextView tvBuyDown;

  @NonNull
  public final AppTextView tvBuyUp;

  @NonNull
  public final AppTextView tvClosed;

  /**
   * The ID is tv_closed_lable, spelled differently from the field. tvHighLabel, tvLowLabel and
   * tvOpenLabel follow the same pattern, so an error for any of them shows the _lable ID.
   */
  @NonNull
  public final AppTextView tvClosedLabel;

  @NonNull
  public final AppTextView tvHigh;

  @NonNull
  public final AppTextView tvHighLabel;

  /**
   * tvJionIcon, tvJionIconState and tvJionLive are TintTextView rather than AppTextView, so their
   * layout entries must be TintTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TintTextView tvJionIcon;

  @NonNull
  public final TintTextView tvJionIconState;

  @NonNull
  public final TintTextView tvJionLive;

  /**
   * Typed as RiseNumberTextView, so the view under R.id.tv_latest must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RiseNumberTextView tvLatest;

  @NonNull
  public final AppTextView tvLow;

  @NonNull
  public final AppTextView tvLowLabel;

  @NonNull
  public final AppTextView tvOpen;

  @NonNull
  public final AppTextView tvOpenLabel;

  @NonNull
  public final AppTextView tvOrder;

  @NonNull
  public final AppTextView tvRate;

  @NonNull
  public final AppTextView tvSell;

  @NonNull
  public final AppTextView tvStatus;

  @NonNull
  public final AppTextView tvTime;

  @NonNull
  public final AppTextView tvTradeclose;

  /**
   * Bound from R.id.vp, so a missing view here is reported as id/vp, not viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only, with no checks. bind is the sole caller and passes views in this exact
   * parameter order, so adding a field means extending both this parameter list and the argument
   * list in bind.
   */
  private ProductBinding(@NonNull TintRelativeLayout root, @NonNull FrameLayout fragmentContainer,
      @NonNull AppTextView goWeipanListView, @NonNull ImageView ivCouponUse,
      @NonNull TintImageView ivFullscreen, @NonNull RecyclerView landRecycleView,
      @NonNull TintLinearLayout layoutBottom, @NonNull LinearLayout layoutBottomLand,
      @NonNull TintLinearLayout layoutTop, @NonNull LinearLayout llTop, @NonNull View navView,
      @NonNull ImageView plineView, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout refreshViewLand, @NonNull TintRelativeLayout rlLiveState,
      @NonNull ConstraintLayout smallView2, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tradeLayout, @NonNull AppTextView tvBuy, @NonNull AppTextView tvBuyDown,
      @NonNull AppTextView tvBuyUp, @NonNull AppTextView tvClosed,
      @NonNull AppTextView tvClosedLabel, @NonNull AppTextView tvHigh,
      @NonNull AppTextView tvHighLabel, @NonNull TintTextView tvJionIcon,
      @NonNull TintTextView tvJionIconState, @NonNull TintTextView tvJionLive,
      @NonNull RiseNumberTextView tvLatest, @NonNull AppTextView tvLow,
      @NonNull AppTextView tvLowLabel, @NonNull AppTextView tvOpen,
      @NonNull AppTextView tvOpenLabel, @NonNull AppTextView tvOrder, @NonNull AppTextView tvRate,
      @NonNull AppTextView tvSell, @NonNull AppTextView tvStatus, @NonNull AppTextView tvTime,
      @NonNull AppTextView tvTradeclose, @NonNull ViewPager viewPager) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.goWeipanListView = goWeipanListView;
    this.ivCouponUse = ivCouponUse;
    this.ivFullscreen = ivFullscreen;
    this.landRecycleView = landRecycleView;
    this.layoutBottom = layoutBottom;
    this.layoutBottomLand = layoutBottomLand;
    this.layoutTop = layoutTop;
    this.llTop = llTop;
    this.navView = navView;
    this.plineView = plineView;
    this.recycleView = recycleView;
    this.refreshViewLand = refreshViewLand;
    this.rlLiveState = rlLiveState;
    this.smallView2 = smallView2;
    this.tabLayout = tabLayout;
    this.tradeLayout = tradeLayout;
    this.tvBuy = tvBuy;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvClosed = tvClosed;
    this.tvClosedLabel = tvClosedLabel;
    this.tvHigh = tvHigh;
    this.tvHighLabel = tvHighLabel;
    this.tvJionIcon = tvJionIcon;
    this.tvJionIconState = tvJionIconState;
    this.tvJionLive = tvJionLive;
    this.tvLatest = tvLatest;
    this.tvLow = tvLow;
    this.tvLowLabel = tvLowLabel;
    this.tvOpen = tvOpen;
    this.tvOpenLabel = tvOpenLabel;
    this.tvOrder = tvOrder;
    this.tvRate = tvRate;
    this.tvSell = tvSell;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTradeclose = tvTradeclose;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root with its concrete TintRelativeLayout type, a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public TintRelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to build LayoutParams for the root, since attachToRoot is
   * false, and then attaches by hand when z is true. With z true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ProductBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean z) {
    View inflate = inflater.inflate(R.layout.activity_product, parent, false);
    if (z) {
      // Attaching manually keeps the inflated root as the value handed to bind. Inflating with
      // attachToRoot true would return parent, and bind would then cast parent to
      // TintRelativeLayout.
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  /**
   * Walks the required IDs in a fixed order, writing each into id before its lookup, so when a
   * lookup returns null, id names the missing view for the message at the end. Example:
   * fragment_container, goWeipanListView and iv_coupon_use resolve but iv_fullscreen does not, so
   * id equals R.id.iv_fullscreen and the exception reads "Missing required view with ID: "
   * followed by its package:id/iv_fullscreen name. Later IDs are never checked, so a layout with
   * several missing views reports them one at a time.
   */
  @NonNull
  public static ProductBinding bind(@NonNull View view) {
    int id = R.id.fragment_container;
    // findChildViewById takes its return type from the variable, so a view of another class under
    // this ID fails this assignment with ClassCastException rather than producing null.
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container);
    if (fragmentContainer != null) {
      id = R.id.goWeipanListView;
      AppTextView goWeipanListView = ViewBindings.findChildViewById(view, R.id.goWeipanListView);
      if (goWeipanListView != null) {
        id = R.id.iv_coupon_use;
        ImageView ivCouponUse = ViewBindings.findChildViewById(view, R.id.iv_coupon_use);
        if (ivCouponUse != null) {
          id = R.id.iv_fullscreen;
          TintImageView ivFullscreen = ViewBindings.findChildViewById(view, R.id.iv_fullscreen);
          if (ivFullscreen != null) {
            id = R.id.landRecycleViewCycle;
            RecyclerView landRecycleView = ViewBindings.findChildViewById(view, R.id.landRecycleViewCycle);
            if (landRecycleView != null) {
              id = R.id.layoutBottom;
              TintLinearLayout layoutBottom = ViewBindings.findChildViewById(view, R.id.layoutBottom);
              if (layoutBottom != null) {
                id = R.id.layoutBottom_land;
                // IDs with underscores, such as layoutBottom_land and refreshView_land, map to
                // camel-case fields without the underscore, so search by ID rather than by field
                // name.
                LinearLayout layoutBottomLand = ViewBindings.findChildViewById(view, R.id.layoutBottom_land);
                if (layoutBottomLand != null) {
                  id = R.id.layoutTop;
                  TintLinearLayout layoutTop = ViewBindings.findChildViewById(view, R.id.layoutTop);
                  if (layoutTop != null) {
                    id = R.id.ll_top;
                    LinearLayout llTop = ViewBindings.findChildViewById(view, R.id.ll_top);
                    if (llTop != null) {
                      id = R.id.navView;
                      View navView = ViewBindings.findChildViewById(view, R.id.navView);
                      if (navView != null) {
                        id = R.id.plineView;
                        ImageView plineView = ViewBindings.findChildViewById(view, R.id.plineView);
                        if (plineView != null) {
                          id = R.id.recycleView;
                          RecyclerView recycleView = ViewBindings.findChildViewById(view, R.id.recycleView);
                          if (recycleView != null) {
                            id = R.id.refreshView_land;
                            LinearLayout refreshViewLand = ViewBindings.findChildViewById(view, R.id.refreshView_land);
                            if (refreshViewLand != null) {
                              id = R.id.rl_live_state;
                              TintRelativeLayout rlLiveState = ViewBindings.findChildViewById(view, R.id.rl_live_state);
                              if (rlLiveState != null) {
                                id = R.id.smallView2;
                                ConstraintLayout smallView2 = ViewBindings.findChildViewById(view, R.id.smallView2);
                                if (smallView2 != null) {
                                  id = R.id.tab_layout;
                                  TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout);
                                  if (tabLayout != null) {
                                    id = R.id.tradeLayout;
                                    LinearLayout tradeLayout = ViewBindings.findChildViewById(view, R.id.tradeLayout);
                                    if (tradeLayout != null) {
                                      id = R.id.tv_buy;
                                      AppTextView tvBuy = ViewBindings.findChildViewById(view, R.id.tv_buy);
                                      if (tvBuy != null) {
                                        id = R.id.tv_buyDown;
                                        AppTextView tvBuyDown = ViewBindings.findChildViewById(view, R.id.tv_buyDown);
                                        if (tvBuyDown != null) {
                                          id = R.id.tv_buyUp;
                                          AppTextView tvBuyUp = ViewBindings.findChildViewById(view, R.id.tv_buyUp);
                                          if (tvBuyUp != null) {
                                            id = R.id.tv_closed;
                                            AppTextView tvClosed = ViewBindings.findChildViewById(view, R.id.tv_closed);
                                            if (tvClosed != null) {
                                              id = R.id.tv_closed_lable;
                                              AppTextView tvClosedLabel = ViewBindings.findChildViewById(view, R.id.tv_closed_lable);
                                              if (tvClosedLabel != null) {
                                                id = R.id.tv_high;
                                                AppTextView tvHigh = ViewBindings.findChildViewById(view, R.id.tv_high);
                                                if (tvHigh != null) {
                                                  id = R.id.tv_high_lable;
                                                  AppTextView tvHighLabel = ViewBindings.findChildViewById(view, R.id.tv_high_lable);
                                                  if (tvHighLabel != null) {
                                                    id = R.id.tv_jion_icon;
                                                    TintTextView tvJionIcon = ViewBindings.findChildViewById(view, R.id.tv_jion_icon);
                                                    if (tvJionIcon != null) {
                                                      id = R.id.tv_jion_icon_state;
                                                      TintTextView tvJionIconState = ViewBindings.findChildViewById(view, R.id.tv_jion_icon_state);
                                                      if (tvJionIconState != null) {
                                                        id = R.id.tv_jion_live;
                                                        TintTextView tvJionLive = ViewBindings.findChildViewById(view, R.id.tv_jion_live);
                                                        if (tvJionLive != null) {
                                                          id = R.id.tv_latest;
                                                          RiseNumberTextView tvLatest = ViewBindings.findChildViewById(view, R.id.tv_latest);
                                                          if (tvLatest != null) {
                                                            id = R.id.tv_low;
                                                            AppTextView tvLow = ViewBindings.findChildViewById(view, R.id.tv_low);
                                                            if (tvLow != null) {
                                                              id = R.id.tv_low_lable;
                                                              AppTextView tvLowLabel = ViewBindings.findChildViewById(view, R.id.tv_low_lable);
                                                              if (tvLowLabel != null) {
                                                                id = R.id.tv_open;
                                                                AppTextView tvOpen = ViewBindings.findChildViewById(view, R.id.tv_open);
                                                                if (tvOpen != null) {
                                                                  id = R.id.tv_open_lable;
                                                                  AppTextView tvOpenLabel = ViewBindings.findChildViewById(view, R.id.tv_open_lable);
                                                                  if (tvOpenLabel != null) {
                                                                    id = R.id.tv_order;
                                                                    AppTextView tvOrder = ViewBindings.findChildViewById(view, R.id.tv_order);
                                                                    if (tvOrder != null) {
                                                                      id = R.id.tv_rate;
                                                                      AppTextView tvRate = ViewBindings.findChildViewById(view, R.id.tv_rate);
                                                                      if (tvRate != null) {
                                                                        id = R.id.tv_sell;
                                                                        AppTextView tvSell = ViewBindings.findChildViewById(view, R.id.tv_sell);
                                                                        if (tvSell != null) {
                                                                          id = R.id.tv_status;
                                                                          AppTextView tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status);
                                                                          if (tvStatus != null) {
                                                                            id = R.id.tv_time;
                                                                            AppTextView tvTime = ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                            if (tvTime != null) {
                                                                              id = R.id.tv_tradeclose;
                                                                              AppTextView tvTradeclose = ViewBindings.findChildViewById(view, R.id.tv_tradeclose);
                                                                              if (tvTradeclose != null) {
                                                                                id = R.id.vp;
                                                                                // Last lookup; only when it succeeds are all the
                                                                                // views above known to be present.
                                                                                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.vp);
                                                                                if (viewPager != null) {
                                                                                  // The root is cast only here, after every child is
                                                                                  // found. A root of the wrong type is therefore
                                                                                  // discovered after all lookups rather than before
                                                                                  // them.
                                                                                  return new ProductBinding((TintRelativeLayout) view, fragmentContainer, goWeipanListView, ivCouponUse, ivFullscreen, landRecycleView, layoutBottom, layoutBottomLand, layoutTop, llTop, navView, plineView, recycleView, refreshViewLand, rlLiveState, smallView2, tabLayout, tradeLayout, tvBuy, tvBuyDown, tvBuyUp, tvClosed, tvClosedLabel, tvHigh, tvHighLabel, tvJionIcon, tvJionIconState, tvJionLive, tvLatest, tvLow, tvLowLabel, tvOpen, tvOpenLabel, tvOrder, tvRate, tvSell, tvStatus, tvTime, tvTradeclose, viewPager);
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
    // Reached only when a lookup returned null, since every complete path returns above.
    // getResourceName converts the numeric id to its full package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
