/*
 * Gives typed access to layout frag_tradeingexp: a RelativeLayout root with an AppButton under
 * btn_submit and a RecyclerView under recyclerView. Both inflate paths finish in bind. bind
 * returns the binding only when both ids resolve, and otherwise throws naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeingExpBinding implements ViewBinding
{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  private TradeingExpBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppButton submitButton,
      @NonNull RecyclerView recyclerView
  )
  {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static TradeingExpBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TradeingExpBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    View root = inflater.inflate(R.layout.frag_tradeingexp, parent, false);

    if (attachToParent)
    {
      // Runs only when attachToParent is true, so parent cannot then be null.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static TradeingExpBinding bind(@NonNull View rootView)
  {
    int id;

    // btn_submit is checked before recyclerView, and id is set before each lookup, so the message
    // names the first view that was not found.
    missingId:
    {
      id = R.id.btn_submit;
      AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null)
      {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null)
      {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast.
      return new TradeingExpBinding((RelativeLayout) rootView, submitButton, recyclerView);
    }

    // If recyclerView is missing, the message ends with the resource name id/recyclerView.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
