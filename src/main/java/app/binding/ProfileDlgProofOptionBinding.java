/*
 * Exposes the profile_dlg_proof_option layout: a LinearLayout root holding the ll_fold
 * LinearLayout and the lv ListView. inflate builds the tree and hands the root to bind. bind finds
 * both views by id and throws NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ProfileDlgProofOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout foldLayout;

  @NonNull
  public final ListView listView;

  private ProfileDlgProofOptionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout foldLayout, @NonNull ListView listView) {
    this.root = root;
    this.foldLayout = foldLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDlgProofOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDlgProofOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the addView that follows, so root
    // stays the inflated LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_dlg_proof_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDlgProofOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_fold;
      LinearLayout foldLayout = ViewBindings.findChildViewById(rootView, R.id.ll_fold);
      if (foldLayout == null) {
        break missingId;
      }

      // Reached only when ll_fold was found. If lv is missing, id stays R.id.lv and the error
      // names it.
      id = R.id.lv;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (listView == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a root of another type fails here with
      // ClassCastException.
      return new ProfileDlgProofOptionBinding((LinearLayout) rootView, foldLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
