/*
 * Binds the item_once_register_v1 layout, whose root is a TintRelativeLayout, to a close image and
 * three text views. The root is exposed both through getRoot and as tintLayout. inflate always
 * ends in bind, and bind checks three ids in order and builds the binding only when all three are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintRelativeLayout;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnceRegisterV1Binding implements ViewBinding {
  @NonNull
  private final TintRelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as root. bind takes it straight from rootView by cast, without an id
   * lookup.
   */
  @NonNull
  public final TintRelativeLayout tintLayout;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvOnceRegister;

  @NonNull
  public final AppCompatTextView tvRegister;

  private ItemOnceRegisterV1Binding(@NonNull TintRelativeLayout root, @NonNull ImageView ivClose,
      @NonNull TintRelativeLayout tintLayout, @NonNull AppTextView tvContent,
      @NonNull AppTextView tvOnceRegister, @NonNull AppCompatTextView tvRegister) {
    this.root = root;
    this.ivClose = ivClose;
    this.tintLayout = tintLayout;
    this.tvContent = tvContent;
    this.tvOnceRegister = tvOnceRegister;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public TintRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOnceRegisterV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnceRegisterV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag fixed to false, the view returned here is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_once_register_v1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnceRegisterV1Binding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead. This
      // step has no null check, and id keeps iv_close until the next lookup. A root of another
      // type throws ClassCastException here.
      TintRelativeLayout tintLayout = (TintRelativeLayout) rootView;

      id = R.id.tv_content;
      AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_once_register;
      AppTextView tvOnceRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceRegister == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as tintLayout, so both fields refer to one
      // view.
      return new ItemOnceRegisterV1Binding((TintRelativeLayout) rootView, ivClose, tintLayout,
          tvContent, tvOnceRegister, tvRegister);
    }
    // Reached only through a break. The name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
