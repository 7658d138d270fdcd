/*
 * Binds the friends_invite_middle_invite layout: the inflate methods create the view tree and hand
 * it to bind, which checks for six required children and wraps them together with the root. Unlike
 * the other bindings here, bind casts the root to LinearLayout before any lookup and stores it
 * twice, as the private root and as the public layout field, so both refer to the same view. A
 * missing child ends bind with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FriendsInviteMiddleInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, so any change made through this field also shows on the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppTextView tvFriendsMiddleMore;

  @NonNull
  public final AppTextView tvMiddleInviteLeftCon;

  @NonNull
  public final AppTextView tvMiddleInviteLeftTitle;

  @NonNull
  public final AppTextView tvMiddleInviteRightCon;

  @NonNull
  public final AppTextView tvMiddleInviteRightTitle;

  @NonNull
  public final View viewLine;

  private FriendsInviteMiddleInviteBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout, @NonNull AppTextView tvFriendsMiddleMore,
      @NonNull AppTextView tvMiddleInviteLeftCon, @NonNull AppTextView tvMiddleInviteLeftTitle,
      @NonNull AppTextView tvMiddleInviteRightCon, @NonNull AppTextView tvMiddleInviteRightTitle,
      @NonNull View viewLine) {
    this.root = root;
    this.layout = layout;
    this.tvFriendsMiddleMore = tvFriendsMiddleMore;
    this.tvMiddleInviteLeftCon = tvMiddleInviteLeftCon;
    this.tvMiddleInviteLeftTitle = tvMiddleInviteLeftTitle;
    this.tvMiddleInviteRightCon = tvMiddleInviteRightCon;
    this.tvMiddleInviteRightTitle = tvMiddleInviteRightTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendsInviteMiddleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsInviteMiddleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done by hand below, so
    // the returned root is always the inflated view itself and never the parent.
    View root = inflater.inflate(R.layout.friends_invite_middle_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsInviteMiddleInviteBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type throws ClassCastException before any child
    // is checked.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    // Children are looked up in field order, and the first absent one breaks out with id still set
    // to it. For example, if only view_line is missing, five lookups succeed and the error names
    // view_line.
    missingId: {
      id = R.id.tv_friends_middle_more;
      AppTextView tvFriendsMiddleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsMiddleMore == null) {
        break missingId;
      }

      id = R.id.tv_middle_invite_left_con;
      AppTextView tvMiddleInviteLeftCon = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInviteLeftCon == null) {
        break missingId;
      }

      id = R.id.tv_middle_invite_left_title;
      AppTextView tvMiddleInviteLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInviteLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_invite_right_con;
      AppTextView tvMiddleInviteRightCon = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInviteRightCon == null) {
        break missingId;
      }

      id = R.id.tv_middle_invite_right_title;
      AppTextView tvMiddleInviteRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleInviteRightTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The first two arguments are the same cast view, filling both root and layout.
      return new FriendsInviteMiddleInviteBinding(layout, layout, tvFriendsMiddleMore,
          tvMiddleInviteLeftCon, tvMiddleInviteLeftTitle, tvMiddleInviteRightCon,
          tvMiddleInviteRightTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
