/*
 * Binds the group_dlg_rule layout, whose root is a CardView. inflate creates the tree, attaches it
 * to the parent only when asked, and hands it to bind. bind looks up btn_ok, tv and tv_content in
 * that order and builds the binding from them. Any absent id ends the lookups with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class GroupDlgRuleBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppButton btnOk;

  @NonNull
  public final AppTextView tv;

  @NonNull
  public final TextView tvContent;

  private GroupDlgRuleBinding(@NonNull CardView root, @NonNull AppButton btnOk,
      @NonNull AppTextView tv, @NonNull TextView tvContent) {
    this.root = root;
    this.btnOk = btnOk;
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static GroupDlgRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDlgRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_dlg_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDlgRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // The btn_ok view must really be an AppButton. A plain Button there throws
      // ClassCastException instead of being reported as missing.
      AppButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content accepts any TextView subclass, since the field is typed as TextView.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException even
      // when all three children exist.
      return new GroupDlgRuleBinding((CardView) rootView, btnOk, tv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
