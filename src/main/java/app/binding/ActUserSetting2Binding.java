/*
 * Gives typed access to the views of the act_user_setting2 layout. Both inflate paths end in bind,
 * which resolves each required child under the root by ID and passes them all to the private
 * constructor. The object is built only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing ID, so a layout that loses or renames an ID fails
 * at bind time. All references are final and set once, so they describe the tree as it was when
 * bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActUserSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnLoginout;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final ImageView ivUname;

  /**
   * Not a child view: bind fills it with the root view itself, so it is the same object that root
   * holds and getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llUname;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUname;

  /**
   * Stores references without any checks; bind is its only caller and passes every view in this
   * parameter order.
   */
  private ActUserSetting2Binding(@NonNull LinearLayout root, @NonNull AppButton btnLoginout,
      @NonNull ImageView imgMore, @NonNull CircleImageView imgPerson, @NonNull ImageView ivUname,
      @NonNull LinearLayout container, @NonNull LinearLayout llEmail, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llProfile, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llUname, @NonNull LinearLayout llUser, @NonNull TextView tvEmail,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvProfile,
      @NonNull TextView tvUname) {
    this.root = root;
    this.btnLoginout = btnLoginout;
    this.imgMore = imgMore;
    this.imgPerson = imgPerson;
    this.ivUname = ivUname;
    this.container = container;
    this.llEmail = llEmail;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.llProfile = llProfile;
    this.llPwd = llPwd;
    this.llUname = llUname;
    this.llUser = llUser;
    this.tvEmail = tvEmail;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
    this.tvUname = tvUname;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActUserSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  /**
   * When z is true, parent must be non-null because addView is called on it. When z is false,
   * parent still supplies LayoutParams for the inflated root, but nothing is attached.
   */
  @NonNull
  public static ActUserSetting2Binding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean z) {
    View inflate = inflater.inflate(R.layout.act_user_setting2, parent, false);
    if (z) {
      // Attaching here instead of in the inflater keeps the inflated layout as the value given to
      // bind; inflate with attachToRoot true would return parent instead.
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  /**
   * Sets id before each lookup, so on the first null, id names that view for the exception.
   * Example: btn_loginout and imgMore are found but img_person is missing, so id is
   * R.id.img_person and the message ends in its package:id/img_person name. Later IDs go
   * unchecked. A view of the wrong class under an ID fails its assignment with ClassCastException
   * instead.
   */
  @NonNull
  public static ActUserSetting2Binding bind(@NonNull View view) {
    int id = R.id.btn_loginout;
    AppButton btnLoginout = ViewBindings.findChildViewById(view, R.id.btn_loginout);
    if (btnLoginout != null) {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(view, R.id.imgMore);
      if (imgMore != null) {
        id = R.id.img_person;
        CircleImageView imgPerson = ViewBindings.findChildViewById(view, R.id.img_person);
        if (imgPerson != null) {
          id = R.id.iv_uname;
          ImageView ivUname = ViewBindings.findChildViewById(view, R.id.iv_uname);
          if (ivUname != null) {
            // Taken from the root, not looked up, so it needs no null check or id update. A root
            // that is not a LinearLayout throws ClassCastException here, before the remaining
            // lookups run.
            LinearLayout container = (LinearLayout) view;
            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(view, R.id.ll_email);
            if (llEmail != null) {
              id = R.id.ll_nick;
              LinearLayout llNick = ViewBindings.findChildViewById(view, R.id.ll_nick);
              if (llNick != null) {
                id = R.id.ll_phone;
                LinearLayout llPhone = ViewBindings.findChildViewById(view, R.id.ll_phone);
                if (llPhone != null) {
                  id = R.id.ll_profile;
                  LinearLayout llProfile = ViewBindings.findChildViewById(view, R.id.ll_profile);
                  if (llProfile != null) {
                    id = R.id.ll_pwd;
                    LinearLayout llPwd = ViewBindings.findChildViewById(view, R.id.ll_pwd);
                    if (llPwd != null) {
                      id = R.id.ll_uname;
                      LinearLayout llUname = ViewBindings.findChildViewById(view, R.id.ll_uname);
                      if (llUname != null) {
                        id = R.id.ll_user;
                        LinearLayout llUser = ViewBindings.findChildViewById(view, R.id.ll_user);
                        if (llUser != null) {
                          id = R.id.tv_email;
                          TextView tvEmail = ViewBindings.findChildViewById(view, R.id.tv_email);
                          if (tvEmail != null) {
                            id = R.id.tv_nickname;
                            TextView tvNickname = ViewBindings.findChildViewById(view, R.id.tv_nickname);
                            if (tvNickname != null) {
                              id = R.id.tv_phone;
                              TextView tvPhone = ViewBindings.findChildViewById(view, R.id.tv_phone);
                              if (tvPhone != null) {
                                id = R.id.tv_profile;
                                TextView tvProfile = ViewBindings.findChildViewById(view, R.id.tv_profile);
                                if (tvProfile != null) {
                                  id = R.id.tv_uname;
                                  TextView tvUname = ViewBindings.findChildViewById(view, R.id.tv_uname);
                                  if (tvUname != null) {
                                    return new ActUserSetting2Binding((LinearLayout) view, btnLoginout, imgMore,
                                        imgPerson, ivUname, container, llEmail, llNick, llPhone, llProfile,
                                        llPwd, llUname, llUser, tvEmail, tvNickname, tvPhone, tvProfile, tvUname);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup, since every complete path returns above. getResourceName
    // turns the numeric id into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
