/*
 * Holds typed references to the views of the frag_about_you layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the two inflate methods or
 * from bind. The inflate methods build the view tree from R.layout.frag_about_you and then pass
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names that id; otherwise it passes every reference
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.InterceptFrameLayout;

/**
 * <p>View binding for the frag_about_you layout.
 * Contains static inflate()/bind() helpers and the public View references of the layout.</p>
 */
public final class FragAboutYouBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Top of the bound tree, typed LinearLayout because bind casts the passed root to that type. It
   * is private, exposed only through getRoot, and is not among the children that bind looks up by
   * id.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound to R.id.btnGetCode. This id and R.id.codeView are camelCase while the other compound ids
   * are snake_case, so keep that spelling when renaming in the layout. The field is a plain
   * TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final android.widget.TextView btnGetCode;

  /**
   * Bound to R.id.btn_submit and typed as AppButton. The view declared under that id must be that
   * class or a subclass, otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppButton btnSubmit;

  /**
   * CheckBox bound to R.id.cb_declare; tvDeclare is a separate TextView field with its own id.
   */
  @NonNull
  public final android.widget.CheckBox cbDeclare;

  @NonNull
  public final android.widget.RelativeLayout codeView;

  @NonNull
  public final android.view.View divider;

  /**
   * The fields from etBirth to etTaxCountry, apart from etCode, are Material TextInputEditText.
   * Each is bound to the snake_case form of its name, for example etCitizenTax to
   * R.id.et_citizen_tax.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCitizenTax;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCity;

  /**
   * A plain EditText bound to R.id.et_code, so methods that exist only on TextInputEditText are
   * not available here. It sits between etCity and etCountry in the field order, the constructor
   * order and the lookup order.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etIdCard;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMiddleName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNationality;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPep;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPostal;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etStreet;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTax;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTaxCountry;

  /**
   * flBirth, flCountry, flNationality and flTaxCountry are InterceptFrameLayout, while
   * flCitizenTax, flIdCard, flPep and flTax are plain FrameLayout. Changing a layout tag between
   * the two types means changing the field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final InterceptFrameLayout flBirth;

  @NonNull
  public final android.widget.FrameLayout flCitizenTax;

  @NonNull
  public final InterceptFrameLayout flCountry;

  @NonNull
  public final android.widget.FrameLayout flIdCard;

  @NonNull
  public final InterceptFrameLayout flNationality;

  @NonNull
  public final android.widget.FrameLayout flPep;

  @NonNull
  public final android.widget.FrameLayout flTax;

  @NonNull
  public final InterceptFrameLayout flTaxCountry;

  /**
   * AppCompatImageView bound to R.id.iv_tel_code; tvTelCode is a separate TextView field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTelCode;

  /**
   * llComponents and llRadio are both LinearLayout and are bound to R.id.ll_components and
   * R.id.ll_radio; this class gives no view any parent other than what the layout defines.
   */
  @NonNull
  public final android.widget.LinearLayout llComponents;

  @NonNull
  public final android.widget.LinearLayout llRadio;

  /**
   * rbCitizenNo, rbCitizenYes, rbPepNo and rbPepYes are four independent RadioButton fields.
   * Nothing in this class groups them or ties them to llRadio, so any exclusive checking comes
   * from the layout or the caller.
   */
  @NonNull
  public final android.widget.RadioButton rbCitizenNo;

  @NonNull
  public final android.widget.RadioButton rbCitizenYes;

  @NonNull
  public final android.widget.RadioButton rbPepNo;

  @NonNull
  public final android.widget.RadioButton rbPepYes;

  /**
   * Bound to R.id.sv. It is found among the descendants of the root, so it is never the root
   * itself, which is the LinearLayout.
   */
  @NonNull
  public final android.widget.ScrollView sv;

  /**
   * The til fields are Material TextInputLayout except tilIdCardText. No til field exists for
   * middle name, phone, pep, tax or citizen tax, unlike the matching et fields.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilIdCard;

  /**
   * Despite the til prefix, this is a TextView bound to R.id.til_id_card_text. Code that needs the
   * TextInputLayout for the id card must use tilIdCard instead.
   */
  @NonNull
  public final android.widget.TextView tilIdCardText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilNationality;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPostal;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilStreet;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilTaxCountry;

  @NonNull
  public final android.widget.TextView tvCitizen;

  @NonNull
  public final android.widget.TextView tvDeclare;

  @NonNull
  public final android.widget.TextView tvNoticeIdNumber;

  @NonNull
  public final android.widget.TextView tvPep;

  @NonNull
  public final android.widget.TextView tvTelCode;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The v fields are plain View references, each bound to the snake_case form of its name, such as
   * R.id.v_birth_error. Only their View type is known here.
   */
  @NonNull
  public final android.view.View vBirthError;

  @NonNull
  public final android.view.View vCountryError;

  @NonNull
  public final android.view.View vFirstNameError;

  @NonNull
  public final android.view.View vIdCardError;

  /**
   * Bound to R.id.v_last_city_error; no other v field has city in its name.
   */
  @NonNull
  public final android.view.View vLastCityError;

  @NonNull
  public final android.view.View vLastNameError;

  @NonNull
  public final android.view.View vNationalityError;

  @NonNull
  public final android.view.View vPostalError;

  @NonNull
  public final android.view.View vStreetError;

  /**
   * Unlike the other v fields, both this name and its id R.id.v_tax_country lack the Error suffix.
   */
  @NonNull
  public final android.view.View vTaxCountry;

  private FragAboutYouBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView btnGetCode, @NonNull AppButton btnSubmit,
      @NonNull android.widget.CheckBox cbDeclare, @NonNull android.widget.RelativeLayout codeView,
      @NonNull android.view.View divider,
      @NonNull com.google.android.material.textfield.TextInputEditText etBirth,
      @NonNull com.google.android.material.textfield.TextInputEditText etCitizenTax,
      @NonNull com.google.android.material.textfield.TextInputEditText etCity,
      @NonNull EditText etCode,
      @NonNull com.google.android.material.textfield.TextInputEditText etCountry,
      @NonNull com.google.android.material.textfield.TextInputEditText etFirstName,
      @NonNull com.google.android.material.textfield.TextInputEditText etIdCard,
      @NonNull com.google.android.material.textfield.TextInputEditText etLastName,
      @NonNull com.google.android.material.textfield.TextInputEditText etMiddleName,
      @NonNull com.google.android.material.textfield.TextInputEditText etNationality,
      @NonNull com.google.android.material.textfield.TextInputEditText etPep,
      @NonNull com.google.android.material.textfield.TextInputEditText etPhone,
      @NonNull com.google.android.material.textfield.TextInputEditText etPostal,
      @NonNull com.google.android.material.textfield.TextInputEditText etStreet,
      @NonNull com.google.android.material.textfield.TextInputEditText etTax,
      @NonNull com.google.android.material.textfield.TextInputEditText etTaxCountry,
      @NonNull InterceptFrameLayout flBirth, @NonNull android.widget.FrameLayout flCitizenTax,
      @NonNull InterceptFrameLayout flCountry, @NonNull android.widget.FrameLayout flIdCard,
      @NonNull InterceptFrameLayout flNationality, @NonNull android.widget.FrameLayout flPep,
      @NonNull android.widget.FrameLayout flTax, @NonNull InterceptFrameLayout flTaxCountry,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivTelCode,
      @NonNull android.widget.LinearLayout llComponents,
      @NonNull android.widget.LinearLayout llRadio,
      @NonNull android.widget.RadioButton rbCitizenNo,
      @NonNull android.widget.RadioButton rbCitizenYes,
      @NonNull android.widget.RadioButton rbPepNo, @NonNull android.widget.RadioButton rbPepYes,
      @NonNull android.widget.ScrollView sv,
      @NonNull com.google.android.material.textfield.TextInputLayout tilBirth,
      @NonNull com.google.android.material.textfield.TextInputLayout tilCity,
      @NonNull com.google.android.material.textfield.TextInputLayout tilCountry,
      @NonNull com.google.android.material.textfield.TextInputLayout tilFirstName,
      @NonNull com.google.android.material.textfield.TextInputLayout tilIdCard,
      @NonNull android.widget.TextView tilIdCardText,
      @NonNull com.google.android.material.textfield.TextInputLayout tilLastName,
      @NonNull com.google.android.material.textfield.TextInputLayout tilNationality,
      @NonNull com.google.android.material.textfield.TextInputLayout tilPostal,
      @NonNull com.google.android.material.textfield.TextInputLayout tilStreet,
      @NonNull com.google.android.material.textfield.TextInputLayout tilTaxCountry,
      @NonNull android.widget.TextView tvCitizen, @NonNull android.widget.TextView tvDeclare,
      @NonNull android.widget.TextView tvNoticeIdNumber, @NonNull android.widget.TextView tvPep,
      @NonNull android.widget.TextView tvTelCode, @NonNull android.widget.TextView tvTip,
      @NonNull android.view.View vBirthError, @NonNull android.view.View vCountryError,
      @NonNull android.view.View vFirstNameError, @NonNull android.view.View vIdCardError,
      @NonNull android.view.View vLastCityError, @NonNull android.view.View vLastNameError,
      @NonNull android.view.View vNationalityError, @NonNull android.view.View vPostalError,
      @NonNull android.view.View vStreetError, @NonNull android.view.View vTaxCountry) {
    // Plain assignments with no checks. The non-null promise rests on bind having tested each of
    // the 64 child references before calling here.
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.cbDeclare = cbDeclare;
    this.codeView = codeView;
    this.divider = divider;
    this.etBirth = etBirth;
    this.etCitizenTax = etCitizenTax;
    this.etCity = etCity;
    this.etCode = etCode;
    this.etCountry = etCountry;
    this.etFirstName = etFirstName;
    this.etIdCard = etIdCard;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etNationality = etNationality;
    this.etPep = etPep;
    this.etPhone = etPhone;
    this.etPostal = etPostal;
    this.etStreet = etStreet;
    this.etTax = etTax;
    this.etTaxCountry = etTaxCountry;
    this.flBirth = flBirth;
    this.flCitizenTax = flCitizenTax;
    this.flCountry = flCountry;
    this.flIdCard = flIdCard;
    this.flNationality = flNationality;
    this.flPep = flPep;
    this.flTax = flTax;
    this.flTaxCountry = flTaxCountry;
    this.ivTelCode = ivTelCode;
    this.llComponents = llComponents;
    this.llRadio = llRadio;
    this.rbCitizenNo = rbCitizenNo;
    this.rbCitizenYes = rbCitizenYes;
    this.rbPepNo = rbPepNo;
    this.rbPepYes = rbPepYes;
    this.sv = sv;
    this.tilBirth = tilBirth;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilFirstName = tilFirstName;
    this.tilIdCard = tilIdCard;
    this.tilIdCardText = tilIdCardText;
    this.tilLastName = tilLastName;
    this.tilNationality = tilNationality;
    this.tilPostal = tilPostal;
    this.tilStreet = tilStreet;
    this.tilTaxCountry = tilTaxCountry;
    this.tvCitizen = tvCitizen;
    this.tvDeclare = tvDeclare;
    this.tvNoticeIdNumber = tvNoticeIdNumber;
    this.tvPep = tvPep;
    this.tvTelCode = tvTelCode;
    this.tvTip = tvTip;
    this.vBirthError = vBirthError;
    this.vCountryError = vCountryError;
    this.vFirstNameError = vFirstNameError;
    this.vIdCardError = vIdCardError;
    this.vLastCityError = vLastCityError;
    this.vLastNameError = vLastNameError;
    this.vNationalityError = vNationalityError;
    this.vPostalError = vPostalError;
    this.vStreetError = vStreetError;
    this.vTaxCountry = vTaxCountry;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. Narrowing the return type from View to
   * LinearLayout is allowed because Java permits covariant return types on this ViewBinding
   * override.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
   * build layout params from, so layout_ attributes on the root element are not applied, and the
   * view is left unattached.
   */
  @NonNull
  public static FragAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * When it is false, parent may be null and only affects the layout params given to the root.
   */
  @NonNull
  public static FragAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the new view when it attaches. bind must receive the layout's own root so that the
    // LinearLayout cast and the child lookups work. The parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.frag_about_you, parent, false);
    // Attaching afterwards with addView gives the same tree as letting the inflater attach, while
    // root keeps pointing at the inflated LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated, not only one from inflate. Each required view
   * is looked up among rootView's descendants in a fixed order, and all 64 lookups must succeed
   * before the LinearLayout cast and the constructor run.
   */
  @NonNull
  public static FragAboutYouBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that the
    // throw after the block can still read which id failed.
    int id;
    // A labeled block used as a single failure exit. Any failed lookup does break missingId, which
    // jumps past the return to the throw, so a returned binding never holds a null view.
    missingId: {
    // id is updated before every lookup, so on a break it names the view that was not found.
    // Example: if the layout lacks R.id.et_city, the lookups for btnGetCode through etCitizenTax
    // succeed and the one for etCity returns null. The block then exits with id equal to
    // R.id.et_city, and the message ends with that id's resource name.
    id = R.id.btnGetCode;
    // findChildViewById searches below rootView, so the root itself never matches an id here. A
    // root that is not a ViewGroup yields null on this first lookup and ends in the exception.
    android.widget.TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
    if (btnGetCode == null) break missingId;
    id = R.id.btn_submit;
    // The declared type of each local decides the unchecked cast in the generic lookup. A view of
    // another class under this id throws ClassCastException at this assignment instead of the
    // NullPointerException below.
    AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
    if (btnSubmit == null) break missingId;
    id = R.id.cb_declare;
    android.widget.CheckBox cbDeclare = ViewBindings.findChildViewById(rootView, id);
    if (cbDeclare == null) break missingId;
    id = R.id.codeView;
    android.widget.RelativeLayout codeView = ViewBindings.findChildViewById(rootView, id);
    if (codeView == null) break missingId;
    id = R.id.divider;
    android.view.View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) break missingId;
    id = R.id.et_birth;
    com.google.android.material.textfield.TextInputEditText etBirth = ViewBindings.findChildViewById(rootView, id);
    if (etBirth == null) break missingId;
    id = R.id.et_citizen_tax;
    com.google.android.material.textfield.TextInputEditText etCitizenTax = ViewBindings.findChildViewById(rootView, id);
    if (etCitizenTax == null) break missingId;
    id = R.id.et_city;
    com.google.android.material.textfield.TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
    if (etCity == null) break missingId;
    id = R.id.et_code;
    EditText etCode = ViewBindings.findChildViewById(rootView, id);
    if (etCode == null) break missingId;
    id = R.id.et_country;
    com.google.android.material.textfield.TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
    if (etCountry == null) break missingId;
    id = R.id.et_first_name;
    com.google.android.material.textfield.TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
    if (etFirstName == null) break missingId;
    id = R.id.et_id_card;
    com.google.android.material.textfield.TextInputEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
    if (etIdCard == null) break missingId;
    id = R.id.et_last_name;
    com.google.android.material.textfield.TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
    if (etLastName == null) break missingId;
    id = R.id.et_middle_name;
    com.google.android.material.textfield.TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
    if (etMiddleName == null) break missingId;
    id = R.id.et_nationality;
    com.google.android.material.textfield.TextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
    if (etNationality == null) break missingId;
    id = R.id.et_pep;
    com.google.android.material.textfield.TextInputEditText etPep = ViewBindings.findChildViewById(rootView, id);
    if (etPep == null) break missingId;
    id = R.id.et_phone;
    com.google.android.material.textfield.TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
    if (etPhone == null) break missingId;
    id = R.id.et_postal;
    com.google.android.material.textfield.TextInputEditText etPostal = ViewBindings.findChildViewById(rootView, id);
    if (etPostal == null) break missingId;
    id = R.id.et_street;
    com.google.android.material.textfield.TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
    if (etStreet == null) break missingId;
    id = R.id.et_tax;
    com.google.android.material.textfield.TextInputEditText etTax = ViewBindings.findChildViewById(rootView, id);
    if (etTax == null) break missingId;
    id = R.id.et_tax_country;
    com.google.android.material.textfield.TextInputEditText etTaxCountry = ViewBindings.findChildViewById(rootView, id);
    if (etTaxCountry == null) break missingId;
    id = R.id.fl_birth;
    InterceptFrameLayout flBirth = ViewBindings.findChildViewById(rootView, id);
    if (flBirth == null) break missingId;
    id = R.id.fl_citizen_tax;
    android.widget.FrameLayout flCitizenTax = ViewBindings.findChildViewById(rootView, id);
    if (flCitizenTax == null) break missingId;
    id = R.id.fl_country;
    InterceptFrameLayout flCountry = ViewBindings.findChildViewById(rootView, id);
    if (flCountry == null) break missingId;
    id = R.id.fl_id_card;
    android.widget.FrameLayout flIdCard = ViewBindings.findChildViewById(rootView, id);
    if (flIdCard == null) break missingId;
    id = R.id.fl_nationality;
    InterceptFrameLayout flNationality = ViewBindings.findChildViewById(rootView, id);
    if (flNationality == null) break missingId;
    id = R.id.fl_pep;
    android.widget.FrameLayout flPep = ViewBindings.findChildViewById(rootView, id);
    if (flPep == null) break missingId;
    id = R.id.fl_tax;
    android.widget.FrameLayout flTax = ViewBindings.findChildViewById(rootView, id);
    if (flTax == null) break missingId;
    id = R.id.fl_tax_country;
    InterceptFrameLayout flTaxCountry = ViewBindings.findChildViewById(rootView, id);
    if (flTaxCountry == null) break missingId;
    id = R.id.iv_tel_code;
    androidx.appcompat.widget.AppCompatImageView ivTelCode = ViewBindings.findChildViewById(rootView, id);
    if (ivTelCode == null) break missingId;
    id = R.id.ll_components;
    android.widget.LinearLayout llComponents = ViewBindings.findChildViewById(rootView, id);
    if (llComponents == null) break missingId;
    id = R.id.ll_radio;
    android.widget.LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
    if (llRadio == null) break missingId;
    id = R.id.rb_citizen_no;
    android.widget.RadioButton rbCitizenNo = ViewBindings.findChildViewById(rootView, id);
    if (rbCitizenNo == null) break missingId;
    id = R.id.rb_citizen_yes;
    android.widget.RadioButton rbCitizenYes = ViewBindings.findChildViewById(rootView, id);
    if (rbCitizenYes == null) break missingId;
    id = R.id.rb_pep_no;
    android.widget.RadioButton rbPepNo = ViewBindings.findChildViewById(rootView, id);
    if (rbPepNo == null) break missingId;
    id = R.id.rb_pep_yes;
    android.widget.RadioButton rbPepYes = ViewBindings.findChildViewById(rootView, id);
    if (rbPepYes == null) break missingId;
    id = R.id.sv;
    android.widget.ScrollView sv = ViewBindings.findChildViewById(rootView, id);
    if (sv == null) break missingId;
    id = R.id.til_birth;
    com.google.android.material.textfield.TextInputLayout tilBirth = ViewBindings.findChildViewById(rootView, id);
    if (tilBirth == null) break missingId;
    id = R.id.til_city;
    com.google.android.material.textfield.TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
    if (tilCity == null) break missingId;
    id = R.id.til_country;
    com.google.android.material.textfield.TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
    if (tilCountry == null) break missingId;
    id = R.id.til_first_name;
    com.google.android.material.textfield.TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
    if (tilFirstName == null) break missingId;
    id = R.id.til_id_card;
    com.google.android.material.textfield.TextInputLayout tilIdCard = ViewBindings.findChildViewById(rootView, id);
    if (tilIdCard == null) break missingId;
    // Its TextView type must match the tag under R.id.til_id_card_text, even though the
    // neighbouring til lookups expect TextInputLayout.
    id = R.id.til_id_card_text;
    android.widget.TextView tilIdCardText = ViewBindings.findChildViewById(rootView, id);
    if (tilIdCardText == null) break missingId;
    id = R.id.til_last_name;
    com.google.android.material.textfield.TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
    if (tilLastName == null) break missingId;
    id = R.id.til_nationality;
    com.google.android.material.textfield.TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
    if (tilNationality == null) break missingId;
    id = R.id.til_postal;
    com.google.android.material.textfield.TextInputLayout tilPostal = ViewBindings.findChildViewById(rootView, id);
    if (tilPostal == null) break missingId;
    id = R.id.til_street;
    com.google.android.material.textfield.TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
    if (tilStreet == null) break missingId;
    id = R.id.til_tax_country;
    com.google.android.material.textfield.TextInputLayout tilTaxCountry = ViewBindings.findChildViewById(rootView, id);
    if (tilTaxCountry == null) break missingId;
    id = R.id.tv_citizen;
    android.widget.TextView tvCitizen = ViewBindings.findChildViewById(rootView, id);
    if (tvCitizen == null) break missingId;
    id = R.id.tv_declare;
    android.widget.TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
    if (tvDeclare == null) break missingId;
    id = R.id.tv_notice_id_number;
    android.widget.TextView tvNoticeIdNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvNoticeIdNumber == null) break missingId;
    id = R.id.tv_pep;
    android.widget.TextView tvPep = ViewBindings.findChildViewById(rootView, id);
    if (tvPep == null) break missingId;
    id = R.id.tv_tel_code;
    android.widget.TextView tvTelCode = ViewBindings.findChildViewById(rootView, id);
    if (tvTelCode == null) break missingId;
    id = R.id.tv_tip;
    android.widget.TextView tvTip = ViewBindings.findChildViewById(rootView, id);
    if (tvTip == null) break missingId;
    id = R.id.v_birth_error;
    android.view.View vBirthError = ViewBindings.findChildViewById(rootView, id);
    if (vBirthError == null) break missingId;
    id = R.id.v_country_error;
    android.view.View vCountryError = ViewBindings.findChildViewById(rootView, id);
    if (vCountryError == null) break missingId;
    id = R.id.v_first_name_error;
    android.view.View vFirstNameError = ViewBindings.findChildViewById(rootView, id);
    if (vFirstNameError == null) break missingId;
    id = R.id.v_id_card_error;
    android.view.View vIdCardError = ViewBindings.findChildViewById(rootView, id);
    if (vIdCardError == null) break missingId;
    id = R.id.v_last_city_error;
    android.view.View vLastCityError = ViewBindings.findChildViewById(rootView, id);
    if (vLastCityError == null) break missingId;
    id = R.id.v_last_name_error;
    android.view.View vLastNameError = ViewBindings.findChildViewById(rootView, id);
    if (vLastNameError == null) break missingId;
    id = R.id.v_nationality_error;
    android.view.View vNationalityError = ViewBindings.findChildViewById(rootView, id);
    if (vNationalityError == null) break missingId;
    id = R.id.v_postal_error;
    android.view.View vPostalError = ViewBindings.findChildViewById(rootView, id);
    if (vPostalError == null) break missingId;
    id = R.id.v_street_error;
    android.view.View vStreetError = ViewBindings.findChildViewById(rootView, id);
    if (vStreetError == null) break missingId;
    // Last lookup in the chain; falling through to the return means every required view was found.
    id = R.id.v_tax_country;
    android.view.View vTaxCountry = ViewBindings.findChildViewById(rootView, id);
    if (vTaxCountry == null) break missingId;

    // The root is cast only after every child lookup has succeeded. A root of another type
    // therefore throws ClassCastException rather than the missing-view message.
    return new FragAboutYouBinding((android.widget.LinearLayout) rootView, btnGetCode, btnSubmit,
        cbDeclare, codeView, divider, etBirth, etCitizenTax, etCity, etCode, etCountry, etFirstName,
        etIdCard, etLastName, etMiddleName, etNationality, etPep, etPhone, etPostal, etStreet,
        etTax, etTaxCountry, flBirth, flCitizenTax, flCountry, flIdCard, flNationality, flPep, flTax,
        flTaxCountry, ivTelCode, llComponents, llRadio, rbCitizenNo, rbCitizenYes, rbPepNo, rbPepYes,
        sv, tilBirth, tilCity, tilCountry, tilFirstName, tilIdCard, tilIdCardText, tilLastName,
        tilNationality, tilPostal, tilStreet, tilTaxCountry, tvCitizen, tvDeclare, tvNoticeIdNumber,
        tvPep, tvTelCode, tvTip, vBirthError, vCountryError, vFirstNameError, vIdCardError,
        vLastCityError, vLastNameError, vNationalityError, vPostalError, vStreetError, vTaxCountry);
    }
    // Reached only through a break out of missingId, never after the return. getResourceName turns
    // the integer id into its package:type/entry name, so the message shows a readable name
    // instead of a raw number.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
