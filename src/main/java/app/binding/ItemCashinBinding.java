/*
 * Binds the item_cashin layout, whose FrameLayout root must hold three views found by id. inflate
 * builds the tree and hands its root to bind. bind returns a binding only if every id resolves;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/**
 * Instances exist only through bind, so the three public fields are never null.
 */
public final class ItemCashinBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppTextView promptText;

  @NonNull
  public final View recommendView;

  private ItemCashinBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonText,
      @NonNull AppTextView promptText, @NonNull View recommendView) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.promptText = promptText;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. Attaching is done separately so that bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.item_cashin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any type with this id satisfies the check.
      id = R.id.view_recommend;
      View recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ItemCashinBinding((FrameLayout) rootView, buttonText, promptText, recommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
