/*
 * Binds the home_information_item_type_1_v1 layout, whose root must be a TintLinearLayout, to
 * sixteen typed child fields covering the title, abstract, content, time, product, subscribe,
 * praise and watch-count areas. Callers either inflate a new root with one of the inflate
 * overloads or wrap an already inflated view with bind, and both paths end in bind. bind searches
 * for the children in a fixed order and throws on the first one missing, naming its id, before it
 * casts the root. The resulting object holds only final references and does no further work after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class HomeInformationItemType1Binding implements ViewBinding {
  @NonNull
  private final TintLinearLayout root;

  @NonNull
  public final ImageView missionTips;

  @NonNull
  public final AppCompatImageView subscribeIcon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final LinearLayout homeinformationSubscribe;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout watchLayout;

  @NonNull
  public final AppTextView watchCount;

  @NonNull
  public final AppTextView abstractText;

  @NonNull
  public final AppTextView contentText;

  @NonNull
  public final AppTextView productText;

  @NonNull
  public final AppTextView subscribeText;

  @NonNull
  public final AppTextView timeText;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView praiseText;

  /**
   * Called only from bind once every child has been found. The seventeen parameters are
   * positional, and many share a type, so their order must match the call in bind exactly.
   */
  private HomeInformationItemType1Binding(@NonNull TintLinearLayout root,
      @NonNull ImageView missionTips, @NonNull AppCompatImageView subscribeIcon,
      @NonNull ImageView praiseIcon, @NonNull LinearLayout homeinformationSubscribe,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout praiseLayout,
      @NonNull LinearLayout productLayout, @NonNull LinearLayout watchLayout,
      @NonNull AppTextView watchCount, @NonNull AppTextView abstractText,
      @NonNull AppTextView contentText, @NonNull AppTextView productText,
      @NonNull AppTextView subscribeText, @NonNull AppTextView timeText,
      @NonNull AppTextView titleText, @NonNull AppTextView praiseText) {
    this.root = root;
    this.missionTips = missionTips;
    this.subscribeIcon = subscribeIcon;
    this.praiseIcon = praiseIcon;
    this.homeinformationSubscribe = homeinformationSubscribe;
    this.titleLayout = titleLayout;
    this.praiseLayout = praiseLayout;
    this.productLayout = productLayout;
    this.watchLayout = watchLayout;
    this.watchCount = watchCount;
    this.abstractText = abstractText;
    this.contentText = contentText;
    this.productText = productText;
    this.subscribeText = subscribeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.praiseText = praiseText;
  }

  @Override
  @NonNull
  public TintLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeInformationItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the item root comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. Attachment is
    // always false here and is done separately below, so the view returned is the item root rather
    // than parent.
    View root = inflater.inflate(R.layout.home_information_item_type_1_v1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationItemType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the lines after the block use to build the error.
    missingId: {
      id = R.id.img_mission_tips;
      ImageView imgMissionTips = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionTips == null) {
        break missingId;
      }

      id = R.id.img_tradingsentiment_subscribe;
      AppCompatImageView imgTradingsentimentSubscribe =
          ViewBindings.findChildViewById(rootView, id);
      if (imgTradingsentimentSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.line_homeinformation_subscribe;
      LinearLayout lineHomeinformationSubscribe =
          ViewBindings.findChildViewById(rootView, id);
      if (lineHomeinformationSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_homeinformation_title;
      LinearLayout llHomeinformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHomeinformationTitle == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_watch;
      LinearLayout llWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.text_homeinformation_watchcount;
      AppTextView textHomeinformationWatchcount =
          ViewBindings.findChildViewById(rootView, id);
      if (textHomeinformationWatchcount == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_abstract;
      AppTextView tvHomeinformationAbstract =
          ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationAbstract == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_content;
      AppTextView tvHomeinformationContent =
          ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationContent == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_product;
      AppTextView tvHomeinformationProduct =
          ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationProduct == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_subscribe;
      AppTextView tvHomeinformationSubscribe =
          ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_time;
      AppTextView tvHomeinformationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationTime == null) {
        break missingId;
      }

      id = R.id.tv_homeinformation_title;
      AppTextView tvHomeinformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeinformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      AppTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The cast to TintLinearLayout happens only after all sixteen lookups succeed. A root of the
      // wrong type with every child present throws ClassCastException, while a missing child is
      // reported first as a missing id.
      return new HomeInformationItemType1Binding((TintLinearLayout) rootView, imgMissionTips,
          imgTradingsentimentSubscribe, ivPraise, lineHomeinformationSubscribe,
          llHomeinformationTitle, llPraise, llProduct, llWatch, textHomeinformationWatchcount,
          tvHomeinformationAbstract, tvHomeinformationContent, tvHomeinformationProduct,
          tvHomeinformationSubscribe, tvHomeinformationTime, tvHomeinformationTitle, tvPraise);
    }
    // The message names the first id in lookup order that was not found. For example, with
    // img_mission_tips present and img_tradingsentiment_subscribe absent, it names
    // img_tradingsentiment_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
