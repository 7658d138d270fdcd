/*
 * Binds the frag_profile_contact layout: a LinearLayout root with eighteen required children,
 * namely two AppButtons, two FrameLayouts, seven EditTexts, a ScrollView and six TextViews. Both
 * inflate overloads funnel into bind, which finds every child by id in a fixed order and throws on
 * the first one missing, so a returned instance never has an unbound field. The fields are final
 * and set once by the private constructor, which only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ProfileContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppButton btnPrev;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final FrameLayout cardUpload;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etPrimaryCode;

  @NonNull
  public final EditText etPrimaryNum;

  @NonNull
  public final EditText etSecCode;

  @NonNull
  public final EditText etSecNum;

  @NonNull
  public final EditText etZipCode;

  /**
   * Bound from R.id.sv, so the field name and the layout id differ; renaming the id in the layout
   * means changing the sv step in bind, not this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrimaryType;

  @NonNull
  public final TextView tvSecType;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final FrameLayout viewCountry;

  /**
   * Parameters follow the same order as the fields and the lookups. With seven EditText and six
   * TextView parameters of identical type, the compiler cannot catch two of them being passed in
   * swapped positions.
   */
  private ProfileContactBinding(@NonNull LinearLayout root, @NonNull AppButton btnPrev,
      @NonNull AppButton btnSubmit, @NonNull FrameLayout cardUpload, @NonNull EditText etAddress,
      @NonNull EditText etCity, @NonNull EditText etPrimaryCode, @NonNull EditText etPrimaryNum,
      @NonNull EditText etSecCode, @NonNull EditText etSecNum, @NonNull EditText etZipCode,
      @NonNull ScrollView scrollView, @NonNull TextView tvCountry, @NonNull TextView tvDoc,
      @NonNull TextView tvEmail, @NonNull TextView tvPrimaryType, @NonNull TextView tvSecType,
      @NonNull TextView tvVerify, @NonNull FrameLayout viewCountry) {
    this.root = root;
    this.btnPrev = btnPrev;
    this.btnSubmit = btnSubmit;
    this.cardUpload = cardUpload;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etPrimaryCode = etPrimaryCode;
    this.etPrimaryNum = etPrimaryNum;
    this.etSecCode = etSecCode;
    this.etSecNum = etSecNum;
    this.etZipCode = etZipCode;
    this.scrollView = scrollView;
    this.tvCountry = tvCountry;
    this.tvDoc = tvDoc;
    this.tvEmail = tvEmail;
    this.tvPrimaryType = tvPrimaryType;
    this.tvSecType = tvSecType;
    this.tvVerify = tvVerify;
    this.viewCountry = viewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still takes layout params from parent when it is
    // non-null. The root is attached only through the addView call that follows, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_profile_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContactBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in field order, btn_prev first and view_country last. Each sets id
    // before searching, so a layout missing both et_city and tv_email reports et_city, the earlier
    // of the two.
    missingId: {
      id = R.id.btn_prev;
      AppButton btnPrev = ViewBindings.findChildViewById(rootView, R.id.btn_prev);
      if (btnPrev == null) {
        break missingId;
      }

      // btn_submit is also looked up by the password screen's binding; findChildViewById searches
      // only under this rootView, so only a view inside this inflated tree can match.
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_upload;
      FrameLayout cardUpload = ViewBindings.findChildViewById(rootView, R.id.card_upload);
      if (cardUpload == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, R.id.et_city);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_primary_code;
      EditText etPrimaryCode = ViewBindings.findChildViewById(rootView, R.id.et_primary_code);
      if (etPrimaryCode == null) {
        break missingId;
      }

      id = R.id.et_primary_num;
      EditText etPrimaryNum = ViewBindings.findChildViewById(rootView, R.id.et_primary_num);
      if (etPrimaryNum == null) {
        break missingId;
      }

      id = R.id.et_sec_code;
      EditText etSecCode = ViewBindings.findChildViewById(rootView, R.id.et_sec_code);
      if (etSecCode == null) {
        break missingId;
      }

      id = R.id.et_sec_num;
      EditText etSecNum = ViewBindings.findChildViewById(rootView, R.id.et_sec_num);
      if (etSecNum == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, R.id.et_zip_code);
      if (etZipCode == null) {
        break missingId;
      }

      // The ScrollView is found like any other child. Since the search covers all views below
      // rootView, views placed inside the ScrollView are still reachable by the other lookups.
      id = R.id.sv;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.sv);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, R.id.tv_doc);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_primary_type;
      TextView tvPrimaryType = ViewBindings.findChildViewById(rootView, R.id.tv_primary_type);
      if (tvPrimaryType == null) {
        break missingId;
      }

      id = R.id.tv_sec_type;
      TextView tvSecType = ViewBindings.findChildViewById(rootView, R.id.tv_sec_type);
      if (tvSecType == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, R.id.tv_verify);
      if (tvVerify == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all eighteen children were found.
      id = R.id.view_country;
      FrameLayout viewCountry = ViewBindings.findChildViewById(rootView, R.id.view_country);
      if (viewCountry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ProfileContactBinding((LinearLayout) rootView, btnPrev, btnSubmit, cardUpload, etAddress, etCity, etPrimaryCode, etPrimaryNum, etSecCode, etSecNum, etZipCode, scrollView, tvCountry, tvDoc, tvEmail, tvPrimaryType, tvSecType, tvVerify, viewCountry);
    }
    // Reached only by a break. id still holds the failed lookup's id, which is turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
