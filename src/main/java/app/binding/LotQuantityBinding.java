/*
 * Binds a lot-quantity input layout that is placed directly into a caller-supplied parent rather
 * than having a root of its own. inflate requires that parent, fills it from the layout resource
 * and then calls bind on the parent, so getRoot returns the caller's container. bind looks up
 * seven children in a fixed order and builds the holder only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for {@code @layout/layout_lot_quantity}.
 */
public final class LotQuantityBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the caller passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatEditText etLot;

  @NonNull
  public final ImageView imgInputMore;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvLot;

  @NonNull
  public final TextView textInputMore;

  @NonNull
  public final TextView tvLotTitle;

  private LotQuantityBinding(@NonNull View root, @NonNull AppCompatEditText etLot,
      @NonNull ImageView imgInputMore, @NonNull LinearLayout llInput, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvLot, @NonNull TextView textInputMore, @NonNull TextView tvLotTitle) {
    this.root = root;
    this.etLot = etLot;
    this.imgInputMore = imgInputMore;
    this.llInput = llInput;
    this.llMore = llMore;
    this.rvLot = rvLot;
    this.textInputMore = textInputMore;
    this.tvLotTitle = tvLotTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LotQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test rejects a null
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.layout_lot_quantity, parent);
    // Binding the parent means the lookups search the descendants of the caller's container,
    // including views it held before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static LotQuantityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.et_lot;
      AppCompatEditText etLot = ViewBindings.findChildViewById(rootView, id);
      if (etLot == null) {
        break missingId;
      }

      id = R.id.img_input_more;
      ImageView imgInputMore = ViewBindings.findChildViewById(rootView, id);
      if (imgInputMore == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_lot;
      RecyclerView rvLot = ViewBindings.findChildViewById(rootView, id);
      if (rvLot == null) {
        break missingId;
      }

      id = R.id.text_input_more;
      TextView textInputMore = ViewBindings.findChildViewById(rootView, id);
      if (textInputMore == null) {
        break missingId;
      }

      id = R.id.tv_lot_title;
      TextView tvLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotTitle == null) {
        break missingId;
      }

      // rootView is kept without a cast, so no particular root class is required here; only the
      // child lookups can end the method early.
      return new LotQuantityBinding(rootView, etLot, imgInputMore, llInput, llMore, rvLot,
          textInputMore, tvLotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
