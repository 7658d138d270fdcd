/*
 * Inflates the act_trade_redpacket layout under a RelativeLayout root and binds its btn_des text
 * view, its emptyView layout and its pull-to-refresh list. inflate passes the new tree to bind,
 * which checks the three children in that order and either returns a binding holding all of them
 * or throws naming the first absent one.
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

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeRedpacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDes;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  private TradeRedpacketBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDes,
      @NonNull LinearLayout emptyView, @NonNull PullToRefreshListView pullRefreshList) {
    this.rootView = rootView;
    this.btnDes = btnDes;
    this.emptyView = emptyView;
    this.pullRefreshList = pullRefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout parameters only; attaching is left to the explicit
    // addView so both attach choices go through the same bind call.
    View root = inflater.inflate(R.layout.act_trade_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRedpacketBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; with btn_des and emptyView found but pull_refresh_list missing,
    // id ends as R.id.pull_refresh_list and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.btn_des;
      TextView btnDes = ViewBindings.findChildViewById(rootView, R.id.btn_des);
      if (btnDes == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
      if (pullRefreshList == null) {
        break missingId;
      }

      // The cast is unchecked; any root other than a RelativeLayout throws here.
      return new TradeRedpacketBinding((RelativeLayout) rootView, btnDes, emptyView, pullRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
