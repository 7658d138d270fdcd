/*
 * Binds the item_pending_review layout: a FrameLayout root holding a LinearLayout, a divider view,
 * two image views and four text views, one of them an AppTextView. Inflating always goes through
 * bind. bind finds the eight children by ID in order and fails with an exception naming the first
 * absent one. Otherwise it builds an instance whose public fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for
 * res/layout/item_pending_review.xml.
 */
public final class PendingReviewBinding implements ViewBinding {

  /**
   * Typed FrameLayout because bind casts the incoming root to that class. A root of another class
   * throws ClassCastException once all eight lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPendingStatusImg;

  @NonNull
  public final ImageView ivStatus;

  /**
   * relRoot is a child found by ID, not the binding's root; getRoot returns the FrameLayout that
   * encloses it.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView tvDesc;

  /**
   * Needs a view of class AppTextView under tv_pending_status_text; a view of another class with
   * that ID passes the null check in bind but fails the cast.
   */
  @NonNull
  public final AppTextView tvPendingStatusText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PendingReviewBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivPendingStatusImg, @NonNull ImageView ivStatus,
      @NonNull LinearLayout relRoot, @NonNull TextView tvDesc,
      @NonNull AppTextView tvPendingStatusText, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPendingStatusImg = ivPendingStatusImg;
    this.ivStatus = ivStatus;
    this.relRoot = relRoot;
    this.tvDesc = tvDesc;
    this.tvPendingStatusText = tvPendingStatusText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.item_pending_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The search covers the root's children and their descendants, not the root itself. A root
      // whose own ID is divider does not satisfy this lookup.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_pending_status_img;
      ImageView ivPendingStatusImg = ViewBindings.findChildViewById(rootView, R.id.iv_pending_status_img);
      if (ivPendingStatusImg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rel_root;
      LinearLayout relRoot = ViewBindings.findChildViewById(rootView, R.id.rel_root);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pending_status_text;
      AppTextView tvPendingStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_pending_status_text);
      if (tvPendingStatusText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PendingReviewBinding((FrameLayout) rootView, divider, ivPendingStatusImg, ivStatus,
          relRoot, tvDesc, tvPendingStatusText, tvTip, tvTitle);
    }
    // Example: if iv_status and tv_tip are both absent, the block exits at iv_status first. Only
    // that name, of the form package:id/iv_status, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
