/*
 * Turns the act_trade_lottery layout, rooted at a LinearLayout, into a view tree and keeps
 * references to its success image, nested scroll container, title and WebView. inflate creates the
 * tree and passes the root to bind, which looks up the four views in order. bind throws a
 * NullPointerException naming the first id it cannot find. The WebView is stored as found: this
 * class configures nothing and loads nothing into it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ActTradeLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up like the other views and kept as is, with no settings or content applied here.
   */
  @NonNull
  public final WebView wvTradeLottery;

  private ActTradeLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull NestedScrollView nsRoot, @NonNull TextView tvTitle,
      @NonNull WebView wvTradeLottery) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.nsRoot = nsRoot;
    this.tvTitle = tvTitle;
    this.wvTradeLottery = wvTradeLottery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTradeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither sized by nor added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTradeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.act_trade_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTradeLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order iv_success, ns_root, tv_title, wv_trade_lottery decides which id the error names
      // when several are absent.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ns_root;
      NestedScrollView nsRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_trade_lottery;
      WebView wvTradeLottery = ViewBindings.findChildViewById(rootView, id);
      if (wvTradeLottery == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast throws ClassCastException if the root view is
      // not a LinearLayout.
      return new ActTradeLotteryBinding((LinearLayout) rootView, ivSuccess, nsRoot, tvTitle,
          wvTradeLottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
