/*
 * Binds the frag_profile_personal layout, exposing twenty-four required views under a LinearLayout
 * root. The views are a submit button, two upload FrameLayouts, three text fields, a RadioGroup
 * with three RadioButtons, eight TextViews and six FrameLayouts named view*. Both inflate
 * overloads end in bind. bind walks a nested chain of twenty-four lookups and builds the binding
 * only if every one returns non-null. Otherwise it throws with the name of the first missing ID.
 * The field order, the constructor parameter order and the lookup order all match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * Holds references only. It sets no listeners, text or radio selection, so callers must wire
 * behaviour after binding.
 */
public final class FragProfilePersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnSubmit;

    /**
     * cardBackUpload and cardUpload are bound as FrameLayout. Changing either one to a different
     * view type in the layout makes the unchecked lookup in bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout cardBackUpload;

    @NonNull
    public final FrameLayout cardUpload;

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    /**
     * The three RadioButtons are looked up on their own as well as through rgCertificates. Code
     * can therefore reach each button directly without going through the group.
     */
    @NonNull
    public final RadioButton rbDriverLicense;

    @NonNull
    public final RadioButton rbIdCard;

    @NonNull
    public final RadioButton rbPassport;

    @NonNull
    public final RadioGroup rgCertificates;

    @NonNull
    public final TextView tvBirth;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDoc;

    @NonNull
    public final TextView tvEmployment;

    @NonNull
    public final TextView tvNationality;

    @NonNull
    public final TextView tvReq;

    @NonNull
    public final TextView tvSenior;

    /**
     * Unlike the tvTitle fields of ActEntrustDetailBinding and DialogURegOrderBinding, this one is
     * a plain TextView, even though R.id.tv_title is the same app-wide ID in all three.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view* FrameLayout is bound separately from its like-named tv* TextView. The binding
     * keeps no link between the two.
     */
    @NonNull
    public final FrameLayout viewBirth;

    @NonNull
    public final FrameLayout viewCountry;

    @NonNull
    public final FrameLayout viewEmployment;

    @NonNull
    public final FrameLayout viewNationality;

    @NonNull
    public final FrameLayout viewSenior;

    @NonNull
    public final FrameLayout viewTitle;

    /**
     * Takes its twenty-five arguments in the same order as the field declarations. Adding a view
     * means updating the fields, this signature, the assignments and the call in bind together.
     */
    private FragProfilePersonalBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnSubmit,
                                       @NonNull FrameLayout cardBackUpload,
                                       @NonNull FrameLayout cardUpload, @NonNull EditText etCompany,
                                       @NonNull EditText etFirstName, @NonNull EditText etLastName,
                                       @NonNull RadioButton rbDriverLicense,
                                       @NonNull RadioButton rbIdCard, @NonNull RadioButton rbPassport,
                                       @NonNull RadioGroup rgCertificates, @NonNull TextView tvBirth,
                                       @NonNull TextView tvCountry, @NonNull TextView tvDoc,
                                       @NonNull TextView tvEmployment, @NonNull TextView tvNationality,
                                       @NonNull TextView tvReq, @NonNull TextView tvSenior,
                                       @NonNull TextView tvTitle, @NonNull FrameLayout viewBirth,
                                       @NonNull FrameLayout viewCountry,
                                       @NonNull FrameLayout viewEmployment,
                                       @NonNull FrameLayout viewNationality,
                                       @NonNull FrameLayout viewSenior,
                                       @NonNull FrameLayout viewTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cardBackUpload = cardBackUpload;
        this.cardUpload = cardUpload;
        this.etCompany = etCompany;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.rbDriverLicense = rbDriverLicense;
        this.rbIdCard = rbIdCard;
        this.rbPassport = rbPassport;
        this.rgCertificates = rgCertificates;
        this.tvBirth = tvBirth;
        this.tvCountry = tvCountry;
        this.tvDoc = tvDoc;
        this.tvEmployment = tvEmployment;
        this.tvNationality = tvNationality;
        this.tvReq = tvReq;
        this.tvSenior = tvSenior;
        this.tvTitle = tvTitle;
        this.viewBirth = viewBirth;
        this.viewCountry = viewCountry;
        this.viewEmployment = viewEmployment;
        this.viewNationality = viewNationality;
        this.viewSenior = viewSenior;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against a
     * container.
     */
    @NonNull
    public static FragProfilePersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static FragProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only affects how layout params are built. Attaching is left to the
        // explicit addView.
        View root = inflater.inflate(R.layout.frag_profile_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragProfilePersonalBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. After the chain fails, it still holds the ID that
        // was not found.
        int id;
        // Lookup order: btn_submit, card_back_upload, card_upload, the three et_* fields, the
        // three rb_* buttons, rg_certificates, the eight tv_* views, then the six view_* frames.
        // If both tv_req and view_title are missing, tv_req is reported because it comes first.
        id = R.id.btn_submit;
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.card_back_upload;
            FrameLayout cardBackUpload = ViewBindings.findChildViewById(rootView, id);
            if (cardBackUpload != null) {
                id = R.id.card_upload;
                FrameLayout cardUpload = ViewBindings.findChildViewById(rootView, id);
                if (cardUpload != null) {
                    id = R.id.et_company;
                    EditText etCompany = ViewBindings.findChildViewById(rootView, id);
                    if (etCompany != null) {
                        id = R.id.et_first_name;
                        EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
                        if (etFirstName != null) {
                            id = R.id.et_last_name;
                            EditText etLastName = ViewBindings.findChildViewById(rootView, id);
                            if (etLastName != null) {
                                id = R.id.rb_driver_license;
                                RadioButton rbDriverLicense = ViewBindings.findChildViewById(rootView, id);
                                if (rbDriverLicense != null) {
                                    id = R.id.rb_id_card;
                                    RadioButton rbIdCard = ViewBindings.findChildViewById(rootView, id);
                                    if (rbIdCard != null) {
                                        id = R.id.rb_passport;
                                        RadioButton rbPassport = ViewBindings.findChildViewById(rootView, id);
                                        if (rbPassport != null) {
                                            // The RadioGroup is checked after its buttons. A
                                            // layout missing both rb_id_card and rg_certificates
                                            // reports rb_id_card.
                                            id = R.id.rg_certificates;
                                            RadioGroup rgCertificates = ViewBindings.findChildViewById(rootView, id);
                                            if (rgCertificates != null) {
                                                id = R.id.tv_birth;
                                                TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBirth != null) {
                                                    id = R.id.tv_country;
                                                    TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCountry != null) {
                                                        id = R.id.tv_doc;
                                                        TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDoc != null) {
                                                            id = R.id.tv_employment;
                                                            TextView tvEmployment = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvEmployment != null) {
                                                                id = R.id.tv_nationality;
                                                                TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvNationality != null) {
                                                                    id = R.id.tv_req;
                                                                    TextView tvReq = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvReq != null) {
                                                                        id = R.id.tv_senior;
                                                                        TextView tvSenior = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSenior != null) {
                                                                            // R.id.tv_title is one app-wide ID value. Here the
                                                                            // lookup expects a TextView, while other bindings
                                                                            // expect AppTextView at the same ID in their own
                                                                            // layouts.
                                                                            id = R.id.tv_title;
                                                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.view_birth;
                                                                                FrameLayout viewBirth = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewBirth != null) {
                                                                                    id = R.id.view_country;
                                                                                    FrameLayout viewCountry = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewCountry != null) {
                                                                                        id = R.id.view_employment;
                                                                                        FrameLayout viewEmployment = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewEmployment != null) {
                                                                                            id = R.id.view_nationality;
                                                                                            FrameLayout viewNationality = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewNationality != null) {
                                                                                                id = R.id.view_senior;
                                                                                                FrameLayout viewSenior = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewSenior != null) {
                                                                                                    id = R.id.view_title;
                                                                                                    FrameLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewTitle != null) {
                                                                                                        // Reached only after all twenty-four lookups have
                                                                                                        // succeeded. The cast still fails if the root is not
                                                                                                        // a LinearLayout.
                                                                                                        return new FragProfilePersonalBinding((LinearLayout) rootView,
                                                                                                                btnSubmit, cardBackUpload, cardUpload, etCompany, etFirstName,
                                                                                                                etLastName, rbDriverLicense, rbIdCard, rbPassport, rgCertificates,
                                                                                                                tvBirth, tvCountry, tvDoc, tvEmployment, tvNationality, tvReq,
                                                                                                                tvSenior, tvTitle, viewBirth, viewCountry, viewEmployment,
                                                                                                                viewNationality, viewSenior, viewTitle);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if view_senior is the only missing view, the chain passes twenty-two
        // checks, id equals R.id.view_senior, and the exception message ends with the resource
        // name for id/view_senior.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
