/*
 * Runs a profile step that collects personal details, an identity document and employment answers,
 * then posts them as one update. initView finds the views, builds the fixed title, birth-date,
 * employment and citizenship pickers, and sets up two image-upload cards. load then starts three
 * independent requests: one for countries, one for nationalities and one for the saved record. The
 * country and nationality pickers exist only after their lists arrive. Picker listeners and the
 * saved-record callback both write the shared selection fields, and submitProfile reads them back
 * as request parameters. When the inherited visible flag is set, inputs are locked and submit only
 * moves on.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.NationalityObj;
import com.brilaria.eight.entity.SimpleObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.setting.DictApi;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelDatePicker;
import com.brilaria.eight.view.picker.wheelPicker.picker.WheelPicker;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.profile.KycForm;

public class PersonalInfoFragment extends ProfileBaseFragment implements View.OnClickListener {

    /**
     * SOURCE_PRIMARY and SOURCE_DEFAULT are both 1 and SOURCE_ALTERNATE is 2; only SOURCE_DEFAULT
     * is passed to UploadImageCard.create here.
     */
    public static final int SOURCE_PRIMARY = 1;
    public static final int SOURCE_DEFAULT = 1;
    public static final int SOURCE_ALTERNATE = 1 + SOURCE_PRIMARY;
    /**
     * Document types are numbered 1 passport, 2 ID card and 3 driver license. These values are
     * compared with the saved cardType and are sent back as the cardType parameter.
     */
    public static final int CARD_TYPE_PASSPORT = 1;
    public static final int CARD_TYPE_ID_CARD = 1 + CARD_TYPE_PASSPORT;
    public static final int CARD_TYPE_DRIVER_LICENSE = 1 + CARD_TYPE_ID_CARD;


    View titleView;
    TextView titleText;

    EditText firstNameInput;
    EditText lastNameInput;

    View birthView;
    TextView birthText;

    View countryView;
    TextView countryText;

    View nationalityView;
    TextView nationalityText;

    RadioGroup certificateGroup;

    View employmentView;
    TextView employmentText;

    EditText companyInput;

    View seniorView;
    TextView seniorText;

    private Button submitButton;
    private ViewGroup cardContainer;
    private ViewGroup cardBackContainer;
    TextView borderDocLinkPlaceholder;
    TextView requiredLinkPlaceholder;

    /**
     * Ids chosen in the pickers, or read from the saved record. Each one stays 0 until set, so an
     * untouched field is submitted as "0".
     */
    private long titleId;
    private long employmentStatusId;
    private long nationalityId;
    private long birthCountryId;
    private long noUsCitizenId;

    /**
     * Starts as passport in setupCertificateSelection. The radio listener and the saved record can
     * change it later, and it decides whether a back image is required and sent.
     */
    private int cardType;

    private WheelPicker titlePicker;
    private WheelDatePicker birthPicker;
    private WheelPicker countryPicker;
    private WheelPicker nationalityPicker;
    private WheelPicker employmentPicker;
    private WheelPicker seniorPicker;

    private UploadImageCard passportUploader;
    private UploadImageCard backUploader;

    /**
     * The fixed option lists are kept as fields so the saved-record callback can turn stored ids
     * back into display text.
     */
    private List<SimpleObj> titleOptions;
    private List<SimpleObj> employmentOptions;
    private List<SimpleObj> seniorOptions;

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_personal;
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.view_title);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        firstNameInput = (EditText) view.findViewById(R.id.et_first_name);
        lastNameInput = (EditText) view.findViewById(R.id.et_last_name);
        birthView = view.findViewById(R.id.view_birth);
        birthText = (TextView) view.findViewById(R.id.tv_birth);
        countryView = view.findViewById(R.id.view_country);
        countryText = (TextView) view.findViewById(R.id.tv_country);
        nationalityView = view.findViewById(R.id.view_nationality);
        nationalityText = (TextView) view.findViewById(R.id.tv_nationality);
        certificateGroup = (RadioGroup) view.findViewById(R.id.rg_certificates);

        employmentView = view.findViewById(R.id.view_employment);
        employmentText = (TextView) view.findViewById(R.id.tv_employment);
        companyInput = (EditText) view.findViewById(R.id.et_company);
        seniorView = view.findViewById(R.id.view_senior);
        seniorText = (TextView) view.findViewById(R.id.tv_senior);

        submitButton = (Button) view.findViewById(R.id.btn_submit);
        cardContainer = (ViewGroup) view.findViewById(R.id.card_upload);
        cardBackContainer = (ViewGroup) view.findViewById(R.id.card_back_upload);
        borderDocLinkPlaceholder = (TextView) view.findViewById(R.id.tv_doc);
        requiredLinkPlaceholder = (TextView) view.findViewById(R.id.tv_req);

        // The front card is reused for every document type, and only its prompt and tracking key
        // change. The back card matters only for an ID card.
        passportUploader = UploadImageCard.create(cardContainer, SOURCE_DEFAULT);
        backUploader =  UploadImageCard.create(cardBackContainer, SOURCE_DEFAULT);
        // The cards get distinct request codes, 257 and 258, because onActivityResult passes every
        // result to both of them.
        passportUploader.setRequestCode(257);
        backUploader.setRequestCode(258);
        passportUploader.getUploadText().setText(R.string.s4_107);
        backUploader.getUploadText().setText(R.string.s4_21);
        // These tracking keys match the passport choice that setupCertificateSelection preselects.
        // The radio listener rewrites the front card's key when the document type changes.
        passportUploader.trackKey = "load_passport";
        backUploader.trackKey = "load_back_ID";

        submitButton.setOnClickListener(this);

        TextLinkHelper.setLinkText(borderDocLinkPlaceholder, R.string.s4_11, R.color.common_blue, getString(R.string.s4_111), AppConfig.DOC_LINK);
        TextLinkHelper.setLinkText(requiredLinkPlaceholder, R.string.s4_18, R.color.common_blue, getString(R.string.s4_112), AppConfig.REQ_LINK);

        // The pickers must exist before load's base-info callback runs, because that callback
        // reads titleOptions, employmentOptions and seniorOptions.
        setupTitlePicker();
        setupBirthPicker();
        setupCertificateSelection();
        setupEmploymentPicker();
        setupSeniorPicker();

        // In the visible state the rows get no click listener, so their pickers never open. Text
        // fields, upload cards and radio buttons are disabled separately.
        if (visible) {
            disableInputs();
        } else {
            titleView.setOnClickListener(this);
            birthView.setOnClickListener(this);
            countryView.setOnClickListener(this);
            nationalityView.setOnClickListener(this);
            employmentView.setOnClickListener(this);
            seniorView.setOnClickListener(this);
        }
    }

    private void setupSeniorPicker() {
        // The citizenship choice has two entries with ids 1 and 0. The saved-record callback
        // relies on this order, showing index 0 for id 1 and index 1 for anything else.
        seniorOptions = StringUtils.parseOptions(getString(R.string.s4_97), new long[]{1, 0});
        seniorPicker = new WheelPicker(getActivity(), seniorOptions);
        seniorPicker.setOnItemSelectedListener(
            new WheelPicker.OnItemSelectedListener<SimpleObj>() {
                @Override
                public void onItemSelected(
                    int position, SimpleObj item) {
                    // Only the id is kept for submission. The text is shown in seniorText, which
                    // isFormValid checks for emptiness.
                    noUsCitizenId = item.getId();
                    seniorText.setText(item.getText());
                }
            }
        );
    }

    private void setupEmploymentPicker() {
        // Employment statuses carry ids 1 to 4 in list order. The saved employmentStatus is
        // matched against these ids to find its label.
        employmentOptions = StringUtils.parseOptions(getString(R.string.s4_16), new long[]{1, 2, 3, 4});
        employmentPicker = new WheelPicker(getActivity(), employmentOptions);
        employmentPicker.setOnItemSelectedListener(
            new WheelPicker.OnItemSelectedListener<SimpleObj>() {
                @Override
                public void onItemSelected(
                    int position, SimpleObj item) {
                    employmentStatusId = item.getId();
                    employmentText.setText(item.getText());
                }
            });
    }

    private void setupCertificateSelection() {
        // The field and the first radio button are set directly, so a form submitted without
        // touching the group still reports passport, type 1.
        cardType = CARD_TYPE_PASSPORT;
        ((RadioButton) certificateGroup.getChildAt(0)).setChecked(true);
        certificateGroup.setOnCheckedChangeListener(
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(
                    RadioGroup group, @IdRes int checkedId) {
                    // Each branch keeps four things in step: cardType, the front card's prompt,
                    // whether the back card shows, and the front card's tracking key.
                    switch (checkedId) {
                        case R.id.rb_passport:
                            cardType = CARD_TYPE_PASSPORT;
                            passportUploader.setUploadText(getString(R.string.s4_107));
                            backUploader.hide();
                            passportUploader.trackKey = "load_passport";
                            break;
                        case R.id.rb_id_card:
                            cardType = CARD_TYPE_ID_CARD;
                            passportUploader.setUploadText(getString(R.string.s4_20));
                            // Only the ID card type shows the back upload, which matches the extra
                            // check in isFormValid and the cardPic2 parameter.
                            backUploader.show();
                            passportUploader.trackKey = "load_front_ID";
                            break;
                        case R.id.rb_driver_license:
                            cardType = CARD_TYPE_DRIVER_LICENSE;
                            passportUploader.setUploadText(getString(R.string.s4_108));
                            backUploader.hide();
                            passportUploader.trackKey = "load_drivers_license";
                            break;
                    }
                }
            });
    }

    private void setupBirthPicker() {
        birthPicker = new WheelDatePicker(getActivity());
        birthPicker.setLabel("", "", "");
        Date date = new Date();
        // Date.getYear counts years from 1900 and getMonth counts from 0, so both are shifted to
        // calendar values before they are used.
        int currentYear = date.getYear() + 1900;
        int currentMonth = date.getMonth() + 1;
        // The selectable range runs from the same day one hundred years ago up to today, and today
        // is preselected.
        birthPicker.setRangeStart(currentYear - 100, currentMonth, date.getDate());
        birthPicker.setRangeEnd(currentYear, currentMonth, date.getDate());
        birthPicker.setSelectedItem(currentYear, currentMonth, date.getDate());
        birthPicker.setOnDateSelectedListener(
            new WheelDatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String year, String month, String day) {
                    // The picker's strings are joined in month/day/year order. This text is
                    // checked by isFormValid and sent unchanged as the birth parameter.
                    birthText.setText(month + "/" + day + "/" + year);
                }
            });
    }

    private void setupTitlePicker() {
        // Title ids run from 1 to 5 in list order, and the saved title id is looked up among them.
        titleOptions = StringUtils.parseOptions(getString(R.string.s4_4), new long[]{1, 2, 3, 4, 5});
        titlePicker = new WheelPicker(getActivity(), titleOptions);
        titlePicker.setOnItemSelectedListener(
            new WheelPicker.OnItemSelectedListener<SimpleObj>() {
                @Override
                public void onItemSelected(
                    int position, SimpleObj item) {
                    titleId = item.getId();
                    titleText.setText(item.getText());
                }
            });
    }

    /**
     * Used only in the visible state, where the form is shown but not edited.
     */
    private void disableInputs() {
        firstNameInput.setEnabled(false);
        lastNameInput.setEnabled(false);
        companyInput.setEnabled(false);

        passportUploader.setClickable(false);
        backUploader.setClickable(false);

        // Every child of the group is disabled, so no document type can be chosen.
        int radioCount = certificateGroup.getChildCount();
        for (int i = 0; i < radioCount; i++) {
            View radioBtn = certificateGroup.getChildAt(i);
            radioBtn.setEnabled(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both cards receive the same result, and each is given its own request code in initView.
        passportUploader.onActivityResult(requestCode, resultCode, data);
        backUploader.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void load() {

        // loaded is set before any reply arrives. A failure in any of the three requests sets it
        // back to false, and a success leaves it unchanged.
        loaded = true;

        // The country picker is built only when this list arrives, so a click on the country row
        // does nothing before then.
        DictApi.getCountries(
            getContext(),
            new ListResponseCallback<CommonResponse4List<CountryObj>>(CountryObj.class) {

                @Override
                public void onFailure(String code, String msg) {
                    loaded = false;
                }

                @Override
                public void onSuccess(CommonResponse4List<CountryObj> rp) {
                    setupCountryPicker(rp.getData());
                }
            });

        DictApi.getNationalities(
            getContext(),
            new ListResponseCallback<CommonResponse4List<NationalityObj>>(NationalityObj.class) {

                @Override
                public void onFailure(String code, String msg) {
                    loaded = false;
                }

                @Override
                public void onSuccess(CommonResponse4List<NationalityObj> rp) {
                    setupNationalityPicker(rp.getData());
                }
            });

        // This request runs independently of the two list requests, so the saved country and
        // nationality names are shown without waiting for those pickers.
        ProfileApi.loadBase(
            getContext(),
            new JsonCallback<CommonResponse<KycForm.BaseInfo>>(KycForm.BaseInfo.class) {

                @Override
                public void onFailure(String code, String msg) {
                    loaded = false;
                }

                @Override
                public void onSuccess(CommonResponse<KycForm.BaseInfo> rp) {

                    final KycForm.BaseInfo baseInfo = rp.getData();
                    // With no saved record, the form keeps its defaults: passport, empty texts and
                    // ids of 0.
                    if (baseInfo == null) return;

                    titleId = baseInfo.getTitle();
                    // The label is looked up by id. If no option has the saved id, titleText keeps
                    // its current text, and titleId still holds the saved value.
                    for (SimpleObj title : titleOptions) {
                        if (title.getId() != titleId) continue;
                        titleText.setText(title.getText());
                        break;
                    }

                    firstNameInput.setText(baseInfo.getFirstName());
                    lastNameInput.setText(baseInfo.getLastName());

                    // The saved birth string is shown as is. The birth picker's own selection is
                    // not moved to match it.
                    birthText.setText(baseInfo.getBirth());
                    birthCountryId = baseInfo.getBirthCountryId();
                    countryText.setText(baseInfo.getBirthCountryName());
                    nationalityId = baseInfo.getNationalityId();
                    nationalityText.setText(baseInfo.getNationalityName());

                    // Only the radio button, the front prompt and the back card's visibility
                    // follow the saved type. The front card's tracking key is not updated here.
                    cardType = baseInfo.getCardType();
                    switch (cardType) {
                        case CARD_TYPE_PASSPORT:
                            // Passport selected by default
                            break;
                        case CARD_TYPE_ID_CARD:
                            ((RadioButton) certificateGroup.getChildAt(2)).setChecked(true);
                            passportUploader.setUploadText(getString(R.string.s4_20));
                            backUploader.show();
                            break;
                        case CARD_TYPE_DRIVER_LICENSE:
                            ((RadioButton) certificateGroup.getChildAt(4)).setChecked(true);
                            passportUploader.setUploadText(getString(R.string.s4_108));
                            break;
                    }
                    // Both saved images are passed to the cards, whatever the document type is.
                    passportUploader.setImageUrl(baseInfo.getCardPic1());
                    backUploader.setImageUrl(baseInfo.getCardPic2());

                    companyInput.setText(baseInfo.getCompanyName());
                    employmentStatusId = baseInfo.getEmploymentStatus();
                    // The label is looked up the same way as the title. An unknown status id
                    // leaves the text unchanged.
                    for (SimpleObj employ : employmentOptions) {
                        if (employ.getId() != employmentStatusId) continue;
                        employmentText.setText(employ.getText());
                        break;
                    }

                    noUsCitizenId = baseInfo.getNoUsCitizen();
                    // Any value other than 1, including 0, shows the second option's text.
                    if (noUsCitizenId == 1){
                        seniorText.setText(seniorOptions.get(0).getText());
                    }else {
                        seniorText.setText(seniorOptions.get(1).getText());
                    }
                }
            });
    }

    /**
     * This picker is built on each successful nationality reply, replacing any earlier instance.
     */
    private void setupNationalityPicker(List<NationalityObj> data) {
        nationalityPicker = new WheelPicker(getActivity(), data);
        nationalityPicker.setOffset(3);

        nationalityPicker.setOnItemSelectedListener(
            new WheelPicker.OnItemSelectedListener<NationalityObj>() {
                @Override
                public void onItemSelected(
                    int position, NationalityObj item) {
                    // The id and the name both come from the chosen item, so the displayed name
                    // always matches the submitted nationalityId.
                    nationalityId = item.getNationalityId();
                    nationalityText.setText(item.getNationalityName());
                }
            });
    }

    private void setupCountryPicker(List<CountryObj> data) {
        countryPicker = new WheelPicker(getActivity(), data);
        countryPicker.setOffset(3);

        countryPicker.setOnItemSelectedListener(
            new WheelPicker.OnItemSelectedListener<CountryObj>() {
                @Override
                public void onItemSelected(
                    int position, CountryObj item) {
                    birthCountryId = item.getCountryId();
                    countryText.setText(item.getCountryName());
                }
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_birth:
                // These null checks matter for the country and nationality pickers, which stay
                // null until their lists load.
                if (birthPicker != null) {
                    birthPicker.show();
                }
                break;
            case R.id.view_country:
                if (countryPicker != null) {
                    countryPicker.show();
                }
                break;
            case R.id.view_nationality:
                if (nationalityPicker != null) {
                    nationalityPicker.show();
                }
                break;
            case R.id.view_employment:
                if (employmentPicker != null) {
                    employmentPicker.show();
                }
                break;
            case R.id.view_senior:
                if (seniorPicker != null) {
                    seniorPicker.show();
                }
                break;
            case R.id.view_title:
                if (titlePicker != null) {
                    titlePicker.show();
                }
                break;
            case R.id.btn_submit:
                // In the visible state, submit skips validation and the request and only moves to
                // the next step.
                if (visible) {
                    navigateNext();
                }else {
                    if (isFormValid()) {
                        submitProfile();
                    } else {
                        // One generic message is shown whichever field is missing.
                        showCusToast(getString(R.string.s19_12));
                    }
                }
                break;
        }
    }

    /**
     * The form is checked through the displayed text, not the ids. A label restored from the saved
     * record therefore counts as filled even if its id was never set by a picker.
     */
    private boolean isFormValid() {

        if (StringUtils.isEmpty(titleText.getText().toString()))
            return false;
        if (StringUtils.isEmpty(firstNameInput.getText().toString()))
            return false;
        if (StringUtils.isEmpty(lastNameInput.getText().toString()))
            return false;
        if (StringUtils.isEmpty(birthText.getText().toString()))
            return false;
        if (StringUtils.isEmpty(countryText.getText().toString()))
            return false;
        if (StringUtils.isEmpty(nationalityText.getText().toString()))
            return false;
        // The front image is required for every document type.
        if (StringUtils.isEmpty(passportUploader.getUrl()))
            return false;
        // Back File is needed for ID Document type
        if (cardType == CARD_TYPE_ID_CARD && StringUtils.isEmpty(backUploader.getUrl()))
            return false;
        // The company name is required regardless of the chosen employment status.
        if (StringUtils.isEmpty(employmentText.getText().toString()))
            return false;
        if (StringUtils.isEmpty(companyInput.getText().toString()))
            return false;
        if (StringUtils.isEmpty(seniorText.getText().toString()))
            return false;

        return true;
    }

    private void submitProfile() {
        // Both branches log the same event name, and a different label is used depending on
        // isRecentlyRegistered.
        if (isRecentlyRegistered()) {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "1_profile_today");
        } else {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "1_complete_profile_before");
        }

        // A LinkedHashMap keeps the parameters in the order they are added.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("firstName", firstNameInput.getText().toString());
        params.put("lastName", lastNameInput.getText().toString());
        // The ids are sent as decimal strings; for example, title id 3 becomes "3".
        params.put("title", String.valueOf(titleId));
        params.put("birth", birthText.getText().toString());
        params.put("birthCountryId", String.valueOf(birthCountryId));
        params.put("nationalityId", String.valueOf(nationalityId));
        params.put("cardType", String.valueOf(cardType));
        params.put("cardPic1", passportUploader.getUrl());
        // cardPic2 is added only for an ID card, so passport and driver-license submissions omit
        // it.
        if (cardType == CARD_TYPE_ID_CARD) {
            params.put("cardPic2", backUploader.getUrl());
        }
        params.put("employmentStatus", String.valueOf(employmentStatusId));
        params.put("companyName", companyInput.getText().toString());
        params.put("noUsCitizen", String.valueOf(noUsCitizenId));

        ProfileApi.updateBase(
            getContext(),
            params,
            new ActivityResponseCallback((BaseActivity) getActivity()) {
                @Override
                public void onFailure(String code, String msg) {
                    // The server's message is shown, and then reloadProfile runs.
                    showCusToast(msg);
                    reloadProfile();
                }

                @Override
                public void onSuccess(String msg) {
                    navigateNext();
                }
            });
    }

}
