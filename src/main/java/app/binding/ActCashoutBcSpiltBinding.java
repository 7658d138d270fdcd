/*
 * Gives typed access to the views of the act_cashout_bc_spilt layout: inflate builds the view tree
 * and hands its root to bind, which finds the six required children and stores them with the root
 * in one immutable binding. Callers either inflate a fresh tree or call bind on a tree inflated
 * elsewhere, then read the public fields and getRoot. A layout lacking any of the six ids fails
 * inside bind, before any caller can use a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActCashoutBcSpiltBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, whose return type narrows the interface's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final LinearLayout fragContainer;

  @NonNull
  public final UnderLineTextView itemCashoutBcAddNew;

  @NonNull
  public final UnderLineTextView itemCashoutBcExist;

  @NonNull
  public final RecyclerView recyclerCurrency;

  @NonNull
  public final TextView textTitleInfo;

  /**
   * Private, so every instance comes from bind, which has already checked that all seven views are
   * non-null.
   */
  private ActCashoutBcSpiltBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
      @NonNull LinearLayout fragContainer, @NonNull UnderLineTextView itemCashoutBcAddNew,
      @NonNull UnderLineTextView itemCashoutBcExist, @NonNull RecyclerView recyclerCurrency,
      @NonNull TextView textTitleInfo) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.fragContainer = fragContainer;
    this.itemCashoutBcAddNew = itemCashoutBcAddNew;
    this.itemCashoutBcExist = itemCashoutBcExist;
    this.recyclerCurrency = recyclerCurrency;
    this.textTitleInfo = textTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActCashoutBcSpiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCashoutBcSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent still supplies layout parameters when it is non-null. If attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.act_cashout_bc_spilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCashoutBcSpiltBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried, so the
    // code below can name it; if btn_submit and frag_container are both absent, only btn_submit is
    // reported.
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frag_container;
      LinearLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.item_cashout_bc_addnew;
      UnderLineTextView itemCashoutBcAddNew =
          ViewBindings.findChildViewById(rootView, id);
      if (itemCashoutBcAddNew == null) {
        break missingId;
      }

      id = R.id.item_cashout_bc_exist;
      UnderLineTextView itemCashoutBcExist =
          ViewBindings.findChildViewById(rootView, id);
      if (itemCashoutBcExist == null) {
        break missingId;
      }

      id = R.id.recycler_currency;
      RecyclerView recyclerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCurrency == null) {
        break missingId;
      }

      id = R.id.text_titleinfo;
      TextView textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ActCashoutBcSpiltBinding((LinearLayout) rootView, btnSubmit, fragContainer,
          itemCashoutBcAddNew, itemCashoutBcExist, recyclerCurrency, textTitleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
