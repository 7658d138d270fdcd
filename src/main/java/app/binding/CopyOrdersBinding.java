/*
 * Binds the copy-orders screen layout. inflate creates the view tree under an optional parent and
 * passes its root to bind, which looks up five child views by id and stores them with the
 * RelativeLayout root in final public fields. bind can also be called directly on a view tree that
 * already exists. Lookups run in a fixed order, and the first one that comes back null decides
 * which id the exception names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintImageView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * View binding for {@code @layout/home_frag_copy_orders}.
 */
public final class CopyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgEmptyData;

  @NonNull
  public final LinearLayout llCopyTitle;

  @NonNull
  public final PullToRefreshRecyclerView refreshLayout;

  @NonNull
  public final TintImageView tradechanceIcon;

  @NonNull
  public final LinearLayout viewEmpty;

  private CopyOrdersBinding(@NonNull RelativeLayout root, @NonNull ImageView imgEmptyData,
      @NonNull LinearLayout llCopyTitle, @NonNull PullToRefreshRecyclerView refreshLayout,
      @NonNull TintImageView tradechanceIcon, @NonNull LinearLayout viewEmpty) {
    this.root = root;
    this.imgEmptyData = imgEmptyData;
    this.llCopyTitle = llCopyTitle;
    this.refreshLayout = refreshLayout;
    this.tradechanceIcon = tradechanceIcon;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CopyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is used only for layout params. Attaching is
    // done by the addView below, so the returned root is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_frag_copy_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyOrdersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // imgEmptyData is looked up under a differently spelled id, img_empty_data4_tradehistory, so
      // a layout edit has to change that id, not one matching the field name.
      id = R.id.img_empty_data4_tradehistory;
      ImageView imgEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_copy_title;
      LinearLayout llCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCopyTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullToRefreshRecyclerView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tradechance_icon;
      TintImageView tradechanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tradechanceIcon == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, if the layout's
      // top view is not a RelativeLayout.
      return new CopyOrdersBinding((RelativeLayout) rootView, imgEmptyData, llCopyTitle,
          refreshLayout, tradechanceIcon, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
