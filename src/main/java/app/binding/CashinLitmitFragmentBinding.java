/*
 * Binds the frag_cashin_litmit layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up four required child views by id and returns them with the
 * root in one object whose fields never change. The root must be a LinearLayout and every listed
 * child must exist beneath it, or bind throws before any binding is made.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class CashinLitmitFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout currencyLine;

  @NonNull
  public final RecyclerView limitList;

  @NonNull
  public final TextView currencyLeft;

  @NonNull
  public final TextView currencyRight;

  private CashinLitmitFragmentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout currencyLine, @NonNull RecyclerView limitList,
      @NonNull TextView currencyLeft, @NonNull TextView currencyRight) {
    this.root = root;
    this.currencyLine = currencyLine;
    this.limitList = limitList;
    this.currencyLeft = currencyLeft;
    this.currencyRight = currencyRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashinLitmitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashinLitmitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching turns the root's layout attributes into
    // LayoutParams of parent's type while still returning the root itself, not parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.frag_cashin_litmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashinLitmitFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.line_cashin_currency;
      LinearLayout currencyLine = ViewBindings.findChildViewById(rootView, id);
      if (currencyLine == null) {
        break missingId;
      }

      id = R.id.rv_litmit_data;
      RecyclerView limitList = ViewBindings.findChildViewById(rootView, id);
      if (limitList == null) {
        break missingId;
      }

      id = R.id.text_cashin_currencyleft;
      TextView currencyLeft = ViewBindings.findChildViewById(rootView, id);
      if (currencyLeft == null) {
        break missingId;
      }

      id = R.id.text_cashin_currencyright;
      TextView currencyRight = ViewBindings.findChildViewById(rootView, id);
      if (currencyRight == null) {
        break missingId;
      }

      return new CashinLitmitFragmentBinding((LinearLayout) rootView, currencyLine, limitList,
          currencyLeft, currencyRight);
    }
    // Reached only after a break; id still holds the first lookup that failed, since the later
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
