/*
 * Binds layout app_dialog_setpro, with a LinearLayout root, to eight required views: two
 * AppButtons, a LinearLayout, an ImageView, a Switch, a SeekBarUtilV2.StopProfitLossSeekBar and
 * two TextViews. The inflate overloads build the root and pass it to bind, which finds each view
 * by id in a fixed order. bind constructs the binding only when every view is present, so the
 * public fields are never null. A missing view stops binding at once with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.trade.SeekBarUtilV2;

public final class SetProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton negButton;

  @NonNull
  public final AppButton posButton;

  /**
   * deferredView is itself a LinearLayout found below the root, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout deferredView;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final Switch deferredSwitch;

  /**
   * Typed as the nested StopProfitLossSeekBar class of SeekBarUtilV2, so the view under
   * stopProfitLossSeekBar must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar;

  @NonNull
  public final TextView deferTipText;

  @NonNull
  public final TextView overnightText;

  private SetProBinding(@NonNull LinearLayout rootView, @NonNull AppButton negButton,
      @NonNull AppButton posButton, @NonNull LinearLayout deferredView,
      @NonNull ImageView gobackView, @NonNull Switch deferredSwitch,
      @NonNull SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar,
      @NonNull TextView deferTipText, @NonNull TextView overnightText) {
    this.rootView = rootView;
    this.negButton = negButton;
    this.posButton = posButton;
    this.deferredView = deferredView;
    this.gobackView = gobackView;
    this.deferredSwitch = deferredSwitch;
    this.stopProfitLossSeekBar = stopProfitLossSeekBar;
    this.deferTipText = deferTipText;
    this.overnightText = overnightText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated root as the return value while
    // giving it layout params for that parent.
    View root = inflater.inflate(R.layout.app_dialog_setpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetProBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and that view's id is reported.
    int id;
    missingId: {
      id = R.id.btnNeg;
      AppButton negButton = ViewBindings.findChildViewById(rootView, id);
      if (negButton == null) {
        break missingId;
      }

      id = R.id.btnPos;
      AppButton posButton = ViewBindings.findChildViewById(rootView, id);
      if (posButton == null) {
        break missingId;
      }

      id = R.id.deferredView;
      LinearLayout deferredView = ViewBindings.findChildViewById(rootView, id);
      if (deferredView == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.imgDeferredSwitch;
      // Declared as android.widget.Switch, so a differently typed view under imgDeferredSwitch
      // would fail here with a ClassCastException rather than a break.
      Switch deferredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deferredSwitch == null) {
        break missingId;
      }

      id = R.id.stopProfitLossSeekBar;
      SeekBarUtilV2.StopProfitLossSeekBar stopProfitLossSeekBar =
          ViewBindings.findChildViewById(rootView, id);
      if (stopProfitLossSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_defer_tip;
      TextView deferTipText = ViewBindings.findChildViewById(rootView, id);
      if (deferTipText == null) {
        break missingId;
      }

      id = R.id.tv_overnight;
      TextView overnightText = ViewBindings.findChildViewById(rootView, id);
      if (overnightText == null) {
        break missingId;
      }

      // All eight lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new SetProBinding((LinearLayout) rootView, negButton, posButton, deferredView,
          gobackView, deferredSwitch, stopProfitLossSeekBar, deferTipText, overnightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
