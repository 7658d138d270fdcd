/*
 * Turns the head_trade_redpacket layout into four typed TextView references over a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind looks the ids up one by one and
 * builds the immutable binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class RedpacketHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animation;

  @NonNull
  public final TextView redpacketCurrentTotal;

  @NonNull
  public final TextView redpacketTotal;

  @NonNull
  public final TextView redpacketValidDate;

  private RedpacketHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView animation,
      @NonNull TextView redpacketCurrentTotal, @NonNull TextView redpacketTotal,
      @NonNull TextView redpacketValidDate) {
    this.rootView = rootView;
    this.animation = animation;
    this.redpacketCurrentTotal = redpacketCurrentTotal;
    this.redpacketTotal = redpacketTotal;
    this.redpacketValidDate = redpacketValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate still returns the inflated root for bind. Attaching is done on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.head_trade_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each search. With tv_animaion and tv_redpacket_currenttotal present but
    // tv_redpacket_total absent, id is R.id.tv_redpacket_total on leaving the block, and
    // tv_redpacket_ValidDate is never searched.
    missingId: {
      id = R.id.tv_animaion;
      TextView animation = ViewBindings.findChildViewById(rootView, R.id.tv_animaion);
      if (animation == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_currenttotal;
      TextView redpacketCurrentTotal = ViewBindings.findChildViewById(rootView, R.id.tv_redpacket_currenttotal);
      if (redpacketCurrentTotal == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_total;
      TextView redpacketTotal = ViewBindings.findChildViewById(rootView, R.id.tv_redpacket_total);
      if (redpacketTotal == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_ValidDate;
      TextView redpacketValidDate = ViewBindings.findChildViewById(rootView, R.id.tv_redpacket_ValidDate);
      if (redpacketValidDate == null) {
        break missingId;
      }

      // All four views are TextViews, so type checking cannot catch two arguments in swapped
      // order. This order must match the constructor's parameters.
      return new RedpacketHeadBinding((LinearLayout) rootView, animation, redpacketCurrentTotal,
          redpacketTotal, redpacketValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
