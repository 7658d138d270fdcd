/*
 * Wraps the act_tradecreate_showmask layout, a LinearLayout root holding an AppCompatButton and a
 * description TextView. The inflate overloads inflate the layout and return bind's result, and
 * bind looks up both children by id before building the holder or throwing with the missing id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ActTradeCreateShowmaskBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMark;

  @NonNull
  public final TextView textDesc;

  private ActTradeCreateShowmaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMark, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.textDesc = textDesc;
  }

  @NonNull
  public static ActTradeCreateShowmaskBinding bind(@NonNull View view) {
    // If btn_mark is missing, id still equals btn_mark and the message names it; only when
    // btn_mark is found does id move on to text_desc.
    int id;
    // get the view by its ID
    id = R.id.btn_mark;
    // findChildViewById's result is cast on assignment, so the view with id btn_mark must be an
    // AppCompatButton or subclass, otherwise ClassCastException is thrown.
    AppCompatButton btnMark = ViewBindings.findChildViewById(view, id);
    if (btnMark != null) {
      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(view, id);
      if (textDesc != null) {
        return new ActTradeCreateShowmaskBinding((LinearLayout) view, btnMark, textDesc);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActTradeCreateShowmaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are ignored and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTradeCreateShowmaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root passed to bind; parent only
    // supplies layout params.
    View view = inflater.inflate(R.layout.act_tradecreate_showmask, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


}
