/*
 * Holds the header and list view of a LinearLayout-rooted screen. bind builds the holder from a
 * tree that inflate creates or that the caller already has. It looks the two children up in a
 * fixed order and throws on the first absent one, so a returned binding has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ListView listView;

  private ListViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headerView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container;
    // the caller must add it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The header is looked up first, so if both children are missing the message names
      // heand_view.
      id = R.id.heand_view;
      RelativeLayout headerView = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
      if (headerView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ((ListView) ViewBindings.findChildViewById(rootView, id));
      if (listView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after both
      // lookups have passed.
      return new ListViewBinding((LinearLayout) rootView, headerView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
