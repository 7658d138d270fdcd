/*
 * Turns the layout_homerank_group layout into a holder of typed view references. The inflate
 * methods build the view tree and pass its root to bind. bind finds four required children by id
 * and stores them, with the root, in final fields. Nothing else is shared or mutable; every
 * reference points into one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Final with a private constructor, so instances come only from bind or inflate, and every field
 * is non-null once one exists.
 */
public final class HomeRankGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView rankRuleIcon;

  @NonNull
  public final LinearLayout rankRuleLayout;

  @NonNull
  public final TextView homeRankDateText;

  @NonNull
  public final TextView performanceLabelText;

  private HomeRankGroupBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView rankRuleIcon,
      @NonNull LinearLayout rankRuleLayout, @NonNull TextView homeRankDateText,
      @NonNull TextView performanceLabelText) {
    this.root = root;
    this.rankRuleIcon = rankRuleIcon;
    this.rankRuleLayout = rankRuleLayout;
    this.homeRankDateText = homeRankDateText;
    this.performanceLabelText = performanceLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeRankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's own layout_ attributes, so a container
    // that adds this view later applies its default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters and makes
    // bind receive the layout root rather than the parent. If attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_homerank_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rank_rule;
      AppCompatImageView rankRuleIcon = ViewBindings.findChildViewById(rootView, R.id.iv_rank_rule);
      if (rankRuleIcon == null) {
        break missingId;
      }

      id = R.id.ll_rank_rule;
      LinearLayout rankRuleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_rank_rule);
      if (rankRuleLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_rank_date;
      TextView homeRankDateText = ViewBindings.findChildViewById(rootView, R.id.tv_home_rank_date);
      if (homeRankDateText == null) {
        break missingId;
      }

      id = R.id.tv_performance_label;
      TextView performanceLabelText = ViewBindings.findChildViewById(rootView, R.id.tv_performance_label);
      if (performanceLabelText == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups passed.
      return new HomeRankGroupBinding((LinearLayout) rootView, rankRuleIcon, rankRuleLayout,
          homeRankDateText, performanceLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
