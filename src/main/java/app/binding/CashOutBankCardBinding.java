/*
 * Holds typed references to the views of the frag_cash_out_bank_card layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an already inflated view straight to bind. bind finds each required child
 * by id and throws if one is missing, so a returned instance has every field set. The container
 * field refers to the same object as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

public final class CashOutBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgMoreBank;

  @NonNull
  public final LinearLayout lineMoreBank;

  @NonNull
  public final ListViewForScrollView listBank;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textMoreBank;

  private CashOutBankCardBinding(@NonNull RelativeLayout root, @NonNull ImageView imgMoreBank,
      @NonNull LinearLayout lineMoreBank, @NonNull ListViewForScrollView listBank,
      @NonNull RelativeLayout container, @NonNull TextView textMoreBank) {
    this.root = root;
    this.imgMoreBank = imgMoreBank;
    this.lineMoreBank = lineMoreBank;
    this.listBank = listBank;
    this.container = container;
    this.textMoreBank = textMoreBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashOutBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, and bind receives the inflated root itself rather than the parent; the view is added
    // by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.frag_cash_out_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view not found. The lookups run in the order img_morebank, line_morebank,
    // list_bank, text_morebank.
    missingId: {
      id = R.id.img_morebank;
      ImageView imgMoreBank = ViewBindings.findChildViewById(rootView, R.id.img_morebank);
      if (imgMoreBank == null) {
        break missingId;
      }

      id = R.id.line_morebank;
      LinearLayout lineMoreBank = ViewBindings.findChildViewById(rootView, R.id.line_morebank);
      if (lineMoreBank == null) {
        break missingId;
      }

      id = R.id.list_bank;
      ListViewForScrollView listBank = ViewBindings.findChildViewById(rootView, R.id.list_bank);
      if (listBank == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, cast to RelativeLayout, so a root
      // of another type fails with ClassCastException rather than with the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_morebank;
      TextView textMoreBank = ViewBindings.findChildViewById(rootView, R.id.text_morebank);
      if (textMoreBank == null) {
        break missingId;
      }

      return new CashOutBankCardBinding((RelativeLayout) rootView, imgMoreBank, lineMoreBank,
          listBank, container, textMoreBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
