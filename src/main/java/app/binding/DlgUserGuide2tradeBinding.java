/*
 * Binds the dlg_user_guide2trade layout, whose root is a RelativeLayout, to one AppCompatButton,
 * two ImageViews and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in a fixed order and builds the binding only when all four
 * exist. Otherwise it throws a NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class DlgUserGuide2tradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTradeNow;

  @NonNull
  public final ImageView dlgClose;

  @NonNull
  public final ImageView imgUserGuide2tradeDlgtop;

  @NonNull
  public final TextView textGuide2tradeTips;

  private DlgUserGuide2tradeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTradeNow, @NonNull ImageView dlgClose,
      @NonNull ImageView imgUserGuide2tradeDlgtop, @NonNull TextView textGuide2tradeTips) {
    this.rootView = rootView;
    this.btnTradeNow = btnTradeNow;
    this.dlgClose = dlgClose;
    this.imgUserGuide2tradeDlgtop = imgUserGuide2tradeDlgtop;
    this.textGuide2tradeTips = textGuide2tradeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no layout params for the root. Its layout_ attributes
   * apply only after the caller adds it to a container.
   */
  @NonNull
  public static DlgUserGuide2tradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static DlgUserGuide2tradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_user_guide2trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUserGuide2tradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block reports
    // exactly that view and skips the constructor.
    missingId: {
      id = R.id.btn_trade_now;
      AppCompatButton btnTradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeNow == null) {
        break missingId;
      }

      id = R.id.dlg_close;
      ImageView dlgClose = ViewBindings.findChildViewById(rootView, id);
      if (dlgClose == null) {
        break missingId;
      }

      // The id img_userguide2trade_dlgtop is spelled differently from the field name; the layout
      // must use the id string shown here.
      id = R.id.img_userguide2trade_dlgtop;
      ImageView imgUserGuide2tradeDlgtop = ViewBindings.findChildViewById(rootView, id);
      if (imgUserGuide2tradeDlgtop == null) {
        break missingId;
      }

      id = R.id.text_guide2trade_tips;
      TextView textGuide2tradeTips = ViewBindings.findChildViewById(rootView, id);
      if (textGuide2tradeTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a root of another
      // class throws ClassCastException here.
      return new DlgUserGuide2tradeBinding((RelativeLayout) rootView, btnTradeNow, dlgClose,
          imgUserGuide2tradeDlgtop, textGuide2tradeTips);
    }
    // getResourceName maps the int id of the failed lookup to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
