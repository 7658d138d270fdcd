/*
 * Binds the home_frag_group_rank layout, rooted in a RelativeLayout, to fifteen child views:
 * custom buttons, circular images, linear sections, a pull-to-refresh list, a tinted bottom bar
 * and text views. Inflation goes through inflate, which always ends in bind. bind looks up every
 * id in a fixed order and constructs the binding only when none is missing. Callers read the
 * public final fields and getRoot, and nothing is reassigned after construction.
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
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.expandListView.PullToRefreshExListView;

public final class HomeFragGroupRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * abtnHomerankShareorder and btnHomerankShareorder are separate AppButton references bound from
   * the two distinct ids abtn_homerank_shareorder and btn_homerank_shareorder. Setting one does
   * not affect the other.
   */
  @NonNull
  public final AppButton abtnHomerankShareorder;

  @NonNull
  public final AppButton btnHomerankGologin;

  @NonNull
  public final AppButton btnHomerankShareorder;

  @NonNull
  public final CircleImageView imgHomerankMyself;

  @NonNull
  public final CircleImageView imgHomerankNotin;

  /**
   * The three LinearLayout fields lineHomerankAlreadyin, lineHomerankNotin and
   * lineHomerankNotlogin are independent sections. The binding sets no visibility on them; the
   * caller decides which one shows.
   */
  @NonNull
  public final LinearLayout lineHomerankAlreadyin;

  @NonNull
  public final LinearLayout lineHomerankNotin;

  @NonNull
  public final LinearLayout lineHomerankNotlogin;

  @NonNull
  public final LinearLayout llRankTips;

  @NonNull
  public final PullToRefreshExListView pullRefreshRankList;

  @NonNull
  public final TintRelativeLayout relaHomerankBottomshare;

  @NonNull
  public final TextView tvHomerankMyrank;

  @NonNull
  public final TextView tvHomerankSharecount;

  @NonNull
  public final TextView tvTip;

  /**
   * This field is typed as plain View, so callers get only the View API for v_show_tips unless
   * they cast it.
   */
  @NonNull
  public final View vShowTips;

  private HomeFragGroupRankBinding(@NonNull RelativeLayout root,
      @NonNull AppButton abtnHomerankShareorder, @NonNull AppButton btnHomerankGologin,
      @NonNull AppButton btnHomerankShareorder, @NonNull CircleImageView imgHomerankMyself,
      @NonNull CircleImageView imgHomerankNotin, @NonNull LinearLayout lineHomerankAlreadyin,
      @NonNull LinearLayout lineHomerankNotin, @NonNull LinearLayout lineHomerankNotlogin,
      @NonNull LinearLayout llRankTips, @NonNull PullToRefreshExListView pullRefreshRankList,
      @NonNull TintRelativeLayout relaHomerankBottomshare, @NonNull TextView tvHomerankMyrank,
      @NonNull TextView tvHomerankSharecount, @NonNull TextView tvTip, @NonNull View vShowTips) {
    this.root = root;
    this.abtnHomerankShareorder = abtnHomerankShareorder;
    this.btnHomerankGologin = btnHomerankGologin;
    this.btnHomerankShareorder = btnHomerankShareorder;
    this.imgHomerankMyself = imgHomerankMyself;
    this.imgHomerankNotin = imgHomerankNotin;
    this.lineHomerankAlreadyin = lineHomerankAlreadyin;
    this.lineHomerankNotin = lineHomerankNotin;
    this.lineHomerankNotlogin = lineHomerankNotlogin;
    this.llRankTips = llRankTips;
    this.pullRefreshRankList = pullRefreshRankList;
    this.relaHomerankBottomshare = relaHomerankBottomshare;
    this.tvHomerankMyrank = tvHomerankMyrank;
    this.tvHomerankSharecount = tvHomerankSharecount;
    this.tvTip = tvTip;
    this.vShowTips = vShowTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from rootView; no lookup happens here.
    return root;
  }

  @NonNull
  public static HomeFragGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout parameters come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately never forwarded to the inflater. This keeps the return value
    // equal to the layout's root, which bind expects, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.home_frag_group_rank, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException, so
      // callers must pair true with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragGroupRankBinding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    // The block runs fifteen lookups in declaration order. A null result from any of them breaks
    // out with id holding that lookup's id, and later lookups are skipped. If only tv_tip were
    // absent, the fourteen ids before it would resolve and the message would name tv_tip.
    missingId: {
      id = R.id.abtn_homerank_shareorder;
      // findChildViewById is generic, so the cast to AppButton happens at this assignment. A view
      // that has the right id but another class throws ClassCastException, not the missing-view
      // error.
      AppButton abtnHomerankShareorder = ViewBindings.findChildViewById(rootView, id);
      if (abtnHomerankShareorder == null) {
        break missingId;
      }

      id = R.id.btn_homerank_gologin;
      AppButton btnHomerankGologin = ViewBindings.findChildViewById(rootView, id);
      if (btnHomerankGologin == null) {
        break missingId;
      }

      id = R.id.btn_homerank_shareorder;
      AppButton btnHomerankShareorder = ViewBindings.findChildViewById(rootView, id);
      if (btnHomerankShareorder == null) {
        break missingId;
      }

      id = R.id.img_homerank_myself;
      CircleImageView imgHomerankMyself = ViewBindings.findChildViewById(rootView, id);
      if (imgHomerankMyself == null) {
        break missingId;
      }

      id = R.id.img_homerank_notin;
      CircleImageView imgHomerankNotin = ViewBindings.findChildViewById(rootView, id);
      if (imgHomerankNotin == null) {
        break missingId;
      }

      id = R.id.line_homerank_alreadyin;
      LinearLayout lineHomerankAlreadyin = ViewBindings.findChildViewById(rootView, id);
      if (lineHomerankAlreadyin == null) {
        break missingId;
      }

      id = R.id.line_homerank_notin;
      LinearLayout lineHomerankNotin = ViewBindings.findChildViewById(rootView, id);
      if (lineHomerankNotin == null) {
        break missingId;
      }

      id = R.id.line_homerank_notlogin;
      LinearLayout lineHomerankNotlogin = ViewBindings.findChildViewById(rootView, id);
      if (lineHomerankNotlogin == null) {
        break missingId;
      }

      id = R.id.ll_rank_tips;
      LinearLayout llRankTips = ViewBindings.findChildViewById(rootView, id);
      if (llRankTips == null) {
        break missingId;
      }

      id = R.id.pull_refresh_rank_list;
      PullToRefreshExListView pullRefreshRankList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshRankList == null) {
        break missingId;
      }

      id = R.id.rela_homerank_bottomshare;
      TintRelativeLayout relaHomerankBottomshare = ViewBindings.findChildViewById(rootView, id);
      if (relaHomerankBottomshare == null) {
        break missingId;
      }

      id = R.id.tv_homerank_myrank;
      TextView tvHomerankMyrank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomerankMyrank == null) {
        break missingId;
      }

      id = R.id.tv_homerank_sharecount;
      TextView tvHomerankSharecount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomerankSharecount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_show_tips;
      View vShowTips = ViewBindings.findChildViewById(rootView, id);
      if (vShowTips == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root must be a RelativeLayout, or this cast throws.
      return new HomeFragGroupRankBinding((RelativeLayout) rootView, abtnHomerankShareorder,
          btnHomerankGologin, btnHomerankShareorder, imgHomerankMyself, imgHomerankNotin,
          lineHomerankAlreadyin, lineHomerankNotin, lineHomerankNotlogin, llRankTips,
          pullRefreshRankList, relaHomerankBottomshare, tvHomerankMyrank, tvHomerankSharecount,
          tvTip, vShowTips);
    }
    // Reached only through a break. getResourceName turns the last id tried into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
