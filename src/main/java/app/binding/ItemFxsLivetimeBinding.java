/*
 * Binds the item_fxs_livetime layout, rooted in a LinearLayout, to two MyEffectView lines, a
 * time-zone row and four text views. inflate always ends in bind. bind resolves each id in order
 * and returns an instance only when all seven are present. The fields are public and final, so
 * callers read and style the views but never rebind them.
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
import com.brilaria.eight.view.MyEffectView;

public final class ItemFxsLivetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyEffectView effectBottom;

  /**
   * This view is bound from com.facebook.R.id.icon, an id taken from the com.facebook.R class
   * rather than the app's R. The layout must use that same id for the lookup to find it.
   */
  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout lineTimezone;

  /**
   * The field textFxsLabel is bound from the id text_fxslable. Renaming either the field or the id
   * does not change the other.
   */
  @NonNull
  public final TextView textFxsLabel;

  @NonNull
  public final TextView textTimeName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MyEffectView viewTopline;

  private ItemFxsLivetimeBinding(@NonNull LinearLayout root, @NonNull MyEffectView effectBottom,
      @NonNull TextView iconText, @NonNull LinearLayout lineTimezone,
      @NonNull TextView textFxsLabel, @NonNull TextView textTimeName, @NonNull TextView tvContent,
      @NonNull MyEffectView viewTopline) {
    this.root = root;
    this.effectBottom = effectBottom;
    this.iconText = iconText;
    this.lineTimezone = lineTimezone;
    this.textFxsLabel = textFxsLabel;
    this.textTimeName = textTimeName;
    this.tvContent = tvContent;
    this.viewTopline = viewTopline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFxsLivetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxsLivetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the LinearLayout root. Any attaching happens
    // in the addView call below.
    View root = inflater.inflate(R.layout.item_fxs_livetime, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxsLivetimeBinding bind(@NonNull View rootView) {
    // Ids are looked up in order; the first missing one is reported.
    int id;
    // A missing view stops the block at its own step, and the remaining lookups are skipped. For
    // example, if effect_bottom is found and the icon view is not, the block exits after two
    // lookups and the message names the icon id.
    missingId: {
      id = R.id.effect_bottom;
      MyEffectView effectBottom = ViewBindings.findChildViewById(rootView, id);
      if (effectBottom == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.line_timezone;
      LinearLayout lineTimezone = ViewBindings.findChildViewById(rootView, id);
      if (lineTimezone == null) {
        break missingId;
      }

      id = R.id.text_fxslable;
      TextView textFxsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFxsLabel == null) {
        break missingId;
      }

      id = R.id.text_time_name;
      TextView textTimeName = ViewBindings.findChildViewById(rootView, id);
      if (textTimeName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_topline;
      MyEffectView viewTopline = ViewBindings.findChildViewById(rootView, id);
      if (viewTopline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ItemFxsLivetimeBinding((LinearLayout) rootView, effectBottom, iconText,
          lineTimezone, textFxsLabel, textTimeName, tvContent, viewTopline);
    }
    // Reached only through a break. The name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
