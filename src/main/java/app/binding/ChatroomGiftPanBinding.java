/*
 * Binds the chatroom_gift_pan layout. inflate builds the view tree, and bind collects its root
 * LinearLayout plus seven children into one object, among them a ViewPager, a LinearLayout under
 * the id dotlayout and an AppButton. bind looks the children up in field order and stops at the
 * first one that is absent, throwing instead of returning a partial object. A NullPointerException
 * from bind therefore signals a layout without a required id, not a null argument.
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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class ChatroomGiftPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnSend;

  /**
   * findChildViewById is generic, so if the view under closeView is not a RelativeLayout, the
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvValpoint;

  @NonNull
  public final ViewPager viewPager;

  private ChatroomGiftPanBinding(@NonNull LinearLayout root, @NonNull AppButton btnSend,
      @NonNull RelativeLayout closeView, @NonNull LinearLayout dotLayout,
      @NonNull CircleImageView imgHead, @NonNull TextView tvTeacher, @NonNull TextView tvValpoint,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.btnSend = btnSend;
    this.closeView = closeView;
    this.dotLayout = dotLayout;
    this.imgHead = imgHead;
    this.tvTeacher = tvTeacher;
    this.tvValpoint = tvValpoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatroomGiftPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomGiftPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind casts; addView
    // attaches it afterwards when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_gift_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomGiftPanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // The first null lookup leaves this block, so the constructor runs only when all seven views
    // exist.
    missingId: {
      id = R.id.btn_send;
      AppButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dotlayout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_valpoint;
      TextView tvValpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvValpoint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatroomGiftPanBinding((LinearLayout) rootView, btnSend, closeView, dotLayout,
          imgHead, tvTeacher, tvValpoint, viewPager);
    }
    // Example: btn_send, closeView and dotlayout found but img_head missing, so tv_teacher,
    // tv_valpoint and viewPager are never searched and the message names img_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
