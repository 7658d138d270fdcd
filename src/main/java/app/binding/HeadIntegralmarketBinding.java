/*
 * Binds the head_integralmarket layout, whose LinearLayout root must contain four TextViews found
 * by id. inflate creates the tree and hands its root to bind. bind checks the four ids in order
 * and builds the binding only when all are present; otherwise it throws, naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Only bind can create an instance, so the four text fields are always set once one exists.
 */
public final class HeadIntegralmarketBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView integralRateText;

  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final TextView integralMarketRuleText;

  private HeadIntegralmarketBinding(@NonNull LinearLayout rootView, @NonNull TextView integralText,
      @NonNull TextView integralRateText, @NonNull TextView userLevelText,
      @NonNull TextView integralMarketRuleText) {
    this.rootView = rootView;
    this.integralText = integralText;
    this.integralRateText = integralRateText;
    this.userLevelText = userLevelText;
    this.integralMarketRuleText = integralMarketRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIntegralmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIntegralmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching, when asked, happens
    // below, so bind receives this layout's own root.
    View root = inflater.inflate(R.layout.head_integralmarket, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIntegralmarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If text_userlevel and
      // tv_integralmarket_rule are both absent, id stops at R.id.text_userlevel and only that name
      // appears in the message.
      id = R.id.text_account_integral;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.text_account_integralrate;
      TextView integralRateText = ViewBindings.findChildViewById(rootView, id);
      if (integralRateText == null) {
        break missingId;
      }

      id = R.id.text_userlevel;
      TextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      id = R.id.tv_integralmarket_rule;
      TextView integralMarketRuleText = ViewBindings.findChildViewById(rootView, id);
      if (integralMarketRuleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new HeadIntegralmarketBinding((LinearLayout) rootView, integralText, integralRateText,
          userLevelText, integralMarketRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
