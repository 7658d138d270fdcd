/*
 * Binds the friends_invite_middle_not_invite layout, a RelativeLayout root with three AppTextView
 * and two TextView children. bind first takes the root itself as container, then finds the five
 * text views by id in a fixed order, throwing with the name of the first one absent. inflate only
 * creates the view tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FriendsInviteNotInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as the root returned by getRoot, exposed under a second name; no separate lookup
   * backs it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppTextView tvMiddleNotInviteCon1;

  @NonNull
  public final AppTextView tvMiddleNotInviteCon2;

  @NonNull
  public final TextView tvNotInviteImg1;

  @NonNull
  public final TextView tvNotInviteImg2;

  @NonNull
  public final AppTextView tvNotInviteTitle;

  private FriendsInviteNotInviteBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull AppTextView tvMiddleNotInviteCon1,
      @NonNull AppTextView tvMiddleNotInviteCon2, @NonNull TextView tvNotInviteImg1,
      @NonNull TextView tvNotInviteImg2, @NonNull AppTextView tvNotInviteTitle) {
    this.root = root;
    this.container = container;
    this.tvMiddleNotInviteCon1 = tvMiddleNotInviteCon1;
    this.tvMiddleNotInviteCon2 = tvMiddleNotInviteCon2;
    this.tvNotInviteImg1 = tvNotInviteImg1;
    this.tvNotInviteImg2 = tvNotInviteImg2;
    this.tvNotInviteTitle = tvNotInviteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendsInviteNotInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsInviteNotInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.friends_invite_middle_not_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsInviteNotInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child id is present, and never reaches the missing-id
      // path.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here each id is written before its search, so id points at the view that caused the
      // break. For example, if only tv_not_invite_img1 is absent, both con lookups pass and the
      // exception names tv_not_invite_img1.
      id = R.id.tv_middle_not_invite_con1;
      AppTextView tvMiddleNotInviteCon1 = ViewBindings.findChildViewById(rootView, R.id.tv_middle_not_invite_con1);
      if (tvMiddleNotInviteCon1 == null) {
        break missingId;
      }

      id = R.id.tv_middle_not_invite_con2;
      AppTextView tvMiddleNotInviteCon2 = ViewBindings.findChildViewById(rootView, R.id.tv_middle_not_invite_con2);
      if (tvMiddleNotInviteCon2 == null) {
        break missingId;
      }

      id = R.id.tv_not_invite_img1;
      TextView tvNotInviteImg1 = ViewBindings.findChildViewById(rootView, R.id.tv_not_invite_img1);
      if (tvNotInviteImg1 == null) {
        break missingId;
      }

      id = R.id.tv_not_invite_img2;
      TextView tvNotInviteImg2 = ViewBindings.findChildViewById(rootView, R.id.tv_not_invite_img2);
      if (tvNotInviteImg2 == null) {
        break missingId;
      }

      id = R.id.tv_not_invite_title;
      AppTextView tvNotInviteTitle = ViewBindings.findChildViewById(rootView, R.id.tv_not_invite_title);
      if (tvNotInviteTitle == null) {
        break missingId;
      }

      // Arguments are positional: the three AppTextView slots share a type, as do the two TextView
      // slots, so swapping two of them would still compile but wire fields to the wrong views.
      return new FriendsInviteNotInviteBinding((RelativeLayout) rootView, container, tvMiddleNotInviteCon1, tvMiddleNotInviteCon2, tvNotInviteImg1, tvNotInviteImg2, tvNotInviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
