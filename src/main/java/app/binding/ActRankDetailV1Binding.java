/*
 * Turns the act_rank_detail_v1 layout, whose root is a LinearLayout, into a view tree and exposes
 * twenty-two of its views as typed public final fields. inflate builds the tree and hands the root
 * to bind. bind looks up each required view in a fixed order and either builds the binding from
 * all of them or throws a NullPointerException naming the first id it could not find. The class
 * only holds references and sets no text, image or visibility on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ActRankDetailV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final ImageView imgRankdetailHead;

  @NonNull
  public final ImageView imgRankdetailHeadDefault;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Looked up under the id appBaseContentView, not an id matching the field name. Search the
   * layout for that id when changing the scroll container.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCloseType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCratePrice;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMark;

  /**
   * This field and tvTimeCreate are typed AppTextView while the other text fields are TextView.
   * The layout must declare these two ids with that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppTextView tvPriceClose;

  @NonNull
  public final TextView tvPriceCreate;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRankdetailIndex;

  @NonNull
  public final TextView tvRankdetailNickname;

  @NonNull
  public final TextView tvRankdetailTime;

  @NonNull
  public final TextView tvRateProfit;

  @NonNull
  public final TextView tvTimeClose;

  @NonNull
  public final AppTextView tvTimeCreate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any element may carry view_buyType; bind checks only that it exists.
   */
  @NonNull
  public final View viewBuyType;

  /**
   * The parameter order differs from the field order, because scrollContent comes right after
   * rootView. The single call in bind follows this order, and since most parameters are TextView,
   * a reordering would compile yet store the wrong views.
   */
  private ActRankDetailV1Binding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollContent,
      @NonNull AppButton btnLogin, @NonNull ImageView imgRankdetailHead,
      @NonNull ImageView imgRankdetailHeadDefault, @NonNull LinearLayout llLogin,
      @NonNull TextView tvBuyType, @NonNull TextView tvCloseType, @NonNull TextView tvCount,
      @NonNull TextView tvCratePrice, @NonNull TextView tvLogin, @NonNull TextView tvMark,
      @NonNull AppTextView tvPriceClose, @NonNull TextView tvPriceCreate,
      @NonNull TextView tvProfit, @NonNull TextView tvRankdetailIndex,
      @NonNull TextView tvRankdetailNickname, @NonNull TextView tvRankdetailTime,
      @NonNull TextView tvRateProfit, @NonNull TextView tvTimeClose,
      @NonNull AppTextView tvTimeCreate, @NonNull TextView tvTitle, @NonNull View viewBuyType) {
    this.rootView = rootView;
    this.scrollContent = scrollContent;
    this.btnLogin = btnLogin;
    this.imgRankdetailHead = imgRankdetailHead;
    this.imgRankdetailHeadDefault = imgRankdetailHeadDefault;
    this.llLogin = llLogin;
    this.tvBuyType = tvBuyType;
    this.tvCloseType = tvCloseType;
    this.tvCount = tvCount;
    this.tvCratePrice = tvCratePrice;
    this.tvLogin = tvLogin;
    this.tvMark = tvMark;
    this.tvPriceClose = tvPriceClose;
    this.tvPriceCreate = tvPriceCreate;
    this.tvProfit = tvProfit;
    this.tvRankdetailIndex = tvRankdetailIndex;
    this.tvRankdetailNickname = tvRankdetailNickname;
    this.tvRankdetailTime = tvRankdetailTime;
    this.tvRateProfit = tvRateProfit;
    this.tvTimeClose = tvTimeClose;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTitle = tvTitle;
    this.viewBuyType = viewBuyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRankDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRankDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the root. Attaching, if asked for, happens separately just below.
    View root = inflater.inflate(R.layout.act_rank_detail_v1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null. Callers that attach must
      // supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRankDetailV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first null. When several ids are missing,
      // only the earliest in this list is reported, starting with appBaseContentView, and fixing
      // it may expose the next.
      id = R.id.appBaseContentView;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // R.id constants are shared by all layouts, so btn_login and tv_login here are the same ids
      // used by other bindings. Only their presence under this root is checked.
      id = R.id.btn_login;
      AppButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_rankdetail_head;
      ImageView imgRankdetailHead = ViewBindings.findChildViewById(rootView, id);
      if (imgRankdetailHead == null) {
        break missingId;
      }

      id = R.id.img_rankdetail_headdefault;
      ImageView imgRankdetailHeadDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgRankdetailHeadDefault == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_buyType;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_closeType;
      TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_crate_price;
      TextView tvCratePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCratePrice == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_priceClose;
      // The generic lookup is cast to AppTextView on assignment. A plain TextView under
      // tv_priceClose therefore throws ClassCastException instead of taking the missing-view path.
      AppTextView tvPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceClose == null) {
        break missingId;
      }

      id = R.id.tv_priceCreate;
      TextView tvPriceCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCreate == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_rankdetail_index;
      TextView tvRankdetailIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRankdetailIndex == null) {
        break missingId;
      }

      id = R.id.tv_rankdetail_nickname;
      TextView tvRankdetailNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRankdetailNickname == null) {
        break missingId;
      }

      id = R.id.tv_rankdetail_time;
      TextView tvRankdetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRankdetailTime == null) {
        break missingId;
      }

      id = R.id.tv_rateProfit;
      TextView tvRateProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvRateProfit == null) {
        break missingId;
      }

      id = R.id.tv_timeClose;
      TextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClose == null) {
        break missingId;
      }

      id = R.id.tv_timeCreate;
      AppTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_buyType;
      // The last lookup. Only after it succeeds has every required view been found.
      View viewBuyType = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyType == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast to LinearLayout
      // throws ClassCastException if the root passed to bind is of another class.
      return new ActRankDetailV1Binding((LinearLayout) rootView, scrollContent, btnLogin,
          imgRankdetailHead, imgRankdetailHeadDefault, llLogin, tvBuyType, tvCloseType, tvCount,
          tvCratePrice, tvLogin, tvMark, tvPriceClose, tvPriceCreate, tvProfit, tvRankdetailIndex,
          tvRankdetailNickname, tvRankdetailTime, tvRateProfit, tvTimeClose, tvTimeCreate, tvTitle,
          viewBuyType);
    }
    // Builds the message from the id left by the failed lookup, so the error names the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
