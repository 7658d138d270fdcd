/*
 * Turns the item_lastestnews_tpqzb_v1 layout into eighteen typed child references plus its
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind searches each id
 * in turn, in alphabetical order of id name, and calls the private constructor only when all are
 * found. The first id not found ends bind with a NullPointerException that names it. As a result,
 * every field of a returned binding is non-null and, being final, points at the same view for the
 * binding's whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class LatestNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final TintLinearLayout llLabelModule;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final RelativeLayout llTimeLine;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final AppTextView textLastestnewsTime;

  @NonNull
  public final AppTextView textLastestnewsTitle;

  @NonNull
  public final TextView textMarkettrend;

  @NonNull
  public final TextView textMpips;

  @NonNull
  public final TextView textPricelimit;

  @NonNull
  public final TextView textProductname;

  @NonNull
  public final AppTextView tvCurrentDay;

  @NonNull
  public final AppTextView tvCurrentMonth;

  @NonNull
  public final AppTextView tvImportantLevel;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewTimeLineBottom;

  @NonNull
  public final View viewTimeLineTop;

  /**
   * Private, so bind is the only way to build one. It stores each argument in the field of the
   * same name without checks, leaving validation to bind.
   */
  private LatestNewsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCountryIcon,
      @NonNull TintLinearLayout llLabelModule, @NonNull LinearLayout llRightContent,
      @NonNull RelativeLayout llTimeLine, @NonNull RelativeLayout rlDate,
      @NonNull AppTextView textLastestnewsTime, @NonNull AppTextView textLastestnewsTitle,
      @NonNull TextView textMarkettrend, @NonNull TextView textMpips,
      @NonNull TextView textPricelimit, @NonNull TextView textProductname,
      @NonNull AppTextView tvCurrentDay, @NonNull AppTextView tvCurrentMonth,
      @NonNull AppTextView tvImportantLevel, @NonNull View viewDot,
      @NonNull View viewPlaceholder, @NonNull View viewTimeLineBottom,
      @NonNull View viewTimeLineTop) {
    this.rootView = rootView;
    this.ivCountryIcon = ivCountryIcon;
    this.llLabelModule = llLabelModule;
    this.llRightContent = llRightContent;
    this.llTimeLine = llTimeLine;
    this.rlDate = rlDate;
    this.textLastestnewsTime = textLastestnewsTime;
    this.textLastestnewsTitle = textLastestnewsTitle;
    this.textMarkettrend = textMarkettrend;
    this.textMpips = textMpips;
    this.textPricelimit = textPricelimit;
    this.textProductname = textProductname;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvImportantLevel = tvImportantLevel;
    this.viewDot = viewDot;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTimeLineBottom = viewTimeLineBottom;
    this.viewTimeLineTop = viewTimeLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // inflate still returns the inflated root rather than the parent. Attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lastestnews_tpqzb_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before searching, so leaving the block carries the id that was not
    // found. For example, if the first four views exist and rl_date_tpqzb does not, id equals
    // R.id.rl_date_tpqzb, and the views after it are never searched.
    missingId: {
      id = R.id.iv_country_icon_tpqzb;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment.
      // A view of another class under this id gives a ClassCastException here rather than the
      // missing-view error.
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, R.id.iv_country_icon_tpqzb);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.ll_label_module_tpqzb;
      // The element under this id must be a TintLinearLayout or a subclass of it; a plain
      // LinearLayout fails this assignment.
      TintLinearLayout llLabelModule = ViewBindings.findChildViewById(rootView, R.id.ll_label_module_tpqzb);
      if (llLabelModule == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, R.id.ll_right_content);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      RelativeLayout llTimeLine = ViewBindings.findChildViewById(rootView, R.id.ll_time_line);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.rl_date_tpqzb;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, R.id.rl_date_tpqzb);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.text_lastestnews_time_tpqzb;
      // Five text fields (this one, the title, current day, current month and important level) are
      // typed AppTextView, so the layout must declare that class for each. The other four text
      // fields accept any TextView.
      AppTextView textLastestnewsTime = ViewBindings.findChildViewById(rootView, R.id.text_lastestnews_time_tpqzb);
      if (textLastestnewsTime == null) {
        break missingId;
      }

      id = R.id.text_lastestnews_title_tpqzb;
      AppTextView textLastestnewsTitle = ViewBindings.findChildViewById(rootView, R.id.text_lastestnews_title_tpqzb);
      if (textLastestnewsTitle == null) {
        break missingId;
      }

      id = R.id.text_markettrend_tpqzb;
      TextView textMarkettrend = ViewBindings.findChildViewById(rootView, R.id.text_markettrend_tpqzb);
      if (textMarkettrend == null) {
        break missingId;
      }

      id = R.id.text_mpips_tpqzb;
      TextView textMpips = ViewBindings.findChildViewById(rootView, R.id.text_mpips_tpqzb);
      if (textMpips == null) {
        break missingId;
      }

      id = R.id.text_pricelimit_tpqzb;
      TextView textPricelimit = ViewBindings.findChildViewById(rootView, R.id.text_pricelimit_tpqzb);
      if (textPricelimit == null) {
        break missingId;
      }

      id = R.id.text_productname_tpqzb;
      TextView textProductname = ViewBindings.findChildViewById(rootView, R.id.text_productname_tpqzb);
      if (textProductname == null) {
        break missingId;
      }

      id = R.id.tv_current_day_tpqzb;
      AppTextView tvCurrentDay = ViewBindings.findChildViewById(rootView, R.id.tv_current_day_tpqzb);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_current_month_tpqzb;
      AppTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, R.id.tv_current_month_tpqzb);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_important_level_tpqzb;
      AppTextView tvImportantLevel = ViewBindings.findChildViewById(rootView, R.id.tv_important_level_tpqzb);
      if (tvImportantLevel == null) {
        break missingId;
      }

      id = R.id.view_dot_tpqzb;
      // Declared as plain View, so any widget under this id is accepted and only its presence is
      // checked. The same holds for the three views searched after it.
      View viewDot = ViewBindings.findChildViewById(rootView, R.id.view_dot_tpqzb);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_placeholder);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_time_line_bottom_tpqzb;
      View viewTimeLineBottom = ViewBindings.findChildViewById(rootView, R.id.view_time_line_bottom_tpqzb);
      if (viewTimeLineBottom == null) {
        break missingId;
      }

      id = R.id.view_time_line_top_tpqzb;
      View viewTimeLineTop = ViewBindings.findChildViewById(rootView, R.id.view_time_line_top_tpqzb);
      if (viewTimeLineTop == null) {
        break missingId;
      }

      // Many arguments share a type: five AppTextView, four TextView, four View, and two
      // RelativeLayout besides the root. Swapping two of the same type still passes type checking
      // but binds the wrong views, so keep this order in step with the constructor's parameters.
      return new LatestNewsItemBinding((RelativeLayout) rootView, ivCountryIcon, llLabelModule,
          llRightContent, llTimeLine, rlDate, textLastestnewsTime, textLastestnewsTitle,
          textMarkettrend, textMpips, textPricelimit, textProductname, tvCurrentDay,
          tvCurrentMonth, tvImportantLevel, viewDot, viewPlaceholder, viewTimeLineBottom,
          viewTimeLineTop);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
