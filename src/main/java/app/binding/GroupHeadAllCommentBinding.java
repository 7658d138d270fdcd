/*
 * Binds the group_head_all_comment layout, a LinearLayout root with two required TextView
 * children, to typed fields: inflate builds the tree and hands its root to bind, which finds both
 * children or throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupHeadAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView tvAllComment;

  private GroupHeadAllCommentBinding(@NonNull LinearLayout root, @NonNull TextView emptyView,
      @NonNull TextView tvAllComment) {
    this.root = root;
    this.emptyView = emptyView;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupHeadAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeadAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself for bind; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.group_head_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeadAllCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one fails with its resource name.
    int id;
    // empty_view is tried first, so when both ids are absent the error names empty_view.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      // Needs a LinearLayout root, else ClassCastException at this cast.
      return new GroupHeadAllCommentBinding((LinearLayout) rootView, emptyView, tvAllComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
