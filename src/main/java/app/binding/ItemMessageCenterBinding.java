/*
 * Binds the item_messagecenter layout: a LinearLayout root with four TextViews and one plain View,
 * all under ids prefixed text_mc_. Both inflate methods create the tree and call bind, which
 * resolves the five ids in a fixed order. bind returns a binding with each reference set, or
 * throws a NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under text_mc_abstract; tvTime, tvTitle and tvType map to text_mc_time, text_mc_title
   * and text_mc_type.
   */
  @NonNull
  public final TextView tvAbstract;

  /**
   * Typed only as View, found under text_mc_new, so any view class in that slot passes bind.
   */
  @NonNull
  public final View newIndicator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances are built only by bind after all five lookups returned non-null.
   */
  private ItemMessageCenterBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvAbstract,
      @NonNull View newIndicator, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.tvAbstract = tvAbstract;
    this.newIndicator = newIndicator;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only the code below attaches the view; a non-null parent still
    // resolves the root's layout parameters.
    View root = inflater.inflate(R.layout.item_messagecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is abstract, new, time, title, type; id is set before each search, so after a
    // break it still holds the id that failed.
    missingId: {
      id = R.id.text_mc_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.text_mc_new;
      View newIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newIndicator == null) {
        break missingId;
      }

      id = R.id.text_mc_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.text_mc_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.text_mc_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMessageCenterBinding((LinearLayout) rootView, tvAbstract, newIndicator, tvTime,
          tvTitle, tvType);
    }
    // Converts the failing id into its resource name, e.g. a missing text_mc_time yields a message
    // naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
