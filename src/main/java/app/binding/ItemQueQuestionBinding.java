/*
 * Binds the item_que_question layout, a LinearLayout root holding a single ProfileQuestionView.
 * inflate creates the tree, and bind looks up that one id. It returns a binding when the view
 * exists and throws a NullPointerException with its resource name when it does not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.profile.view.ProfileQuestionView;

public final class ItemQueQuestionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on an instance, since bind constructs one only after finding this view.
   */
  @NonNull
  public final ProfileQuestionView profileQuestionView;

  private ItemQueQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileQuestionView profileQuestionView) {
    this.rootView = rootView;
    this.profileQuestionView = profileQuestionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is handled below so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_que_question, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.profileQuestionView;
      ProfileQuestionView profileQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (profileQuestionView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The single child is the only view checked.
      return new ItemQueQuestionBinding((LinearLayout) rootView, profileQuestionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
