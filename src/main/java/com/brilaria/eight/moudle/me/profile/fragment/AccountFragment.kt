/*
 * Fills the account form from one profile request and posts it back with another. Phone handling
 * follows AboutYouFragment: the saved number and dialling code are remembered, the SMS code line
 * appears when either changes, and sendProfileSmsCode sends the code. Issue and expiry dates live
 * in two three-slot arrays from which the picker, the year/month/day views and the submitted
 * string are all built. One ImageOnlyLifeObs, tied to this fragment's lifecycle, is shared by the
 * front, back and proof upload views, and every activity result reaches those views before the
 * phone-country result is handled.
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
import android.widget.TextView
import app.binding.ProfileAccountBinding
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.moudle.me.profile.ProfileAct3
import com.brilaria.eight.moudle.me.profile.SelectCountryAct
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import com.common.lib.pick.ImageOnlyLifeObs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import entity.ProofObj
import java.util.Calendar
import java.util.Locale

/**
 * KYC step "account / documents" (ProfileAct3 page 3): e-mail and phone (an SMS code when the
 * phone changes), the identity document (its kind from the tab, front and back pictures, issue
 * and expiry dates, number), the proofs of residence, and the tax answer. The saved details are
 * filled in on open; submit sends them and goes back to the review page.
 */
class AccountFragment : BaseProfileFragment() {

    /**
     * Null after onDestroyView; callbacks check it before touching views.
     */
    var binding: ProfileAccountBinding? = null
    /**
     * Created in initView and shared by the three upload views.
     */
    private var imageObs: ImageOnlyLifeObs? = null
    private var savedPhone: String? = null
    private var savedTelCode: String? = null
    /**
     * Each holds year, 1-based month and day, with null where not yet known; e.g. [2020, 7, 15] is
     * 15 July 2020.
     */
    private val issueDate = arrayOfNulls<Int>(3)
    private val expireDate = arrayOfNulls<Int>(3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initView() {
        val b = binding ?: return
        // Registered on the activity's result registry but observed by this fragment's lifecycle.
        imageObs = ImageOnlyLifeObs(requireActivity().activityResultRegistry).also { lifecycle.addObserver(it) }
        b.flIdCardFront.setPrickRightCallback(imageObs)
        b.flIdCardBack.setPrickRightCallback(imageObs)
        b.flProof.mImgOnlyLifeObs = imageObs
        // Links the identity tab to the front and back card views it controls.
        b.llIdentityTab.bindCardView(b.flIdCardFront, b.flIdCardBack)
        // On every layout pass the back picture's label copies the back card's visibility, so the
        // two appear and disappear together.
        b.flIdCardBack.viewTreeObserver.addOnGlobalLayoutListener { b.root.findViewById<View>(com.rynat.xtrend.R.id.tv_id_back).visibility = b.flIdCardBack.visibility }
        // These sections of the layout are not used on this page and stay hidden.
        b.llResidence.visibility = View.GONE
        b.llCreditMain.visibility = View.GONE
        b.llAutoVerify.visibility = View.GONE
        b.codeView.visibility = View.GONE
        b.codeViewLine.visibility = View.GONE

        val issue = listOf(b.tvIssueYear, b.tvIssueMonth, b.tvIssueDay)
        // Tapping any of the three views opens one picker for the whole date.
        issue.forEach { v -> v.setOnClickListener { pickDate(issueDate, issue) } }
        val expire = listOf(b.tvExpireYear, b.tvExpireMonth, b.tvExpireDay)
        expire.forEach { v -> v.setOnClickListener { pickDate(expireDate, expire) } }

        // The tax number field follows the yes answer; this also runs when showInfo sets the radio
        // and its state changes.
        b.rbTaxYes.setOnCheckedChangeListener { _, checked -> b.etTax.visibility = if (checked) View.VISIBLE else View.GONE }
        b.tvTelCode.setOnClickListener { pickTelCode() }
        b.ivTelCode.setOnClickListener { pickTelCode() }
        b.btnGetCode.setOnClickListener { sendCode() }
        b.btnSubmit.setOnClickListener { submit() }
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
        // codeViewLine mirrors codeView below.
        val show = phone.isNotEmpty() && (phone != savedPhone || b.tvTelCode.text.toString() != savedTelCode)
        b.codeView.visibility = if (show) View.VISIBLE else View.GONE
        b.codeViewLine.visibility = b.codeView.visibility
    }

    private fun pickDate(target: Array<Int?>, views: List<TextView>) {
        val c = Calendar.getInstance()
        // The dialog starts at the stored date, each missing slot falling back to today; the
        // stored month is 1-based and the dialog's 0-based. Example: [2020, 7, 15] opens at month
        // index 6, and picking 3 January 2021 (m = 0) stores [2021, 1, 3].
        DatePickerDialog(requireContext(), { _, y, m, d ->
            target[0] = y
            target[1] = m + 1
            target[2] = d
            showDate(target, views)
        }, target[0] ?: c.get(Calendar.YEAR), (target[1] ?: (c.get(Calendar.MONTH) + 1)) - 1,
            target[2] ?: c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showDate(date: Array<Int?>, views: List<TextView>) {
        for (i in 0..2) {
            // Year is padded to four digits, month and day to two (7 becomes "07"); a null slot
            // leaves its view's text untouched.
            date[i]?.let { views[i].text = String.format(Locale.US, if (i == 0) "%04d" else "%02d", it) }
        }
    }

    private fun dateText(date: Array<Int?>): String {
        // An incomplete date is sent as an empty string rather than a partial one.
        if (date.any { it == null }) return ""
        return String.format(Locale.US, "%04d-%02d-%02d", date[0], date[1], date[2])
    }

    private fun parseDate(text: String?, target: Array<Int?>, views: List<TextView>) {
        // A missing text, or one that does not split into exactly three parts, leaves the array
        // and views as they were. A part that is not a number becomes null, so dateText later
        // returns ""; e.g. "2020-07-xx" gives [2020, 7, null].
        val parts = text?.split("-") ?: return
        if (parts.size != 3) return
        for (i in 0..2) target[i] = parts[i].toIntOrNull()
        showDate(target, views)
    }

    private fun pickTelCode() {
        activity?.let { SelectCountryAct.launchForResult(it, ProfileAct3.REQUEST_CODE_PHONE_COUNTRY, true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val b = binding ?: return
        // The three upload views receive every result, whatever its request or result code.
        b.flIdCardFront.onActivityResult(requestCode, resultCode, data)
        b.flIdCardBack.onActivityResult(requestCode, resultCode, data)
        b.flProof.onActivityResult(requestCode, resultCode, data)
        // showCodeLine runs on any OK phone-country result, even one that carried no CountryObj.
        if (requestCode == ProfileAct3.REQUEST_CODE_PHONE_COUNTRY && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("object") as? CountryObj)?.let { b.tvTelCode.text = it.telCode }
            showCodeLine()
        }
    }

    private fun loadInfo() {
        (activity as? BaseActivity)?.showLoadingDialog()
        // This one request both fills the form and closes the loading dialog; a failure shows the
        // error, a success without data does nothing.
        HttpClient.request(URL_INFO, object : HttpCallback<Map<String, Any?>>() {
            override fun onResponse(response: HttpResponse<Map<String, Any?>>) {
                (activity as? BaseActivity)?.dismissLoading()
                val data = response.getData()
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
        val gson = Gson()
        // The document kinds the tab offers come with the details.
        data["proofs"]?.let {
            // The map value has no Java type; writing it back to JSON with Gson and reading it
            // with a TypeToken turns it into a List<ProofObj>.
            val proofs: List<ProofObj>? = gson.fromJson(gson.toJson(it), object : TypeToken<List<ProofObj>>() {}.type)
            b.llIdentityTab.setProofs(proofs)
        }
        // subType arrives as a number; profileText turns 2.0 into "2" so toIntOrNull accepts it.
        profileText(data, "subType")?.toIntOrNull()?.let { b.llIdentityTab.setSubType(it) }
        b.etEmail.setText(profileText(data, "email"))
        profileText(data, "telCode")?.let { b.tvTelCode.text = it }
        // Both saved values are set before etPhone.setText so the watcher it fires finds no
        // change.
        savedTelCode = b.tvTelCode.text.toString()
        // The locally stored number is the fallback, and the part up to the first '-' is dropped,
        // as in AboutYouFragment.
        savedPhone = (profileText(data, "mobileNum") ?: UserInfoDao(requireContext()).getUser()?.mobileNum)?.substringAfter("-")
        b.etPhone.setText(savedPhone)
        // A missing or unreadable status becomes 0 and is passed to both card pictures.
        val status = profileText(data, "cardStatus")?.toIntOrNull() ?: 0
        // A picture is set only for a non-empty URL; the card type passed may be null when
        // cardType is absent.
        profileText(data, "cardPic1")?.takeIf { it.isNotEmpty() }?.let {
            b.flIdCardFront.setUrl(profileText(data, "cardType")?.toIntOrNull(), it, null, status)
        }
        profileText(data, "cardPic2")?.takeIf { it.isNotEmpty() }?.let {
            b.flIdCardBack.setUrl(profileText(data, "cardType")?.toIntOrNull(), it, null, status)
        }
        b.etVerifyId.setText(profileText(data, "cardNumber"))
        parseDate(profileText(data, "issueDate"), issueDate, listOf(b.tvIssueYear, b.tvIssueMonth, b.tvIssueDay))
        parseDate(profileText(data, "expireDate"), expireDate, listOf(b.tvExpireYear, b.tvExpireMonth, b.tvExpireDay))
        // The proof is shown only when its first picture exists; the second picture and type may
        // be null, the status defaults to 0 and the reason to an empty string.
        profileText(data, "proofResidencePic")?.takeIf { it.isNotEmpty() }?.let {
            b.flProof.setResidenceProof(it, profileText(data, "proofResidencePic2"), profileText(data, "proofType")?.toIntOrNull(),
                null, null, profileText(data, "proofStatus")?.toIntOrNull() ?: 0, 0, profileText(data, "proofFailReason") ?: "")
        }
        // Only "1" selects yes; a missing hasTax selects no.
        if (profileText(data, "hasTax") == "1") b.rbTaxYes.isChecked = true else b.rbTaxNo.isChecked = true
        b.etTax.setText(profileText(data, "taxNumber"))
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

    private fun submit() {
        val b = binding ?: return
        // The front picture and the proof are the only checked fields; the back picture, dates and
        // number may be sent empty. A missing front scrolls the page to it.
        val front = b.flIdCardFront.getUrl()
        if (StringUtils.isEmpty(front)) {
            b.flIdCardFront.warning()
            b.sv.smoothScrollTo(0, b.flIdCardFront.top)
            return
        }
        val proof = b.flProof.getUrl()
        if (StringUtils.isEmpty(proof)) {
            b.flProof.warning()
            return
        }
        val map = HashMap<String, String>()
        map["email"] = b.etEmail.text?.toString()?.trim() ?: ""
        map["telCode"] = b.tvTelCode.text.toString()
        map["mobileNum"] = b.etPhone.text?.toString()?.trim() ?: ""
        // The code is sent only while the code line is visible.
        if (b.codeView.visibility == View.VISIBLE) {
            map["code"] = b.etCode.text.toString().trim()
        }
        map["cardType"] = b.llIdentityTab.getCardType()
        map["subType"] = b.llIdentityTab.getSubType()
        // front is non-empty here; the ?: "" only satisfies the nullable type.
        map["cardPic1"] = front ?: ""
        map["cardPic2"] = b.flIdCardBack.getUrl() ?: ""
        map["cardNumber"] = b.etVerifyId.text.toString().trim()
        // Dates go as "yyyy-MM-dd", or "" when any slot is unset.
        map["issueDate"] = dateText(issueDate)
        map["expireDate"] = dateText(expireDate)
        map["proofResidencePic"] = proof ?: ""
        map["hasTax"] = if (b.rbTaxYes.isChecked) "1" else "0"
        // With "no" chosen, the tax number is sent empty even if etTax still holds text.
        map["taxNumber"] = if (b.rbTaxYes.isChecked) b.etTax.text.toString().trim() else ""
        map["sourcePage"] = sourcePage() ?: ""

        EventTracker.logAnalyticsEvent(context, "submit_account_verification")
        (activity as? BaseActivity)?.showLoadingDialog()
        HttpClient.request(URL_UPDATE, map, object : HttpCallback<String>() {
            override fun onResponse(response: HttpResponse<String>) {
                (activity as? BaseActivity)?.dismissLoading()
                if (binding == null) {
                    return
                }
                if (response.isSuccess()) {
                    // Success leaves this page; a failure keeps the user here with the error
                    // shown.
                    backDirectly()
                } else {
                    showCusToast(response.getErrorInfo())
                }
            }
        })
    }

    companion object {
        const val URL_INFO = "/user/profile/contact/select/v2"
        const val URL_UPDATE = "/user/profile/contact/update/v2"
    }
}
