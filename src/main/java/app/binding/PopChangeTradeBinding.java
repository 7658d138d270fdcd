/*
 * Binds pop_change_trade, a LinearLayout root holding a single ListView. inflate creates the view
 * and passes it to bind. bind returns the binding or throws if the ListView is missing, so
 * listView is never null in a built binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class PopChangeTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  private PopChangeTradeBinding(@NonNull LinearLayout root, @NonNull ListView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With only one child to find, a plain null check replaces the labelled block used for larger
   * layouts. The id stays in a local so the error message can name it.
   */
  @NonNull
  public static PopChangeTradeBinding bind(@NonNull View rootView) {
    final int id_listView = R.id.listView;
    final ListView listView = ViewBindings.findChildViewById(rootView, id_listView);
    if (listView == null) {
      final String missingId = rootView.getResources().getResourceName(id_listView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView becomes the root through a cast, so it must be a LinearLayout.
    return new PopChangeTradeBinding((LinearLayout) rootView, listView);
  }

  @NonNull
  public static PopChangeTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. parent, if given, only
    // shapes its LayoutParams until it is added below.
    final View view = inflater.inflate(R.layout.pop_change_trade, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
