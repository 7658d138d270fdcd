/*
 * Binds the friends_dialog_select layout, rooted at a LinearLayoutCompat, to five required child
 * views: inflate builds the tree and passes its root to bind, which finds each child, stops at the
 * first absent one, and otherwise returns an immutable binding. Callers read the public fields and
 * getRoot; instances share no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendsDialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Declared as plain View, so any view class at ib_funds_dismiss satisfies the lookup, and
   * callers get only the View API through this field.
   */
  @NonNull
  public final View funcsDismissButton;

  @NonNull
  public final LinearLayout funcsDismissLayout;

  @NonNull
  public final AppTextView tvDialogContent;

  @NonNull
  public final AppTextView tvDialogTitle;

  @NonNull
  public final WebView wvDialogContent;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FriendsDialogSelectBinding(@NonNull LinearLayoutCompat root,
      @NonNull View funcsDismissButton, @NonNull LinearLayout funcsDismissLayout,
      @NonNull AppTextView tvDialogContent, @NonNull AppTextView tvDialogTitle,
      @NonNull WebView wvDialogContent) {
    this.root = root;
    this.funcsDismissButton = funcsDismissButton;
    this.funcsDismissLayout = funcsDismissLayout;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.wvDialogContent = wvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FriendsDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the inflated root for bind; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.friends_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsDialogSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // Lookup order decides which absent id is reported: if ib_funds_dismiss and wv_dialog_content
    // are both missing, the error names ib_funds_dismiss.
    missingId: {
      id = R.id.ib_funds_dismiss;
      View funcsDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (funcsDismissButton == null) {
        break missingId;
      }

      id = R.id.ll_funds_dismiss;
      LinearLayout funcsDismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcsDismissLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      AppTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wv_dialog_content;
      // A view at wv_dialog_content that is not a WebView throws ClassCastException on this
      // assignment.
      WebView wvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException at
      // this cast.
      return new FriendsDialogSelectBinding((LinearLayoutCompat) rootView, funcsDismissButton,
          funcsDismissLayout, tvDialogContent, tvDialogTitle, wvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
