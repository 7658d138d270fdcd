/*
 * Binds the frag_pending_review layout into typed fields: a ScrollView root, a FrameLayout, five
 * item subtrees wrapped by PendingReviewBinding, six LinearLayouts and thirteen TextViews. Both
 * inflate overloads end in bind, which is also the entry point for a view inflated elsewhere. bind
 * looks each child up by id in field order and runs PendingReviewBinding.bind on the item
 * subtrees. It then either calls the private constructor with every reference or throws
 * NullPointerException naming the first id it could not find. All fields are final and set once,
 * so a binding keeps the views it found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for frag_pending_review: 25 required views under a ScrollView root, five of which are
 * bound again through PendingReviewBinding.
 */
public final class FragPendingReviewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from id fl_pending_top, so the field name does not match the id.
   */
  @NonNull
  public final FrameLayout pendingTopLayout;

  /**
   * itemAboutYou through itemTradingExp share the PendingReviewBinding type; each wraps a
   * different subtree found by its own id.
   */
  @NonNull
  public final PendingReviewBinding itemAboutYou;

  @NonNull
  public final PendingReviewBinding itemAccountVerification;

  @NonNull
  public final PendingReviewBinding itemEconomic;

  /**
   * Bound from id item_funds_souce; field name and id differ, so a search for one will not find
   * the other.
   */
  @NonNull
  public final PendingReviewBinding itemFundsSource;

  @NonNull
  public final PendingReviewBinding itemTradingExp;

  @NonNull
  public final LinearLayout lineInitContent;

  @NonNull
  public final LinearLayout lineRegVoucher;

  @NonNull
  public final LinearLayout llPendingStep;

  @NonNull
  public final LinearLayout llPendingStepView;

  @NonNull
  public final LinearLayout llPopMsg;

  /**
   * Bound from id ll_profile_funds_souce.
   */
  @NonNull
  public final LinearLayout llProfileFundsSource;

  /**
   * pendingStep1 to pendingStep3 come from ids pending_step_1 to pending_step_3, and
   * pendingStepView1 to pendingStepView3 from pending_step_view_1 to pending_step_view_3; the
   * digit in each name matches the id suffix.
   */
  @NonNull
  public final TextView pendingStep1;

  @NonNull
  public final TextView pendingStep2;

  @NonNull
  public final TextView pendingStep3;

  @NonNull
  public final TextView pendingStepView1;

  @NonNull
  public final TextView pendingStepView2;

  @NonNull
  public final TextView pendingStepView3;

  /**
   * Bound from id tv_complete.
   */
  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEpContentForDeposit;

  @NonNull
  public final TextView tvInitContent;

  @NonNull
  public final TextView tvPoiContentForDeposit;

  @NonNull
  public final TextView tvPoiContentForFunds;

  @NonNull
  public final TextView tvPopMsg;

  @NonNull
  public final TextView tvRegVoucher;

  /**
   * Argument order must match the call in bind; many neighbours share a type, so a swap still
   * compiles but binds the wrong view to a field.
   */
  private FragPendingReviewBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout pendingTopLayout, @NonNull PendingReviewBinding itemAboutYou,
      @NonNull PendingReviewBinding itemAccountVerification,
      @NonNull PendingReviewBinding itemEconomic, @NonNull PendingReviewBinding itemFundsSource,
      @NonNull PendingReviewBinding itemTradingExp, @NonNull LinearLayout lineInitContent,
      @NonNull LinearLayout lineRegVoucher, @NonNull LinearLayout llPendingStep,
      @NonNull LinearLayout llPendingStepView, @NonNull LinearLayout llPopMsg,
      @NonNull LinearLayout llProfileFundsSource, @NonNull TextView pendingStep1,
      @NonNull TextView pendingStep2, @NonNull TextView pendingStep3,
      @NonNull TextView pendingStepView1, @NonNull TextView pendingStepView2,
      @NonNull TextView pendingStepView3, @NonNull TextView tvComplete,
      @NonNull TextView tvEpContentForDeposit, @NonNull TextView tvInitContent,
      @NonNull TextView tvPoiContentForDeposit, @NonNull TextView tvPoiContentForFunds,
      @NonNull TextView tvPopMsg, @NonNull TextView tvRegVoucher) {
    // Only stores references, with no null or type checks, because bind has already found each
    // view as its declared type before calling.
    this.rootView = rootView;
    this.pendingTopLayout = pendingTopLayout;
    this.itemAboutYou = itemAboutYou;
    this.itemAccountVerification = itemAccountVerification;
    this.itemEconomic = itemEconomic;
    this.itemFundsSource = itemFundsSource;
    this.itemTradingExp = itemTradingExp;
    this.lineInitContent = lineInitContent;
    this.lineRegVoucher = lineRegVoucher;
    this.llPendingStep = llPendingStep;
    this.llPendingStepView = llPendingStepView;
    this.llPopMsg = llPopMsg;
    this.llProfileFundsSource = llProfileFundsSource;
    this.pendingStep1 = pendingStep1;
    this.pendingStep2 = pendingStep2;
    this.pendingStep3 = pendingStep3;
    this.pendingStepView1 = pendingStepView1;
    this.pendingStepView2 = pendingStepView2;
    this.pendingStepView3 = pendingStepView3;
    this.tvComplete = tvComplete;
    this.tvEpContentForDeposit = tvEpContentForDeposit;
    this.tvInitContent = tvInitContent;
    this.tvPoiContentForDeposit = tvPoiContentForDeposit;
    this.tvPoiContentForFunds = tvPoiContentForFunds;
    this.tvPopMsg = tvPopMsg;
    this.tvRegVoucher = tvRegVoucher;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragPendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated ScrollView; with true LayoutInflater would return
    // parent and the cast in bind would not see this layout's root.
    View root = inflater.inflate(R.layout.frag_pending_review, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the inflated
    // tree stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView. The cast happens only in the final return, after all 25
   * lookups, so a wrong root type shows up as ClassCastException only when every child was found.
   */
  @NonNull
  public static FragPendingReviewBinding bind(@NonNull View rootView) {
    // Not set at declaration; Java still accepts the read after the block because every break is
    // preceded by an assignment to id.
    int id;
    // Lookups run in field order and id always names the one in progress, so the error reports the
    // first missing view.
    missingId: {
      id = R.id.fl_pending_top;
      FrameLayout pendingTopLayout = ViewBindings.findChildViewById(rootView, R.id.fl_pending_top);
      if (pendingTopLayout == null) {
        break missingId;
      }

      id = R.id.item_about_you;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by PendingReviewBinding.bind next.
      View itemAboutYou__ = ViewBindings.findChildViewById(rootView, R.id.item_about_you);
      if (itemAboutYou__ == null) {
        break missingId;
      }
      // Reached only after the item view is found; anything this nested bind throws propagates
      // unchanged past the missingId block.
      PendingReviewBinding itemAboutYou = PendingReviewBinding.bind(itemAboutYou__);

      // Same two-step pattern as item_about_you: a presence check on the raw view, then a nested
      // PendingReviewBinding.bind on it.
      id = R.id.item_account_verification;
      View itemAccountVerification__ = ViewBindings.findChildViewById(rootView, R.id.item_account_verification);
      if (itemAccountVerification__ == null) {
        break missingId;
      }
      PendingReviewBinding itemAccountVerification = PendingReviewBinding.bind(itemAccountVerification__);

      id = R.id.item_economic;
      View itemEconomic__ = ViewBindings.findChildViewById(rootView, R.id.item_economic);
      if (itemEconomic__ == null) {
        break missingId;
      }
      PendingReviewBinding itemEconomic = PendingReviewBinding.bind(itemEconomic__);

      // The id is spelled item_funds_souce, which differs from the field name itemFundsSource.
      id = R.id.item_funds_souce;
      View itemFundsSource__ = ViewBindings.findChildViewById(rootView, R.id.item_funds_souce);
      if (itemFundsSource__ == null) {
        break missingId;
      }
      PendingReviewBinding itemFundsSource = PendingReviewBinding.bind(itemFundsSource__);

      id = R.id.item_trading_exp;
      View itemTradingExp__ = ViewBindings.findChildViewById(rootView, R.id.item_trading_exp);
      if (itemTradingExp__ == null) {
        break missingId;
      }
      PendingReviewBinding itemTradingExp = PendingReviewBinding.bind(itemTradingExp__);

      // From here on, each lookup yields a typed view directly, with no nested binding.
      id = R.id.line_init_content;
      LinearLayout lineInitContent = ViewBindings.findChildViewById(rootView, R.id.line_init_content);
      if (lineInitContent == null) {
        break missingId;
      }

      id = R.id.line_reg_voucher;
      LinearLayout lineRegVoucher = ViewBindings.findChildViewById(rootView, R.id.line_reg_voucher);
      if (lineRegVoucher == null) {
        break missingId;
      }

      id = R.id.ll_pending_step;
      LinearLayout llPendingStep = ViewBindings.findChildViewById(rootView, R.id.ll_pending_step);
      if (llPendingStep == null) {
        break missingId;
      }

      id = R.id.ll_pending_step_view;
      LinearLayout llPendingStepView = ViewBindings.findChildViewById(rootView, R.id.ll_pending_step_view);
      if (llPendingStepView == null) {
        break missingId;
      }

      id = R.id.ll_pop_msg;
      LinearLayout llPopMsg = ViewBindings.findChildViewById(rootView, R.id.ll_pop_msg);
      if (llPopMsg == null) {
        break missingId;
      }

      id = R.id.ll_profile_funds_souce;
      LinearLayout llProfileFundsSource = ViewBindings.findChildViewById(rootView, R.id.ll_profile_funds_souce);
      if (llProfileFundsSource == null) {
        break missingId;
      }

      id = R.id.pending_step_1;
      TextView pendingStep1 = ViewBindings.findChildViewById(rootView, R.id.pending_step_1);
      if (pendingStep1 == null) {
        break missingId;
      }

      id = R.id.pending_step_2;
      TextView pendingStep2 = ViewBindings.findChildViewById(rootView, R.id.pending_step_2);
      if (pendingStep2 == null) {
        break missingId;
      }

      id = R.id.pending_step_3;
      TextView pendingStep3 = ViewBindings.findChildViewById(rootView, R.id.pending_step_3);
      if (pendingStep3 == null) {
        break missingId;
      }

      id = R.id.pending_step_view_1;
      TextView pendingStepView1 = ViewBindings.findChildViewById(rootView, R.id.pending_step_view_1);
      if (pendingStepView1 == null) {
        break missingId;
      }

      id = R.id.pending_step_view_2;
      TextView pendingStepView2 = ViewBindings.findChildViewById(rootView, R.id.pending_step_view_2);
      if (pendingStepView2 == null) {
        break missingId;
      }

      id = R.id.pending_step_view_3;
      TextView pendingStepView3 = ViewBindings.findChildViewById(rootView, R.id.pending_step_view_3);
      if (pendingStepView3 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_ep_content_for_deposit;
      TextView tvEpContentForDeposit = ViewBindings.findChildViewById(rootView, R.id.tv_ep_content_for_deposit);
      if (tvEpContentForDeposit == null) {
        break missingId;
      }

      id = R.id.tv_init_content;
      TextView tvInitContent = ViewBindings.findChildViewById(rootView, R.id.tv_init_content);
      if (tvInitContent == null) {
        break missingId;
      }

      id = R.id.tv_poi_content_for_deposit;
      TextView tvPoiContentForDeposit = ViewBindings.findChildViewById(rootView, R.id.tv_poi_content_for_deposit);
      if (tvPoiContentForDeposit == null) {
        break missingId;
      }

      id = R.id.tv_poi_content_for_funds;
      TextView tvPoiContentForFunds = ViewBindings.findChildViewById(rootView, R.id.tv_poi_content_for_funds);
      if (tvPoiContentForFunds == null) {
        break missingId;
      }

      id = R.id.tv_pop_msg;
      TextView tvPopMsg = ViewBindings.findChildViewById(rootView, R.id.tv_pop_msg);
      if (tvPopMsg == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control reaches the return and the throw below is skipped.
      id = R.id.tv_reg_voucher;
      TextView tvRegVoucher = ViewBindings.findChildViewById(rootView, R.id.tv_reg_voucher);
      if (tvRegVoucher == null) {
        break missingId;
      }

      // Order here must mirror the constructor parameters exactly; adjacent TextView and
      // LinearLayout arguments can be swapped without a compile error.
      return new FragPendingReviewBinding((ScrollView) rootView, pendingTopLayout, itemAboutYou,
          itemAccountVerification, itemEconomic, itemFundsSource, itemTradingExp, lineInitContent,
          lineRegVoucher, llPendingStep, llPendingStepView, llPopMsg, llProfileFundsSource,
          pendingStep1, pendingStep2, pendingStep3, pendingStepView1, pendingStepView2,
          pendingStepView3, tvComplete, tvEpContentForDeposit, tvInitContent,
          tvPoiContentForDeposit, tvPoiContentForFunds, tvPopMsg, tvRegVoucher);
    }
    // Reached only via break; id then holds the first lookup that returned null, e.g. tv_pop_msg
    // if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName, for
    // example ending in id/tv_reg_voucher when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
