/*
 * Binds the dialog_quick_close layout, rooted at a LinearLayout, to two AppButtons, an ImageView
 * and an ExpandableListView. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds the four children in turn and fails with a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogQuickCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnCancle;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final ImageView goBackView;

  @NonNull
  public final ExpandableListView listView;

  private DialogQuickCloseBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnCancle,
      @NonNull AppButton btnSubmit, @NonNull ImageView goBackView,
      @NonNull ExpandableListView listView) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSubmit = btnSubmit;
    this.goBackView = goBackView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params. The root is attached with addView
   * when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static DialogQuickCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the lookup in progress, so after a break it names the missing view. For
    // example, if only listView is absent, the three earlier lookups succeed and the message names
    // listView.
    missingId: {
      // btn_cancle is matched exactly as spelled, and the field keeps that spelling.
      id = R.id.btn_cancle;
      AppButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView goBackView = ViewBindings.findChildViewById(rootView, id);
      if (goBackView == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type ends bind with ClassCastException
      // instead of the named exception.
      return new DialogQuickCloseBinding((LinearLayout) rootView, btnCancle, btnSubmit, goBackView,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the failed id to a name such as package:id/gobackView, and throws
    // Resources.NotFoundException if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
