/*
 * Loads the form in two chained requests, first the backend component list and then the saved
 * profile map, so saved values can be written into fixed fields and rendered components alike. The
 * loading dialog opened before the first request is closed in the second one's callback. Picked
 * countries come back through onActivityResult and are kept as ids beside the visible names. The
 * saved phone and dialling code are remembered so the SMS code line appears only for a changed
 * number. Submit validates required fields, builds a string map from fields, ids and components,
 * and posts it; profileText and sendProfileSmsCode are also used by AccountFragment.
 */
package com.brilaria.eight.moudle.me.profile.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account.profile.AboutYouSubmitObj
import app.binding.FragAboutYouBinding
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.entity.DefaultObj
import com.brilaria.eight.moudle.me.profile.ProfileAct3
import com.brilaria.eight.moudle.me.profile.ProfileComponentUtil
import com.brilaria.eight.moudle.me.profile.SelectCountryAct
import com.brilaria.eight.moudle.me.profile.entity.ComponentObj
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import java.util.Calendar
import java.util.Locale

/**
 * KYC step "about you" (ProfileAct3 page 1): name, birth, nationality, address, ID number, tax
 * residence, PEP and US-citizen answers, phone (with an SMS code when it changes), the extra
 * components the backend lists for the form, and the declaration. The saved answers are filled in
 * on open; submit sends them and follows the answer's dialog buttons (linkJump).
 */
class AboutYouFragment : BaseProfileFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every callback checks it before
     * touching views, since network answers can arrive after the view is gone.
     */
    var binding: FragAboutYouBinding? = null

    /**
     * Ids of the chosen countries; 0 means none was picked or loaded, and 0 is also what submit
     * sends in that case.
     */
    private var nationalityId: Long = 0
    private var countryId: Long = 0
    private var taxCountryId: Long = 0
    /**
     * Phone number and dialling code as last loaded from the server, compared against the input by
     * showCodeLine. Both are null until showInfo runs, so before that any non-empty number shows
     * the code line.
     */
    private var savedPhone: String? = null
    private var savedTelCode: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragAboutYouBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // loadComponents chains into loadInfo itself, so the saved answers are applied only after
        // the components exist.
        loadComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that pending request callbacks see a null binding and skip their view work.
        binding = null
    }

    private fun initView() {
        val b = binding ?: return
        // Only these two source pages show a tip; for any other value, including null, tvTip keeps
        // its layout visibility.
        if (sourcePage() == "cashoutPage") {
            b.tvTip.visibility = View.VISIBLE
            b.tvTip.text = resources.getString(com.rynat.xtrend.R.string.s32_315)
        } else if (sourcePage() == "rechargePage") {
            b.tvTip.visibility = View.VISIBLE
            b.tvTip.text = resources.getString(com.rynat.xtrend.R.string.s32_157)
        }
        // Hidden until showCodeLine finds a changed number.
        b.codeView.visibility = View.GONE
        b.etBirth.setOnClickListener { pickBirth() }
        b.flBirth.setOnClickListener { pickBirth() }
        b.etNationality.setOnClickListener { pickCountry(ProfileAct3.REQUEST_CODE_NATIONALITY) }
        b.flNationality.setOnClickListener { pickCountry(ProfileAct3.REQUEST_CODE_NATIONALITY) }
        b.etCountry.setOnClickListener { pickCountry(ProfileAct3.REQUEST_CODE_COUNTRY) }
        b.flCountry.setOnClickListener { pickCountry(ProfileAct3.REQUEST_CODE_COUNTRY) }
        // The tax-country picker passes ProfileAct3.RESULT_CODE_TAX_COUNTRY as its request code,
        // and onActivityResult matches that same constant, so the two must change together.
        b.etTaxCountry.setOnClickListener { pickCountry(ProfileAct3.RESULT_CODE_TAX_COUNTRY) }
        b.flTaxCountry.setOnClickListener { pickCountry(ProfileAct3.RESULT_CODE_TAX_COUNTRY) }
        b.tvTelCode.setOnClickListener { pickTelCode() }
        b.ivTelCode.setOnClickListener { pickTelCode() }
        b.btnGetCode.setOnClickListener { sendCode() }
        b.btnSubmit.setOnClickListener { submit() }
        // Every edit of the number rechecks whether an SMS code is needed; this also fires when
        // showInfo writes the saved number.
        b.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showCodeLine()
        })
    }

    /** The SMS code line shows while the number or its dialling code differs from the saved one. */
    private fun showCodeLine() {
        val b = binding ?: return
        val phone = b.etPhone.text?.toString()?.trim() ?: ""
        // Example: with the saved number "7000" and code "+44", typing "70001" or picking another
        // code makes changed true; an empty field still hides the line below.
        val changed = phone != savedPhone || b.tvTelCode.text.toString() != savedTelCode
        b.codeView.visibility = if (phone.isNotEmpty() && changed) View.VISIBLE else View.GONE
    }

    private fun pickBirth() {
        val c = Calendar.getInstance()
        // The picker opens on today's date minus 18 years; the user may still choose any date.
        c.add(Calendar.YEAR, -18)
        DatePickerDialog(requireContext(), { _, y, m, d ->
            binding?.etBirth?.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d))
            // A picked date clears the marker that submit's required check may have shown.
            binding?.vBirthError?.visibility = View.GONE
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickCountry(requestCode: Int) {
        // With no attached activity the tap does nothing.
        activity?.let { SelectCountryAct.start(it, requestCode) }
    }

    private fun pickTelCode() {
        activity?.let { SelectCountryAct.launchForResult(it, ProfileAct3.REQUEST_CODE_PHONE_COUNTRY, true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing; a result without a CountryObj under "object", or one
        // arriving after the view is gone, is ignored too.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val country = data?.getSerializableExtra("object") as? CountryObj ?: return
        val b = binding ?: return
        // Each picker keeps the country id for submit and shows the name; only the two required
        // country fields get their error marker cleared.
        when (requestCode) {
            ProfileAct3.REQUEST_CODE_NATIONALITY -> {
                nationalityId = country.countryId
                b.etNationality.setText(country.countryName)
                b.vNationalityError.visibility = View.GONE
            }
            ProfileAct3.REQUEST_CODE_COUNTRY -> {
                countryId = country.countryId
                b.etCountry.setText(country.countryName)
                b.vCountryError.visibility = View.GONE
            }
            ProfileAct3.RESULT_CODE_TAX_COUNTRY -> {
                taxCountryId = country.countryId
                b.etTaxCountry.setText(country.countryName)
            }
            ProfileAct3.REQUEST_CODE_PHONE_COUNTRY -> {
                // Only the dialling code is taken, and the code line is rechecked because a new
                // code alone counts as a change.
                b.tvTelCode.text = country.telCode
                showCodeLine()
            }
        }
    }

    /** The extra components of the form, then the saved answers (which fill them too). */
    private fun loadComponents() {
        (activity as? BaseActivity)?.showLoadingDialog()
        // The loading dialog shown above stays up through both requests; loadInfo's callback
        // closes it.
        HttpClient.request(URL_COMPONENTS, object : HttpCallback<List<ComponentObj>>() {
            override fun onResponse(response: HttpResponse<List<ComponentObj>>) {
                // If the view is gone, the dialog is closed here and loadInfo is never started.
                val b = binding ?: run {
                    (activity as? BaseActivity)?.dismissLoading()
                    return
                }
                if (response.isSuccess()) {
                    // Old component views are removed first so a reload does not duplicate them;
                    // after a failed answer the container is left as it was.
                    b.llComponents.removeAllViews()
                    response.getData()?.forEach { ProfileComponentUtil.renderComponent(b.llComponents, it) }
                }
                // Runs whether or not the component list loaded, so the saved answers are still
                // shown.
                loadInfo()
            }
        })
    }

    private fun loadInfo() {
        HttpClient.request(URL_INFO, object : HttpCallback<Map<String, Any?>>() {
            override fun onResponse(response: HttpResponse<Map<String, Any?>>) {
                (activity as? BaseActivity)?.dismissLoading()
                val data = response.getData()
                // A successful answer without data fills nothing and shows no error.
                if (response.isSuccess() && data != null) {
                    showInfo(data)
                } else if (!response.isSuccess()) {
                    showCusToast(response.getErrorInfo())
                }
            }
        })
    }

    private fun showInfo(data: Map<String, Any?>) {
        val b = binding ?: return
        b.etFirstName.setText(profileText(data, "firstName"))
        b.etMiddleName.setText(profileText(data, "middleName"))
        b.etLastName.setText(profileText(data, "lastName"))
        b.etBirth.setText(profileText(data, "birth"))
        b.etNationality.setText(profileText(data, "nationalityName"))
        // Ids come back as JSON numbers; profileText turns 34.0 into "34" so toLongOrNull
        // succeeds, and a missing or non-numeric id becomes 0.
        nationalityId = profileText(data, "nationalityId")?.toLongOrNull() ?: 0
        b.etCountry.setText(profileText(data, "countryName"))
        countryId = profileText(data, "countryId")?.toLongOrNull() ?: 0
        b.etCity.setText(profileText(data, "city"))
        b.etStreet.setText(profileText(data, "fullAddress"))
        b.etPostal.setText(profileText(data, "zipCode"))
        b.etIdCard.setText(profileText(data, "idNumber"))
        b.etTax.setText(profileText(data, "taxNumber"))
        b.etTaxCountry.setText(profileText(data, "taxCountryName"))
        taxCountryId = profileText(data, "taxCountryId")?.toLongOrNull() ?: 0
        b.etCitizenTax.setText(profileText(data, "usTaxNumber"))
        b.etPep.setText(profileText(data, "pepDesc"))
        // Only "1" selects yes for PEP and only "0" selects yes for US citizen, since noUsCitizen
        // is inverted; any other value, including a missing key, selects no. submit writes the
        // same encodings back.
        if (profileText(data, "isPep") == "1") b.rbPepYes.isChecked = true else b.rbPepNo.isChecked = true
        if (profileText(data, "noUsCitizen") == "0") b.rbCitizenYes.isChecked = true else b.rbCitizenNo.isChecked = true
        profileText(data, "telCode")?.let { b.tvTelCode.text = it }
        // savedTelCode is read after any loaded code is shown, and both saved values are set
        // before etPhone.setText, so the text watcher fired by setText finds no change and keeps
        // the code line hidden.
        savedTelCode = b.tvTelCode.text.toString()
        // Without mobileNum in the answer the locally stored user's number is used; the part up to
        // the first '-' is dropped, e.g. "44-7000" becomes "7000", and a number without '-' is
        // kept whole.
        savedPhone = (profileText(data, "mobileNum") ?: UserInfoDao(requireContext()).getUser()?.mobileNum)?.substringAfter("-")
        b.etPhone.setText(savedPhone)
        // Every key of the answer, not only component ones, is passed with its text and the
        // component container to ProfileComponentUtil.renderComponent.
        for (key in data.keys) {
            ProfileComponentUtil.renderComponent(b.llComponents, key, profileText(data, key))
        }
    }

    private fun sendCode() {
        val b = binding ?: return
        val phone = b.etPhone.text?.toString()?.trim() ?: ""
        // An empty number sends nothing and shows no message.
        if (phone.isEmpty()) {
            return
        }
        sendProfileSmsCode(b.tvTelCode.text.toString(), phone, b.btnGetCode) { showCusToast(it) }
    }

    /** Marks an empty required field; true when it has a value. */
    private fun required(edit: EditText, error: View): Boolean {
        // Blank after trimming counts as empty; the marker is both shown and hidden here, so a
        // later valid submit clears it.
        val empty = StringUtils.isEmpty(edit.text?.toString()?.trim())
        error.visibility = if (empty) View.VISIBLE else View.GONE
        return !empty
    }

    private fun submit() {
        val b = binding ?: return
        // required is called before && ok so every field is checked and marked rather than
        // stopping at the first empty one; e.g. empty first and last names show both markers.
        var ok = required(b.etFirstName, b.vFirstNameError)
        ok = required(b.etLastName, b.vLastNameError) && ok
        ok = required(b.etBirth, b.vBirthError) && ok
        ok = required(b.etNationality, b.vNationalityError) && ok
        ok = required(b.etCountry, b.vCountryError) && ok
        ok = required(b.etCity, b.vLastCityError) && ok
        ok = required(b.etStreet, b.vStreetError) && ok
        ok = required(b.etPostal, b.vPostalError) && ok
        if (!ok) {
            return
        }
        // The declaration is checked only after the fields pass, and its own label text serves as
        // the message.
        if (!b.cbDeclare.isChecked) {
            showCusToast(b.tvDeclare.text.toString())
            return
        }
        // Optional fields are sent as empty strings rather than left out, and unset country ids as
        // "0".
        val map = HashMap<String, String>()
        map["firstName"] = b.etFirstName.text.toString().trim()
        map["middleName"] = b.etMiddleName.text?.toString()?.trim() ?: ""
        map["lastName"] = b.etLastName.text.toString().trim()
        map["birth"] = b.etBirth.text.toString().trim()
        map["nationalityId"] = nationalityId.toString()
        map["countryId"] = countryId.toString()
        map["city"] = b.etCity.text.toString().trim()
        map["fullAddress"] = b.etStreet.text.toString().trim()
        map["zipCode"] = b.etPostal.text.toString().trim()
        map["idNumber"] = b.etIdCard.text?.toString()?.trim() ?: ""
        map["taxNumber"] = b.etTax.text?.toString()?.trim() ?: ""
        map["taxCountryId"] = taxCountryId.toString()
        map["usTaxNumber"] = b.etCitizenTax.text?.toString()?.trim() ?: ""
        // Radio answers use the encodings showInfo reads: isPep "1" for yes, noUsCitizen "0" for
        // yes.
        map["isPep"] = if (b.rbPepYes.isChecked) "1" else "0"
        map["pepDesc"] = b.etPep.text?.toString()?.trim() ?: ""
        map["noUsCitizen"] = if (b.rbCitizenYes.isChecked) "0" else "1"
        map["telCode"] = b.tvTelCode.text.toString()
        map["mobileNum"] = b.etPhone.text?.toString()?.trim() ?: ""
        // The code is sent only while the code line is visible, that is, while the number or
        // dialling code differs from the saved one.
        if (b.codeView.visibility == View.VISIBLE) {
            map["code"] = b.etCode.text.toString().trim()
        }
        // Always "1" because the unchecked case returned above.
        map["declarationConfirm"] = "1"
        map["sourcePage"] = sourcePage() ?: ""
        // Runs after the fixed fields are written, handing the same map and the component
        // container to ProfileComponentUtil.prepareParams before the request.
        ProfileComponentUtil.prepareParams(map, b.llComponents)

        EventTracker.logAnalyticsEvent(context, "submit_about_you_profile_verification")
        (activity as? BaseActivity)?.showLoadingDialog()
        HttpClient.request(URL_UPDATE, map, object : HttpCallback<AboutYouSubmitObj>() {
            override fun onResponse(response: HttpResponse<AboutYouSubmitObj>) {
                (activity as? BaseActivity)?.dismissLoading()
                // The dialog is closed first, even when the view is gone and nothing else happens.
                if (binding == null) {
                    return
                }
                if (response.isSuccess()) {
                    // linkJump receives the response data, which may be null.
                    linkJump(response.getData())
                } else {
                    showCusToast(response.getErrorInfo())
                }
            }
        })
    }

    /**
     * URL_SEND_SMS is read by the top-level sendProfileSmsCode, which AccountFragment calls as
     * well.
     */
    companion object {
        const val URL_COMPONENTS = "/news/api/dict/form/compent/v2"
        const val URL_INFO = "/user/profile/base/select/v2"
        const val URL_UPDATE = "/user/profile/base/update/v2"
        const val URL_SEND_SMS = "/user/info/send/regist/sms"
    }
}

/** A value of the profile details as text; numbers come back from JSON as doubles: 12.0 is shown as 12. */
internal fun profileText(data: Map<String, Any?>, key: String): String? {
    val v = data[key] ?: return null
    // 12.5 keeps its fraction; strings and other types go through toString, and a missing key or
    // null value returns null.
    return if (v is Double && v == Math.floor(v)) v.toLong().toString() else v.toString()
}

/** Sends the SMS code of the profile's phone; the button is off while the request runs. */
internal fun sendProfileSmsCode(telCode: String, phone: String, button: View, onError: (String?) -> Unit) {
    val params = HashMap<String, String>()
    params["telCode"] = telCode
    params["username"] = phone
    // sourceId and invite are fixed values sent on every code request from both fragments.
    params["sourceId"] = "10"
    params["invite"] = "0"
    // The button is disabled before the request and enabled again in onResponse whatever the
    // result.
    button.isEnabled = false
    HttpClient.request(AboutYouFragment.URL_SEND_SMS, params, object : HttpCallback<DefaultObj>() {
        override fun onResponse(response: HttpResponse<DefaultObj>) {
            button.isEnabled = true
            // Success shows nothing; only a failure reaches onError with the server's error text.
            if (!response.isSuccess()) {
                onError(response.getErrorInfo())
            }
        }
    })
}
