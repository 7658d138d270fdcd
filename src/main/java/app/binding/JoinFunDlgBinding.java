/*
 * Binds the join_fun_dlg layout: a LinearLayout root with a TextView under btn_commit and a
 * RelativeLayout under closeView. The inflate overloads end in bind, which finds both views in
 * that order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class JoinFunDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCommit;

  /**
   * Typed as RelativeLayout, so the view under closeView must be of that class. A different type
   * fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RelativeLayout closeView;

  private JoinFunDlgBinding(@NonNull LinearLayout root, @NonNull TextView btnCommit,
      @NonNull RelativeLayout closeView) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JoinFunDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinFunDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.join_fun_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinFunDlgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_commit is absent, id stays at btn_commit, closeView is never searched, and that
      // name appears in the exception.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires rootView to be a LinearLayout.
      return new JoinFunDlgBinding((LinearLayout) rootView, btnCommit, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
