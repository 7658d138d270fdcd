/*
 * Wraps the profile_dlg_name layout, a LinearLayout root with two EditTexts and a TextView, in a
 * holder of typed references. bind finds the three children by id in order and either builds the
 * holder or throws naming the first one that is missing; both inflate overloads inflate the layout
 * and return bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ProfileDlgNameBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView tvCountry;

  private ProfileDlgNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etFirstName,
                                @NonNull EditText etLastName,
                                @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ProfileDlgNameBinding bind(@NonNull View view) {
    // id follows et_first_name, et_last_name, tv_country; if et_last_name is absent, the message
    // names et_last_name and tv_country is never looked up.
    int id;
    // get the view by its ID
    id = R.id.et_first_name;
    // The result is cast on assignment, so et_first_name and et_last_name must be EditText or a
    // subclass, otherwise ClassCastException is thrown.
    EditText etFirstName = ViewBindings.findChildViewById(view, id);
    if (etFirstName != null) {
      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(view, id);
      if (etLastName != null) {
        id = R.id.tv_country;
        TextView tvCountry = ViewBindings.findChildViewById(view, id);
        if (tvCountry != null) {
          // The root cast requires a LinearLayout at the top of the layout.
          return new ProfileDlgNameBinding((LinearLayout) view, etFirstName, etLastName, tvCountry);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ProfileDlgNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDlgNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root for bind rather than parent.
    View view = inflater.inflate(R.layout.profile_dlg_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true or this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


}
