/*
 * Gives typed access to a form made of EditText inputs, one TextView field, an image, a submit
 * button and the LinearLayouts around them. Both inflate overloads inflate without attaching, add
 * the result to a parent only when asked, and pass the inflated root to bind. bind looks up each
 * required child by ID, then either builds the holder or throws with the name of the first ID not
 * found. The root itself must be a LinearLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class JdBindCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bankMore;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView edBank;

  @NonNull
  public final EditText edBankCard;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edMobileNum;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout idCardView;

  @NonNull
  public final LinearLayout mobileNumberView;

  /**
   * Not the binding's root: this is a descendant found under the ID rootView, while root is the
   * view handed to bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private JdBindCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout bankMore,
      @NonNull AppButton btnSubmit, @NonNull LinearLayout cardView, @NonNull TextView edBank,
      @NonNull EditText edBankCard, @NonNull EditText edIdCard, @NonNull EditText edMobileNum,
      @NonNull EditText edRealName, @NonNull ImageView iconView,
      @NonNull LinearLayout idCardView, @NonNull LinearLayout mobileNumberView,
      @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.bankMore = bankMore;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.edBank = edBank;
    this.edBankCard = edBankCard;
    this.edIdCard = edIdCard;
    this.edMobileNum = edMobileNum;
    this.edRealName = edRealName;
    this.iconView = iconView;
    this.idCardView = idCardView;
    this.mobileNumberView = mobileNumberView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JdBindCardBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the error path after the block knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.bankMore;
      LinearLayout bankMore = ViewBindings.findChildViewById(rootView, id);
      if (bankMore == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Looked up as a TextView, while the neighbouring inputs are EditText. Any TextView subclass
      // under ed_bank passes, but a view outside that hierarchy fails the cast here.
      id = R.id.ed_bank;
      TextView edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_bankCard;
      EditText edBankCard = ViewBindings.findChildViewById(rootView, id);
      if (edBankCard == null) {
        break missingId;
      }

      id = R.id.ed_idcard;
      EditText edIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.ed_mobileNum;
      EditText edMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNum == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.idCardView;
      LinearLayout idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.mobileNumberView;
      LinearLayout mobileNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberView == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a LinearLayout.
      // That failure is separate from the missing-ID path.
      return new JdBindCardBinding((LinearLayout) rootView, bankMore, btnSubmit, cardView, edBank,
          edBankCard, edIdCard, edMobileNum, edRealName, iconView, idCardView, mobileNumberView,
          rootLayout);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JdBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: the view is inflated detached, and the caller is responsible
    // for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is given, so parent only supplies layout
    // parameters. Attaching happens separately afterwards, so bind always runs on the layout's own
    // root rather than on parent.
    View root = inflater.inflate(R.layout.act_jd_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
