/*
 * Gives callers typed access to the views of one inflated item_goodsact_group layout: a
 * LinearLayout root, five text views and one plain view. Both inflate overloads end in bind. bind
 * looks up every child by ID in a fixed order. If all are found, it builds the immutable binding
 * through the private constructor; otherwise it throws, naming the first ID it could not find. The
 * root must be a LinearLayout, because bind casts it only after every lookup has passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for
 * res/layout/item_goodsact_group.xml.
 */
public final class GoodsActGroupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGoodsactDesc;

  @NonNull
  public final TextView textGoodsactFen;

  @NonNull
  public final TextView textGoodsactMiao;

  @NonNull
  public final TextView textGoodsactShi;

  @NonNull
  public final TextView textGoodsactTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private GoodsActGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView textGoodsactDesc,
      @NonNull TextView textGoodsactFen, @NonNull TextView textGoodsactMiao,
      @NonNull TextView textGoodsactShi, @NonNull TextView textGoodsactTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.textGoodsactDesc = textGoodsactDesc;
    this.textGoodsactFen = textGoodsactFen;
    this.textGoodsactMiao = textGoodsactMiao;
    this.textGoodsactShi = textGoodsactShi;
    this.textGoodsactTitle = textGoodsactTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the layout's own root comes back and the
    // parent only supplies layout params. Attaching is done by hand below, so bind receives the
    // same root either way.
    View root = inflater.inflate(R.layout.item_goodsact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before each lookup, so at that point it holds the ID of the view that came back
    // null.
    missingId: {
      id = R.id.text_goodsact_desc;
      TextView textGoodsactDesc = ViewBindings.findChildViewById(rootView, R.id.text_goodsact_desc);
      if (textGoodsactDesc == null) {
        break missingId;
      }

      id = R.id.text_goodsact_fen;
      TextView textGoodsactFen = ViewBindings.findChildViewById(rootView, R.id.text_goodsact_fen);
      if (textGoodsactFen == null) {
        break missingId;
      }

      id = R.id.text_goodsact_miao;
      TextView textGoodsactMiao = ViewBindings.findChildViewById(rootView, R.id.text_goodsact_miao);
      if (textGoodsactMiao == null) {
        break missingId;
      }

      id = R.id.text_goodsact_shi;
      TextView textGoodsactShi = ViewBindings.findChildViewById(rootView, R.id.text_goodsact_shi);
      if (textGoodsactShi == null) {
        break missingId;
      }

      id = R.id.text_goodsact_title;
      TextView textGoodsactTitle = ViewBindings.findChildViewById(rootView, R.id.text_goodsact_title);
      if (textGoodsactTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      return new GoodsActGroupBinding((LinearLayout) rootView, textGoodsactDesc, textGoodsactFen,
          textGoodsactMiao, textGoodsactShi, textGoodsactTitle, viewTop);
    }
    // Example: if text_goodsact_fen is absent, id still equals R.id.text_goodsact_fen, and
    // getResourceName turns it into a string of the form package:id/text_goodsact_fen, which ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
