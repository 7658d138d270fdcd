/*
 * Binds the layout_productnotice_list layout, a LinearLayout root whose seven required children
 * are exposed as final fields. inflate builds the tree and passes it to bind. bind checks the
 * seven IDs one after another, and only a complete set reaches the private constructor. Field
 * names follow the IDs, except lineEmpty, which holds line_pn_empty.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swpilistview.SwipeListView;

public final class ProductNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPn;

  @NonNull
  public final AppCompatButton btnDelPn;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final LinearLayout lineEmpty;

  @NonNull
  public final SwipeListView listPn;

  /**
   * Typed as AppCompatButton and looked up under text_pn_right.
   */
  @NonNull
  public final AppCompatButton textPnRight;

  @NonNull
  public final TextView textPnTitle;

  /**
   * Private; bind is the only caller, so every field is non-null once a binding exists.
   */
  private ProductNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddPn, @NonNull AppCompatButton btnDelPn,
      @NonNull ImageView gobackView, @NonNull LinearLayout lineEmpty,
      @NonNull SwipeListView listPn, @NonNull AppCompatButton textPnRight,
      @NonNull TextView textPnTitle) {
    this.rootView = rootView;
    this.btnAddPn = btnAddPn;
    this.btnDelPn = btnDelPn;
    this.gobackView = gobackView;
    this.lineEmpty = lineEmpty;
    this.listPn = listPn;
    this.textPnRight = textPnRight;
    this.textPnTitle = textPnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_productnotice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNoticeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The order is btn_add_pn, btn_del_pn, gobackView, line_pn_empty, list_pn, text_pn_right,
    // text_pn_title. For example, if list_pn and text_pn_title are both missing, the fifth check
    // breaks out and the message names list_pn.
    missingId: {
      id = R.id.btn_add_pn;
      AppCompatButton btnAddPn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPn == null) {
        break missingId;
      }

      id = R.id.btn_del_pn;
      AppCompatButton btnDelPn = ViewBindings.findChildViewById(rootView, id);
      if (btnDelPn == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.line_pn_empty;
      LinearLayout lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }

      id = R.id.list_pn;
      SwipeListView listPn = ViewBindings.findChildViewById(rootView, id);
      if (listPn == null) {
        break missingId;
      }

      id = R.id.text_pn_right;
      AppCompatButton textPnRight = ViewBindings.findChildViewById(rootView, id);
      if (textPnRight == null) {
        break missingId;
      }

      id = R.id.text_pn_title;
      TextView textPnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPnTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root, and only after all seven children are
      // found.
      return new ProductNoticeListBinding((LinearLayout) rootView, btnAddPn, btnDelPn, gobackView,
          lineEmpty, listPn, textPnRight, textPnTitle);
    }
    // getResourceName turns the stored id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
