/*
 * Gives typed access to layout frag_group_moments: a LinearLayout root with a TintLinearLayout
 * under header_view and a RecyclerView under rv_header. Both inflate paths delegate to bind. bind
 * fails with a NullPointerException naming the first of these two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class GroupMomentsBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintLinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private GroupMomentsBinding(
      @NonNull LinearLayout rootView,
      @NonNull TintLinearLayout headerView,
      @NonNull RecyclerView recyclerView
  )
  {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static GroupMomentsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GroupMomentsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is given only so the root receives layout params matching it; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.frag_group_moments, parent, false);

    if (attachToParent)
    {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static GroupMomentsBinding bind(@NonNull View rootView)
  {
    int id;

    // header_view is checked before rv_header, so if both are missing the message names
    // header_view.
    missingId:
    {
      id = R.id.header_view;
      TintLinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null)
      {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null)
      {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GroupMomentsBinding((LinearLayout) rootView, headerView, recyclerView);
    }

    // id still holds the failed lookup's id, which getResourceName turns into text ending in, for
    // example, id/rv_header.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
