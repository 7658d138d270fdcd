/*
 * Binds the item_cashin_newbi layout to typed fields, with a LinearLayout as the root. inflate
 * creates the view tree and bind resolves all nine child views by ID before building the object. A
 * lookup that returns null aborts with a NullPointerException naming that ID. Because of this, a
 * constructed binding never has a null field.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.RoateByAngleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCashinNewbiBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It must be a LinearLayout, otherwise the cast when
   * building the binding fails.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppButton btnPurchase;

  @NonNull public final LinearLayout lineDescript;

  @NonNull public final RelativeLayout relRoot;

  @NonNull public final TextView tetxContainsContent;

  @NonNull public final TextView textDepositAmount;

  @NonNull public final TextView textDepositLab;

  @NonNull public final RoateByAngleTextView textGiveRate;

  @NonNull public final TextView textRewardAmount;

  @NonNull public final TextView textSelectCount;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private ItemCashinNewbiBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnPurchase,
      @NonNull LinearLayout lineDescript, @NonNull RelativeLayout relRoot,
      @NonNull TextView tetxContainsContent, @NonNull TextView textDepositAmount,
      @NonNull TextView textDepositLab, @NonNull RoateByAngleTextView textGiveRate,
      @NonNull TextView textRewardAmount, @NonNull TextView textSelectCount) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.lineDescript = lineDescript;
    this.relRoot = relRoot;
    this.tetxContainsContent = tetxContainsContent;
    this.textDepositAmount = textDepositAmount;
    this.textDepositLab = textDepositLab;
    this.textGiveRate = textGiveRate;
    this.textRewardAmount = textRewardAmount;
    this.textSelectCount = textSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashinNewbiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashinNewbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater size the root for that container. Attaching is left
    // to the following step, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_cashin_newbi, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashinNewbiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    // Each step stores the ID before the lookup, so breaking out leaves id pointing at the failed
    // view. For example, if text_giveRate is missing, six lookups pass, id becomes
    // R.id.text_giveRate, and only that ID is reported even if later views are also absent.
    missingId: {
      id = R.id.btn_purchase;
      AppButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.line_descript;
      LinearLayout lineDescript = ViewBindings.findChildViewById(rootView, id);
      if (lineDescript == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      // The lookup uses the resource ID tetx_contains_content exactly as spelled, and the field
      // carries the same spelling. Renaming one without the other breaks the lookup.
      id = R.id.tetx_contains_content;
      TextView tetxContainsContent = ViewBindings.findChildViewById(rootView, id);
      if (tetxContainsContent == null) {
        break missingId;
      }

      id = R.id.text_deposit_amount;
      TextView textDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDepositAmount == null) {
        break missingId;
      }

      id = R.id.text_deposit_lab;
      TextView textDepositLab = ViewBindings.findChildViewById(rootView, id);
      if (textDepositLab == null) {
        break missingId;
      }

      id = R.id.text_giveRate;
      RoateByAngleTextView textGiveRate = ViewBindings.findChildViewById(rootView, id);
      if (textGiveRate == null) {
        break missingId;
      }

      id = R.id.text_reward_amount;
      TextView textRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (textRewardAmount == null) {
        break missingId;
      }

      id = R.id.text_select_count;
      TextView textSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCount == null) {
        break missingId;
      }

      // Runs only when every lookup found a view. A root of a different type throws
      // ClassCastException here.
      return new ItemCashinNewbiBinding((LinearLayout) rootView, btnPurchase, lineDescript, relRoot,
          tetxContainsContent, textDepositAmount, textDepositLab, textGiveRate, textRewardAmount,
          textSelectCount);
    }
    // Turns the numeric ID into its resource name for the message. This call throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
