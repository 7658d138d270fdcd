/*
 * Binds the views of the profile_frag_account layout to typed, final fields so callers reach each
 * child without their own lookups. Both inflate overloads inflate the layout and hand the result
 * to bind. bind looks up each required child by resource id in a fixed order, stops at the first
 * one that is absent and throws with that id's resource name. Only when every lookup succeeds does
 * bind cast the root to LinearLayout and pass the root and all children to the private
 * constructor, which just stores them. The instance holds no other state, and getRoot returns the
 * stored root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.me.profile.view.CreditCardsView;
import com.brilaria.eight.moudle.me.profile.view.ImgUploadView;
import com.brilaria.eight.moudle.me.profile.view.ProfileTabLayout;
import com.brilaria.eight.moudle.me.profile.view.ProofResidenceView;

/**
 * View binding for the {@code profile_frag_account} layout.
 */
public final class ProfileAccountBinding implements ViewBinding {

  /**
   * The layout's own top view, exposed through getRoot. bind fills it by casting the very view it
   * is given, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreditMain;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final LinearLayout llAutoVerify;

  /**
   * Typed as CreditCardsView, so the lookup in bind only works if the element under
   * ll_credit_cards is that class or a subclass; any other class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CreditCardsView llCreditCards;

  @NonNull
  public final RadioButton rbTaxYes;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextView tvCitizen;

  @NonNull
  public final LinearLayout llPassportTip;

  @NonNull
  public final RadioButton rbTaxNo;

  @NonNull
  public final EditText etVerifyId;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ProfileTabLayout llIdentityTab;

  @NonNull
  public final TextView tvIssueDay;

  @NonNull
  public final TextView tvIssueYear;

  @NonNull
  public final TextView tvExpireMonth;

  @NonNull
  public final ImageView ivIdHelp;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvProofMore;

  @NonNull
  public final TextView tvExpireYear;

  @NonNull
  public final ProofResidenceView flProof;

  @NonNull
  public final AppCompatImageView ivTelCode;

  @NonNull
  public final LinearLayout llProofTip;

  @NonNull
  public final ImageView ivProofHelp;

  @NonNull
  public final ImgUploadView flIdCardFront;

  @NonNull
  public final TextView tvUploadMore;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final TextView tvTaxTip;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final TextView tvIssueMonth;

  @NonNull
  public final TextInputLayout tilEtEmail;

  @NonNull
  public final TextView tvProof;

  /**
   * Declared and looked up as a TextView even though named like a button, so only TextView methods
   * and listeners are available without a cast.
   */
  @NonNull
  public final TextView btnGetCode;

  /**
   * Typed as plain View, so it exposes no widget-specific methods; bind fills it from the
   * codeView_line id.
   */
  @NonNull
  public final View codeViewLine;

  @NonNull
  public final LinearLayout llProBanner;

  @NonNull
  public final ImageView ivCreditHelp;

  @NonNull
  public final ImgUploadView flIdCardBack;

  @NonNull
  public final TextView tvTelCode;

  /**
   * Filled from the ll_residence_tab id rather than one matching the field name, so searching the
   * XML by field name will not find it.
   */
  @NonNull
  public final ProfileTabLayout llResidence;

  @NonNull
  public final TextView tvProofBanner;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout framSubmit;

  @NonNull
  public final LinearLayout llProof;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null on entry.
   * Parameters are positional and many share a type. Swapping two TextView or LinearLayout
   * arguments still compiles yet binds fields to the wrong views, so the call in bind must keep
   * this exact order.
   */
  private ProfileAccountBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreditMain,
      @NonNull TextInputEditText etEmail,
      @NonNull LinearLayout llAutoVerify,
      @NonNull CreditCardsView llCreditCards,
      @NonNull RadioButton rbTaxYes,
      @NonNull TextInputEditText etPhone,
      @NonNull TextView tvCitizen,
      @NonNull LinearLayout llPassportTip,
      @NonNull RadioButton rbTaxNo,
      @NonNull EditText etVerifyId,
      @NonNull TextView tvTip,
      @NonNull ProfileTabLayout llIdentityTab,
      @NonNull TextView tvIssueDay,
      @NonNull TextView tvIssueYear,
      @NonNull TextView tvExpireMonth,
      @NonNull ImageView ivIdHelp,
      @NonNull EditText etCode,
      @NonNull TextView tvProofMore,
      @NonNull TextView tvExpireYear,
      @NonNull ProofResidenceView flProof,
      @NonNull AppCompatImageView ivTelCode,
      @NonNull LinearLayout llProofTip,
      @NonNull ImageView ivProofHelp,
      @NonNull ImgUploadView flIdCardFront,
      @NonNull TextView tvUploadMore,
      @NonNull LinearLayout llTax,
      @NonNull EditText etTax,
      @NonNull TextView tvTaxTip,
      @NonNull TextView tvExpireDay,
      @NonNull AppButton btnSubmit,
      @NonNull RelativeLayout codeView,
      @NonNull TextView tvIssueMonth,
      @NonNull TextInputLayout tilEtEmail,
      @NonNull TextView tvProof,
      @NonNull TextView btnGetCode,
      @NonNull View codeViewLine,
      @NonNull LinearLayout llProBanner,
      @NonNull ImageView ivCreditHelp,
      @NonNull ImgUploadView flIdCardBack,
      @NonNull TextView tvTelCode,
      @NonNull ProfileTabLayout llResidence,
      @NonNull TextView tvProofBanner,
      @NonNull ScrollView sv,
      @NonNull View divider,
      @NonNull LinearLayout framSubmit,
      @NonNull LinearLayout llProof
  ) {
    // Plain stores with no checks. The fields are final, so a binding points at the same views for
    // its whole life.
    this.rootView = rootView;
    this.llCreditMain = llCreditMain;
    this.etEmail = etEmail;
    this.llAutoVerify = llAutoVerify;
    this.llCreditCards = llCreditCards;
    this.rbTaxYes = rbTaxYes;
    this.etPhone = etPhone;
    this.tvCitizen = tvCitizen;
    this.llPassportTip = llPassportTip;
    this.rbTaxNo = rbTaxNo;
    this.etVerifyId = etVerifyId;
    this.tvTip = tvTip;
    this.llIdentityTab = llIdentityTab;
    this.tvIssueDay = tvIssueDay;
    this.tvIssueYear = tvIssueYear;
    this.tvExpireMonth = tvExpireMonth;
    this.ivIdHelp = ivIdHelp;
    this.etCode = etCode;
    this.tvProofMore = tvProofMore;
    this.tvExpireYear = tvExpireYear;
    this.flProof = flProof;
    this.ivTelCode = ivTelCode;
    this.llProofTip = llProofTip;
    this.ivProofHelp = ivProofHelp;
    this.flIdCardFront = flIdCardFront;
    this.tvUploadMore = tvUploadMore;
    this.llTax = llTax;
    this.etTax = etTax;
    this.tvTaxTip = tvTaxTip;
    this.tvExpireDay = tvExpireDay;
    this.btnSubmit = btnSubmit;
    this.codeView = codeView;
    this.tvIssueMonth = tvIssueMonth;
    this.tilEtEmail = tilEtEmail;
    this.tvProof = tvProof;
    this.btnGetCode = btnGetCode;
    this.codeViewLine = codeViewLine;
    this.llProBanner = llProBanner;
    this.ivCreditHelp = ivCreditHelp;
    this.flIdCardBack = flIdCardBack;
    this.tvTelCode = tvTelCode;
    this.llResidence = llResidence;
    this.tvProofBanner = tvProofBanner;
    this.sv = sv;
    this.divider = divider;
    this.framSubmit = framSubmit;
    this.llProof = llProof;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not turned into layout
   * params; the caller places the returned root into a hierarchy itself.
   */
  @NonNull
  public static ProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAccountBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passes parent so the root's layout_ attributes become layout params suited to it, but always
    // passes false for attaching so the step below controls whether the view is added.
    View view = inflater.inflate(R.layout.profile_frag_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added as the last child.
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the view
    // has already been added to parent.
    return bind(view);
  }

  /**
   * Accepts any already inflated view, not only one produced by inflate. root must be a
   * LinearLayout, but that cast happens only after all child lookups, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static ProfileAccountBinding bind(@NonNull View root) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the constructor call
    // and falls through to the throw below. id is assigned before every search, so after a break
    // it holds the id whose lookup just failed.
    missingId: {
      // Lookups run in this fixed order, which differs from the field and constructor order. If
      // btnGetCode and tvTip are both absent, the message names btnGetCode because it is checked
      // first.
      id = R.id.btnGetCode;
      // The result is null when no view with this id is found under root. The generic result is
      // assigned to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      TextView btnGetCode = ViewBindings.findChildViewById(root, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // Id styles differ: btnGetCode and codeView are camelCase, while btn_submit and
      // codeView_line use underscores. Each must match the layout XML exactly, and renaming an id
      // there means changing it here too.
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.codeView;
      RelativeLayout codeView = ViewBindings.findChildViewById(root, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.codeView_line;
      View codeViewLine = ViewBindings.findChildViewById(root, id);
      if (codeViewLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(root, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(root, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = ViewBindings.findChildViewById(root, id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.et_verify_id;
      EditText etVerifyId = ViewBindings.findChildViewById(root, id);
      if (etVerifyId == null) {
        break missingId;
      }

      id = R.id.fl_id_card_back;
      ImgUploadView flIdCardBack = ViewBindings.findChildViewById(root, id);
      if (flIdCardBack == null) {
        break missingId;
      }

      id = R.id.fl_id_card_front;
      ImgUploadView flIdCardFront = ViewBindings.findChildViewById(root, id);
      if (flIdCardFront == null) {
        break missingId;
      }

      id = R.id.fl_proof;
      ProofResidenceView flProof = ViewBindings.findChildViewById(root, id);
      if (flProof == null) {
        break missingId;
      }

      id = R.id.fram_submit;
      LinearLayout framSubmit = ViewBindings.findChildViewById(root, id);
      if (framSubmit == null) {
        break missingId;
      }

      id = R.id.iv_credit_help;
      ImageView ivCreditHelp = ViewBindings.findChildViewById(root, id);
      if (ivCreditHelp == null) {
        break missingId;
      }

      id = R.id.iv_id_help;
      ImageView ivIdHelp = ViewBindings.findChildViewById(root, id);
      if (ivIdHelp == null) {
        break missingId;
      }

      id = R.id.iv_proof_help;
      ImageView ivProofHelp = ViewBindings.findChildViewById(root, id);
      if (ivProofHelp == null) {
        break missingId;
      }

      id = R.id.iv_tel_code;
      AppCompatImageView ivTelCode = ViewBindings.findChildViewById(root, id);
      if (ivTelCode == null) {
        break missingId;
      }

      id = R.id.ll_auto_verify;
      LinearLayout llAutoVerify = ViewBindings.findChildViewById(root, id);
      if (llAutoVerify == null) {
        break missingId;
      }

      id = R.id.ll_credit_cards;
      CreditCardsView llCreditCards = ViewBindings.findChildViewById(root, id);
      if (llCreditCards == null) {
        break missingId;
      }

      id = R.id.ll_credit_main;
      LinearLayout llCreditMain = ViewBindings.findChildViewById(root, id);
      if (llCreditMain == null) {
        break missingId;
      }

      id = R.id.ll_identity_tab;
      ProfileTabLayout llIdentityTab = ViewBindings.findChildViewById(root, id);
      if (llIdentityTab == null) {
        break missingId;
      }

      id = R.id.ll_passport_tip;
      LinearLayout llPassportTip = ViewBindings.findChildViewById(root, id);
      if (llPassportTip == null) {
        break missingId;
      }

      id = R.id.ll_pro_banner;
      LinearLayout llProBanner = ViewBindings.findChildViewById(root, id);
      if (llProBanner == null) {
        break missingId;
      }

      id = R.id.ll_proof;
      LinearLayout llProof = ViewBindings.findChildViewById(root, id);
      if (llProof == null) {
        break missingId;
      }

      id = R.id.ll_proof_tip;
      LinearLayout llProofTip = ViewBindings.findChildViewById(root, id);
      if (llProofTip == null) {
        break missingId;
      }

      // The id is ll_residence_tab while the local variable and the field are named llResidence.
      id = R.id.ll_residence_tab;
      ProfileTabLayout llResidence = ViewBindings.findChildViewById(root, id);
      if (llResidence == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = ViewBindings.findChildViewById(root, id);
      if (llTax == null) {
        break missingId;
      }

      id = R.id.rb_tax_no;
      RadioButton rbTaxNo = ViewBindings.findChildViewById(root, id);
      if (rbTaxNo == null) {
        break missingId;
      }

      id = R.id.rb_tax_yes;
      RadioButton rbTaxYes = ViewBindings.findChildViewById(root, id);
      if (rbTaxYes == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(root, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.til_et_email;
      TextInputLayout tilEtEmail = ViewBindings.findChildViewById(root, id);
      if (tilEtEmail == null) {
        break missingId;
      }

      id = R.id.tv_citizen;
      TextView tvCitizen = ViewBindings.findChildViewById(root, id);
      if (tvCitizen == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      TextView tvExpireDay = ViewBindings.findChildViewById(root, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_expire_month;
      TextView tvExpireMonth = ViewBindings.findChildViewById(root, id);
      if (tvExpireMonth == null) {
        break missingId;
      }

      id = R.id.tv_expire_year;
      TextView tvExpireYear = ViewBindings.findChildViewById(root, id);
      if (tvExpireYear == null) {
        break missingId;
      }

      id = R.id.tv_issue_day;
      TextView tvIssueDay = ViewBindings.findChildViewById(root, id);
      if (tvIssueDay == null) {
        break missingId;
      }

      id = R.id.tv_issue_month;
      TextView tvIssueMonth = ViewBindings.findChildViewById(root, id);
      if (tvIssueMonth == null) {
        break missingId;
      }

      id = R.id.tv_issue_year;
      TextView tvIssueYear = ViewBindings.findChildViewById(root, id);
      if (tvIssueYear == null) {
        break missingId;
      }

      id = R.id.tv_proof;
      TextView tvProof = ViewBindings.findChildViewById(root, id);
      if (tvProof == null) {
        break missingId;
      }

      id = R.id.tv_proof_banner;
      TextView tvProofBanner = ViewBindings.findChildViewById(root, id);
      if (tvProofBanner == null) {
        break missingId;
      }

      id = R.id.tv_proof_more;
      TextView tvProofMore = ViewBindings.findChildViewById(root, id);
      if (tvProofMore == null) {
        break missingId;
      }

      id = R.id.tv_tax_tip;
      TextView tvTaxTip = ViewBindings.findChildViewById(root, id);
      if (tvTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_tel_code;
      TextView tvTelCode = ViewBindings.findChildViewById(root, id);
      if (tvTelCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(root, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_more;
      TextView tvUploadMore = ViewBindings.findChildViewById(root, id);
      if (tvUploadMore == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Arguments follow the constructor's order,
      // not the lookup order above, and the cast of root throws ClassCastException if the layout's
      // top view is another type.
      return new ProfileAccountBinding(
          (LinearLayout) root,
          llCreditMain,
          etEmail,
          llAutoVerify,
          llCreditCards,
          rbTaxYes,
          etPhone,
          tvCitizen,
          llPassportTip,
          rbTaxNo,
          etVerifyId,
          tvTip,
          llIdentityTab,
          tvIssueDay,
          tvIssueYear,
          tvExpireMonth,
          ivIdHelp,
          etCode,
          tvProofMore,
          tvExpireYear,
          flProof,
          ivTelCode,
          llProofTip,
          ivProofHelp,
          flIdCardFront,
          tvUploadMore,
          llTax,
          etTax,
          tvTaxTip,
          tvExpireDay,
          btnSubmit,
          codeView,
          tvIssueMonth,
          tilEtEmail,
          tvProof,
          btnGetCode,
          codeViewLine,
          llProBanner,
          ivCreditHelp,
          flIdCardBack,
          tvTelCode,
          llResidence,
          tvProofBanner,
          sv,
          divider,
          framSubmit,
          llProof
      );
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String resourceName = root.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every binding that bind or either
    // inflate overload returns has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
