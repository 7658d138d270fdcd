/*
 * Wraps the act_search_country layout, a LinearLayout root with a ShapeTextView, an EditText, an
 * ImageView and a RecyclerView, in a holder of typed references. The inflate overloads build the
 * view tree and hand its root to bind, which resolves every child by id and either returns the
 * holder or throws naming the first id it could not find; getRoot() returns the same root that
 * bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ShapeTextView;

public final class ActSearchCountBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  private ActSearchCountBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSearch,
      @NonNull EditText et, @NonNull ImageView ivSearch, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.et = et;
    this.ivSearch = ivSearch;
    this.rv = rv;
  }

  @NonNull
  public static ActSearchCountBinding bind(@NonNull View view) {
    // Lookups run in the order btn_search, et, iv_search, rv and stop at the first null, leaving
    // id at that value; with iv_search and rv both missing, the message names only iv_search.
    int id;
    // get the view by its ID
    id = R.id.btn_search;
    // btnSearch is the com.brilaria.eight.view ShapeTextView, so the layout's btn_search must be that
    // class.
    ShapeTextView btnSearch = ViewBindings.findChildViewById(view, id);
    if (btnSearch != null) {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(view, id);
      if (et != null) {
        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(view, id);
        if (ivSearch != null) {
          id = R.id.rv;
          RecyclerView rv = ViewBindings.findChildViewById(view, id);
          if (rv != null) {
            // Casting the root requires the layout's top element to be a LinearLayout, otherwise
            // ClassCastException is thrown instead of returning.
            return new ActSearchCountBinding((LinearLayout) view, btnSearch, et, ivSearch, rv);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActSearchCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied against any
    // container and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root, which bind needs;
    // attaching is handled by the explicit addView below.
    View view = inflater.inflate(R.layout.act_search_country, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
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
