/*
 * Collects and submits a contact-details profile step: country, city, address, zip code, a
 * verified email, two phone contacts and a residence-proof image. initView binds the views and
 * sets up the phone-type picker with defaults. It then either locks editing or wires the selector
 * clicks, depending on the inherited visible flag. load fetches the country list and any saved
 * contact details asynchronously. The chosen country id, email state and phone-type ids are kept
 * in fields that fillForm, both pickers and onActivityResult write, and that isFormValid and
 * submitForm read. A valid submit posts the form, and success moves on through navigateNext.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.SimpleObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.setting.DictApi;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.profile.KycForm;

public class ContactInfoFragment extends ProfileBaseFragment implements View.OnClickListener {
    private ScrollView scrollView;
    private ViewGroup uploadContainer;
    private UploadImageCard residenceUpload;
    private View countryView;
    private TextView countryText;
    private EditText cityInput;
    private EditText addressInput;
    private EditText zipInput;
    private TextView emailText;
    private TextView verifyText;
    private TextView primaryTypeText;
    private TextView secTypeText;
    private EditText primaryCodeInput;
    private EditText secCodeInput;
    private EditText primaryNumInput;
    private EditText secNumInput;
    private Button prevButton;
    private Button submitButton;
    private TextView docText;

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_contact;
    }

    @Override
    public void initView(View rootView) {
        scrollView = (ScrollView) rootView.findViewById(R.id.sv);
        uploadContainer = (ViewGroup) rootView.findViewById(R.id.card_upload);
        // The second argument, 2, is what the card later sends as the "type" field of its upload
        // request.
        residenceUpload = UploadImageCard.create(uploadContainer, 2);
        // The card answers picker results with code 257 and preview results with 357 (257 + 100),
        // so no other request from this fragment may use those codes.
        residenceUpload.setRequestCode(257);
        // Logged as the event label whenever the upload card is tapped while clickable.
        residenceUpload.trackKey = "load_residence";
        countryView = rootView.findViewById(R.id.view_country);
        countryText = (TextView) rootView.findViewById(R.id.tv_country);
        cityInput = (EditText) rootView.findViewById(R.id.et_city);
        addressInput = (EditText) rootView.findViewById(R.id.et_address);
        zipInput = (EditText) rootView.findViewById(R.id.et_zip_code);
        emailText = (TextView) rootView.findViewById(R.id.tv_email);
        verifyText = (TextView) rootView.findViewById(R.id.tv_verify);
        primaryTypeText = (TextView) rootView.findViewById(R.id.tv_primary_type);
        secTypeText = (TextView) rootView.findViewById(R.id.tv_sec_type);
        primaryCodeInput = (EditText) rootView.findViewById(R.id.et_primary_code);
        primaryNumInput = (EditText) rootView.findViewById(R.id.et_primary_num);
        secCodeInput = (EditText) rootView.findViewById(R.id.et_sec_code);
        secNumInput = (EditText) rootView.findViewById(R.id.et_sec_num);
        prevButton = (Button) rootView.findViewById(R.id.btn_prev);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        docText = (TextView) rootView.findViewById(R.id.tv_doc);

        prevButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        TextLinkHelper.setLinkText(docText, R.string.s4_11, R.color.common_blue,
                getString(R.string.s4_111), AppConfig.DOC_URL);
        //fill profile data if exists
        UserInfoDao userInfoDao = new UserInfoDao(
                getContext());
        // Only the email is prefilled from the locally stored user; every other field waits for
        // the server's contact data in load.
        UserInfo user = userInfoDao.getUser();
        if (user != null) {
            emailText.setText(user.getUserName());
        }
        // Must run before the contact data arrives, because fillForm loops over telTypes to find
        // the labels for the saved type ids.
        initTelTypes();

        // In the visible mode the text inputs and the upload card are disabled, and the country,
        // verify and phone-type views get no click listener, so only the previous and submit
        // buttons respond.
        if (visible) {
            disableEditing();
        } else {
            countryView.setOnClickListener(this);
            verifyText.setOnClickListener(this);
            primaryTypeText.setOnClickListener(this);
            secTypeText.setOnClickListener(this);
        }
    }

    @Override
    protected void load() {
        // Marked as loaded before the two requests go out; either failure clears the flag again,
        // so one failed request is enough for the data to count as not loaded.
        loaded = true;
        DictApi.getCountries(getContext(), new ListResponseCallback<CommonResponse4List<CountryObj>>(CountryObj.class) {
            @Override
            public void onFailure(String code, String printCode) {
                loaded = false;
            }

            @Override
            public void onSuccess(CommonResponse4List<CountryObj> result) {
                // The country picker exists only after this call, which is why the country click
                // checks it for null; focusing the city input and scrolling to the top then put
                // the form back at its start.
                initCountryPicker(result.getData());
                cityInput.requestFocus();
                scrollView.scrollTo(0, 0);
            }
        });
        // This request and the country request run independently, so fillForm can run before or
        // after the country picker is built.
        ProfileApi.loadContact(getContext(), new JsonCallback<CommonResponse<KycForm.ContactDetail>>
                (KycForm.ContactDetail.class) {
            @Override
            public void onFailure(String code, String printCode) {
                loaded = false;
            }

            @Override
            public void onSuccess(CommonResponse<KycForm.ContactDetail> result) {
                if (result.getData() != null) {
                    fillForm(result.getData());
                }
            }
        });

    }

    private List<SimpleObj> telTypes;

    /**
     * 1 first
     * 2 second
     */
    private int selectingSlot;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is started from the verify link. Only a return with result code 102 shows
        // the returned email, locks the link and sets emailVerified to 1, which isFormValid
        // requires. Every other result goes to the upload card, which reacts only to its own codes
        // 257 and 357.
        if (requestCode == 101 && resultCode == 102) {
            String email = data.getStringExtra("email");
            emailText.setText(email);
            verifyText.setText(R.string.s4_102);
            verifyText.setTextColor(getResources().getColor(R.color.battleshipGrey));
            verifyText.setEnabled(false);
            emailVerified = 1;
        } else {
            residenceUpload.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Copies the server's contact details into the fields and inputs; the verify link is locked
     * only when emailActive equals 1.
     */
    private void fillForm(KycForm.ContactDetail contactDetail) {
        countryId = contactDetail.getCountryId();
        emailVerified = contactDetail.getEmailActive();
        countryText.setText(contactDetail.getCountryName());
        cityInput.setText(contactDetail.getCity());
        addressInput.setText(contactDetail.getFullAddress());
        zipInput.setText(contactDetail.getZipCode());
        if (contactDetail.getEmailActive() == 1) {
            verifyText.setText(R.string.s4_102);
            verifyText.setTextColor(getResources().getColor(R.color.battleshipGrey));
            verifyText.setEnabled(false);
        }
        // The type ids are stored even if no entry of telTypes matches them, in which case the
        // label keeps its default text from initTelTypes.
        firstContactType = contactDetail.getFirstContactTelType();
        primaryCodeInput.setText(contactDetail.getFirstContactTelCode());
        primaryNumInput.setText(contactDetail.getFirstContactTelNum());
        secContactType = contactDetail.getSecContactTelType();
        secCodeInput.setText(contactDetail.getSecContactTelCode());
        secNumInput.setText(contactDetail.getSecContactTelNum());
        // Matches each saved type id against the option ids; for example, a firstContactTelType of
        // 3 shows the text of the option with id 3.
        for (SimpleObj obj : telTypes) {
            if (firstContactType == obj.getId()) {
                primaryTypeText.setText(obj.getText());
            }
            if (secContactType == obj.getId()) {
                secTypeText.setText(obj.getText());
            }
        }
        // setImageUrl ignores an empty URL, so a profile without a saved proof leaves the card in
        // its empty state.
        residenceUpload.setImageUrl(contactDetail.getProofResidencePic());
    }

    private void initTelTypes() {
        // Builds the phone-type options from a string resource paired with the ids 1, 2 and 3;
        // these ids are what gets sent as the contact types.
        telTypes = com.brilaria.eight.tools.StringUtils.toSimpleObjList(getString(R.string.s4_36), new long[]{1, 2, 3});
        telTypePicker = new WheelPicker<>(getActivity(), telTypes);
        // Both slots start on the first option, so a submit always carries a type id even if the
        // user never opens the picker.
        firstContactType = telTypes.get(0).getId();
        primaryTypeText.setText(telTypes.get(0).getText());
        secContactType = telTypes.get(0).getId();
        secTypeText.setText(telTypes.get(0).getText());
        telTypePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener<SimpleObj>() {
            @Override
            public void onItemSelected(int position, SimpleObj data) {
                // One picker serves both phone rows; onClick sets selectingSlot to 1 or 2 before
                // showing it. While it is still 0, a selection changes nothing.
                if (selectingSlot == 1) {
                    firstContactType = data.getId();
                    primaryTypeText.setText(data.getText());
                } else if (selectingSlot == 2) {
                    secContactType = data.getId();
                    secTypeText.setText(data.getText());
                }
            }
        });
    }

    private long countryId;
    private int emailVerified;
    private long firstContactType;
    private long secContactType;
    private WheelPicker countryPicker;
    private WheelPicker telTypePicker;

    /**
     * Choosing a country stores its id and overwrites both phone code inputs with that country's
     * dialling code, replacing anything typed there.
     */
    private void initCountryPicker(List<CountryObj> countries) {
        countryPicker = new WheelPicker<>(getActivity(), countries);
        countryPicker.setOffset(3);
        countryPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener<CountryObj>() {
            @Override
            public void onItemSelected(int position, CountryObj data) {
                countryId = data.getCountryId();
                countryText.setText(data.getCountryName());
                primaryCodeInput.setText(data.getTelCode());
                secCodeInput.setText(data.getTelCode());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_prev:
                refreshView();
                break;
            case R.id.btn_submit:

                // In the visible mode submit skips validation and the request and only moves to
                // the next step.
                if (visible) {
                    navigateNext();
                } else {
                    if (isFormValid()) {
                        submitForm();
                    } else {
                        showCusToast(getString(R.string.s19_12));
                    }
                }
                break;
            case R.id.tv_primary_type:
                // Set before the picker is shown, so the shared listener knows which row to
                // update.
                selectingSlot = 1;
                if (telTypePicker != null) {
                    telTypePicker.show();
                }
                break;
            case R.id.tv_sec_type:
                selectingSlot = 2;
                if (telTypePicker != null) {
                    telTypePicker.show();
                }
                break;
            case R.id.tv_verify:
                EventTracker.logPairedEvent(getActivity(), "complete_profile", "verify_email");
                Intent intent = new Intent(getContext(), ChangeEmailAct.class);
                // The result comes back through onActivityResult under request code 101.
                startActivityForResult(intent, 101);
                break;
            case R.id.view_country:
                if (countryPicker != null) {
                    countryPicker.show();
                }
                break;
        }
    }

    private void submitForm() {
        // The event label depends on whether the account counts as recently registered; the
        // request is sent the same way in both cases.
        if (isRecentlyRegistered()) {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "2_profile_today");
        } else {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "2_complete_profile_before");
        }

        // Ids are sent as decimal strings. The phone codes and numbers are not checked by
        // isFormValid, so they may be sent empty.
        Map<String, String> params = new HashMap<>();
        params.put("countryId", String.valueOf(countryId));
        params.put("city", cityInput.getText().toString());
        params.put("fullAddress", addressInput.getText().toString());
        params.put("zipCode", zipInput.getText().toString());
        params.put("firstContactTelType", String.valueOf(firstContactType));
        params.put("firstContactTelCode", primaryCodeInput.getText().toString());
        params.put("firstContactTelNum", primaryNumInput.getText().toString());
        params.put("secContactTelType", String.valueOf(secContactType));
        params.put("secContactTelCode", secCodeInput.getText().toString());
        params.put("secContactTelNum", secNumInput.getText().toString());
        params.put("proofResidencePic", residenceUpload.getUrl());

        ProfileApi.updateContact(getContext(), params, new ActivityResponseCallback((BaseActivity) getActivity()) {
            @Override
            public void onFailure(String code, String printCode) {
                // On failure the server's message is shown and the profile is reloaded; the form
                // is not advanced.
                showCusToast(printCode);
                reloadProfile();
            }

            @Override
            public void onSuccess(String result) {
                navigateNext();
            }
        });
    }


    /**
     * Returns false on the first empty required field. The country is checked by its displayed
     * name, not by countryId. The email counts only when emailVerified is exactly 1, and the
     * residence image only once the card holds a URL.
     */
    private boolean isFormValid() {
        if (com.brilaria.eight.tools.StringUtils.isEmpty(countryText.getText().toString())) {
            return false;
        }
        if (com.brilaria.eight.tools.StringUtils.isEmpty(cityInput.getText().toString())) {
            return false;
        }
        if (com.brilaria.eight.tools.StringUtils.isEmpty(addressInput.getText().toString())) {
            return false;
        }
        if (com.brilaria.eight.tools.StringUtils.isEmpty(zipInput.getText().toString())) {
            return false;
        }
        if (emailVerified != 1) {
            return false;
        }
        if (com.brilaria.eight.tools.StringUtils.isEmpty(residenceUpload.getUrl())) {
            return false;
        }

        return true;
    }

    /**
     * The upload card is not disabled as a view; setClickable(false) makes its onClick return
     * early instead.
     */
    private void disableEditing() {
        cityInput.setEnabled(false);
        addressInput.setEnabled(false);
        zipInput.setEnabled(false);
        primaryCodeInput.setEnabled(false);
        primaryNumInput.setEnabled(false);
        secCodeInput.setEnabled(false);
        secNumInput.setEnabled(false);
        residenceUpload.setClickable(false);
    }
}
