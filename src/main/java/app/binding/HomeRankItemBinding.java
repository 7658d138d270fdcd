/*
 * Binds the home_rank_item_v1 layout: a LinearLayout root with fourteen required children, made up
 * of two CircleImageViews, two LinearLayouts, one RelativeLayout and nine text views. Most of the
 * views come in pairs: a base id and the same id with the suffix _laterfouth, held in the field
 * with the Later suffix. Both inflate methods build the tree and call bind, which looks up all
 * fourteen ids in a fixed order. It returns a binding only if each id is found, and otherwise
 * throws, naming the first absent id. Two of the text fields are AppTextView, so those ids must
 * hold that class.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HomeRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView imgPerson;

  /**
   * Found under imgPerson_laterfouth; each field ending in Later maps to the base id with the
   * _laterfouth suffix, e.g. tvProfitLater to tv_profit_laterfouth.
   */
  @NonNull
  public final CircleImageView imgPersonLater;

  /**
   * Found under line_homerank_item; rankItemLayout below comes from rela_homerank_item.
   */
  @NonNull
  public final LinearLayout homeRankLine;

  @NonNull
  public final RelativeLayout rankItemLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconLater;

  @NonNull
  public final TextView tvMark;

  /**
   * Typed as AppTextView while tvMark is a plain TextView, so the view under tv_mark_laterfouth
   * must be an AppTextView or bind throws ClassCastException.
   */
  @NonNull
  public final AppTextView tvMarkLater;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameLater;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLater;

  /**
   * Also AppTextView, found under tv_time inside the layout, separate from the timeLayout
   * container field.
   */
  @NonNull
  public final AppTextView tvTime;

  /**
   * Takes the fourteen children in the same order bind finds them; it is private, so every
   * reference has passed a null check first.
   */
  private HomeRankItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView imgPerson, @NonNull CircleImageView imgPersonLater,
      @NonNull LinearLayout homeRankLine, @NonNull RelativeLayout rankItemLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvIcon, @NonNull TextView tvIconLater,
      @NonNull TextView tvMark, @NonNull AppTextView tvMarkLater, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameLater, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitLater, @NonNull AppTextView tvTime) {
    this.rootLayout = rootLayout;
    this.imgPerson = imgPerson;
    this.imgPersonLater = imgPersonLater;
    this.homeRankLine = homeRankLine;
    this.rankItemLayout = rankItemLayout;
    this.timeLayout = timeLayout;
    this.tvIcon = tvIcon;
    this.tvIconLater = tvIconLater;
    this.tvMark = tvMark;
    this.tvMarkLater = tvMarkLater;
    this.tvNickname = tvNickname;
    this.tvNicknameLater = tvNicknameLater;
    this.tvProfit = tvProfit;
    this.tvProfitLater = tvProfitLater;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is home_rank_item_v1; a non-null parent only resolves the root's layout
    // parameters, and the view is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rank_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order, each setting id first. For example, if imgPerson and
    // imgPerson_laterfouth are found but line_homerank_item is not, the break leaves id at
    // line_homerank_item and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.imgPerson;
      CircleImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.imgPerson_laterfouth;
      CircleImageView imgPersonLater = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonLater == null) {
        break missingId;
      }

      id = R.id.line_homerank_item;
      LinearLayout homeRankLine = ViewBindings.findChildViewById(rootView, id);
      if (homeRankLine == null) {
        break missingId;
      }

      id = R.id.rela_homerank_item;
      RelativeLayout rankItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankItemLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_laterfouth;
      TextView tvIconLater = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLater == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_laterfouth;
      AppTextView tvMarkLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkLater == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_laterfouth;
      TextView tvNicknameLater = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLater == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_laterfouth;
      TextView tvProfitLater = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLater == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast also requires the root to be a
      // LinearLayout.
      return new HomeRankItemBinding((LinearLayout) rootView, imgPerson, imgPersonLater,
          homeRankLine, rankItemLayout, timeLayout, tvIcon, tvIconLater, tvMark, tvMarkLater,
          tvNickname, tvNicknameLater, tvProfit, tvProfitLater, tvTime);
    }
    // Converts the id left after the break into its resource name, so the exception names exactly
    // one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
