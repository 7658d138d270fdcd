/*
 * Shows a profile verification screen. It has five review items (about-you, economic, account
 * verification, trading experience and funds source), a three-step progress bar, and a voucher or
 * equity line that depends on which page opened it. onViewCreated draws placeholder items and
 * attaches their click handlers in initView, then bind creates the two activity-scoped view models
 * and their observers. Only after that does it request the profile status and, for some source
 * pages, start account-info polling. Profile and survey responses go to the render overloads,
 * which restyle the items through the three-argument renderItem and set the steps through
 * profileStatusStep. The first account-info result stops the polling and fills in the voucher or
 * equity text. Both view-model fields are lateinit, so bind must run before anything that reads
 * them.
 */
package com.brilaria.eight.moudle.me.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rynat.xtrend.R
import com.brilaria.eight.entity.ModuleSwitch
import com.brilaria.eight.entity.trade.AccountInfoObj
import com.brilaria.eight.moudle.funds.FundsSouceAct
import com.brilaria.eight.moudle.me.profile.vm.ProfileV2VM
import com.brilaria.eight.moudle.trade.vm.TradeAccountViewModel as AccountInfoVM
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.SpannableUtils
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.ViewFinder
import app.binding.FragPendingReviewBinding
import app.account.profile.PendingReviewObj
import app.account.profile.QueSurveyObj

class PendingReviewFrag : BaseProfileFragment() {

    lateinit var viewModel: ProfileV2VM
    lateinit var accountInfoVM: AccountInfoVM
    var showPos = false

    var popupWindow: PopupWindow? = null

    /**
     * Nulled in onDestroyView; every access goes through ?. so a callback that arrives after the
     * view is gone does nothing.
     */
    var binding: FragPendingReviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragPendingReviewBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before bind, so the placeholders are drawn before any observer can deliver
        // data. bind must run before the next line, which reads the lateinit viewModel.
        initView()
        bind()
        viewModel.loadProfileStatus()
        EventTracker.logAnalyticsEvent(context, "profile_verification")
        setTitle(getString(R.string.s16_5))
        // The source page picks which blocks show. rechargePage shows the inline content and both
        // deposit lines. receiveProfit shows the voucher line and the poi line, then starts
        // polling. cashoutPage shows the inline content and starts polling. Any other value keeps
        // the layout defaults and never polls.
        if (sourcePage() == "rechargePage") {
            binding?.lineRegVoucher?.setVisibility(View.GONE)
            binding?.lineInitContent?.setVisibility(View.VISIBLE)
            binding?.tvEpContentForDeposit?.setVisibility(View.VISIBLE)
            binding?.tvPoiContentForDeposit?.setVisibility(View.VISIBLE)
        }
        if (sourcePage() == "receiveProfit") {
            binding?.lineRegVoucher?.setVisibility(View.VISIBLE)
            binding?.lineInitContent?.setVisibility(View.GONE)
            binding?.tvPoiContentForDeposit?.setVisibility(View.VISIBLE)
        }
        if ("receiveProfit" == sourcePage()) {
            accountInfoVM.startPolling()
        }
        if (sourcePage() == "cashoutPage") {
            binding?.lineRegVoucher?.setVisibility(View.GONE)
            binding?.lineInitContent?.setVisibility(View.VISIBLE)
            accountInfoVM.startPolling()
        }
    }

    override fun onFragmentVisible(isVisible: Boolean) {
        super.onFragmentVisible(isVisible)
        if (isVisible) {
            // Tells the shared view model that page index 4 is showing, each time this fragment
            // becomes visible.
            viewModel?.updateCurrentPage(4)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sets each item's icon, title and description, and gives it a fixed status. The status is
     * captured by the click listener and is never changed by later renders. So a click on
     * about-you always routes as status 1, economic as 2, account verification as 3, trading
     * experience as 4 and funds source as 5, whatever the server later reports.
     */
    fun initView() {
        renderItem(binding?.itemAboutYou?.root, R.drawable.profile_pending_about_you,
            R.string.s32_2, R.string.s32_3, STATUS_UNDO)
        renderItem(binding?.itemEconomic?.root, R.drawable.profile_pending_economic,
            R.string.s32_4, R.string.s32_5, STATUS_COMPLETE)
        renderItem(
            binding?.itemAccountVerification?.root, R.drawable.profile_pending_account,
            R.string.s32_6, R.string.s32_7, STATUS_PENDING
        )

        renderItem(
            binding?.itemTradingExp?.root, R.drawable.profile_pending_account,
            R.string.s32_8, R.string.s32_9, STATUS_DECLINE
        )

        renderItem(
            binding?.itemFundsSource?.root, R.drawable.profile_pending_funds,
            R.string.s32_229, R.string.s32_230, STATUS_EXPIRE
        )
        addImgContentTitle(
            binding?.tvEpContentForDeposit,
            getString(R.string.s32_157)
        )
        addImgContentTitle(
            binding?.tvPoiContentForDeposit,
            getString(R.string.s32_158)
        )
        // When the credit switch is off, the poi line is blanked right after it was filled. render
        // repeats this, so the server text is blanked too.
        if (!ModuleSwitch.isShowCredit()) {
            binding?.tvPoiContentForDeposit?.text = ""
        }
    }

    /**
     * Does nothing if the view or the text is null. Otherwise it replaces the view's text with the
     * title image, a space of 10 and the given string.
     */
    fun addImgContentTitle(titleView: TextView?, titleStr: String?) {
        if (titleView != null && titleStr != null) {
            SpannableUtils.with(titleView)
                .appendImage(R.drawable.profile_pending_title_img, 2)
                .appendSpace(10)
                .append(titleStr).create()
        }
    }


    fun bind() {
        // Both view models are scoped to the host activity, so their state is shared with other
        // fragments of that activity. Observers follow the view lifecycle, and every binding
        // access in the callbacks stays null-safe.
        viewModel = ViewModelProvider(activity!!).get(ProfileV2VM::class.java)
        viewModel!!.profileStatusData.observe(
            viewLifecycleOwner
        ) { response -> onProfileStatusResult(this@PendingReviewFrag, response) }
        viewModel!!.surveyData.observe(
            viewLifecycleOwner
        ) { response -> onTodoResult(this@PendingReviewFrag, response) }

        accountInfoVM = ViewModelProvider(activity!!).get(AccountInfoVM::class.java)
        accountInfoVM.accountInfo.observe(viewLifecycleOwner) { response -> onAccountInfoResult(this@PendingReviewFrag, response)}
    }

    /**
     * Only ever enables steps and never disables them, so a step stays enabled once it has been
     * turned on. Step 1 needs aboutYou == 2, steps 1 and 2 need aboutYou and economic both at 2,
     * and cardUpload == 2 enables all three whatever the others are. For example, (2, 2, 3, "msg")
     * enables steps 1 and 2 and shows the inline message. (1, 1, 2, null) enables all three and
     * shows no message.
     */
    fun profileStatusStep(
        aboutYouStatus: Int,
        economicStatus: Int,
        cardUploadStatus: Int,
        popMsg: String?
    ) {

        if (aboutYouStatus == 2) {
            binding?.pendingStepView1?.isEnabled = true
        }

        if (economicStatus == 2 && aboutYouStatus == 2) {
            binding?.pendingStepView1?.isEnabled = true
            binding?.pendingStepView2?.isEnabled = true
            if (cardUploadStatus != 2) {
                if(StringUtils.isNotEmptyText(popMsg)){
                    showPopWindown(popMsg,binding?.pendingStep2)
                }
            }
        }

        if (cardUploadStatus == 2) {
            binding?.pendingStepView1?.isEnabled = true
            binding?.pendingStepView2?.isEnabled = true
            binding?.pendingStepView3?.isEnabled = true
        }
    }

    /**
     * Handles a successful profile-status response by updating every item status, the steps and
     * the content lines. A null object leaves the screen unchanged.
     */
    fun render(obj: PendingReviewObj?) {
        if (obj != null) {
            setCompleteDetail(obj!!)

            renderItem(binding?.itemAboutYou?.root, obj.aboutYouStatus)
            renderItem(binding?.itemEconomic?.root, obj.economicStatus)
            renderItem(binding?.itemAccountVerification?.root, obj.cardUploadStatus)//账户审核
            renderItem(binding?.itemTradingExp?.root, obj.tradingExpStatus)

            profileStatusStep(
                obj.aboutYouStatus, obj.economicStatus, obj.cardUploadStatus,obj.popMsg
            )
            // On cashoutPage the inline content is filled from the account-info result instead, so
            // it is not overwritten here.
            if (sourcePage() != "cashoutPage"){
                binding?.tvInitContent?.text = obj.initContent
            }
            addImgContentTitle(
                binding?.tvEpContentForDeposit,
                obj.epContent
            )
            addImgContentTitle(
                binding?.tvPoiContentForDeposit,
                obj.poiContent
            )

            if (!ModuleSwitch.isShowCredit()) {
                binding?.tvPoiContentForDeposit?.text = ""
            }

            val fsBean = obj.fundsSource
            // The funds block shows only when showStatus is exactly 1; a null fundsSource counts
            // as hidden. Because isShowFunds can only be true when fsBean is non-null, the !!
            // below cannot fail.
            val isShowFunds = fsBean?.showStatus == 1
            if (isShowFunds) {
                //展示
                binding?.llProfileFundsSource?.visibility = View.VISIBLE
                renderItem(binding?.itemFundsSource?.root, fsBean!!.status.toInt(), "")
            } else {
                //不展示
                binding?.llProfileFundsSource?.visibility = View.GONE
            }
        }
    }

    /**
     * The elvis binds tighter than ==, so this reads (surveyStatus ?: 0) == 1. A null object or
     * any other value leaves the trading-experience item untouched. A value of 1 marks that item
     * as a to-do, with a grey title, the to-do icon, and the divider and tip shown.
     */
    fun render(obj: QueSurveyObj?) {
        if (obj?.surveyStatus ?: 0 == 1) {//可做问卷
            val root = binding?.itemTradingExp?.root
            if (root != null) {
                val title = ViewFinder.findCachedView(root, R.id.tv_title) as TextView
                val iconIv = ViewFinder.findCachedView(root, R.id.iv_status) as ImageView
                val divider = ViewFinder.findCachedView<View>(root, R.id.divider)
                val tip = ViewFinder.findCachedView(root, R.id.tv_tip) as TextView

                title.setTextColor(
                    resources.getColor(
                        R.color.brownishGrey
                    )
                )
                iconIv.setImageResource(R.drawable.profile_ic_todo)
                divider.visibility = View.VISIBLE
                tip.visibility = View.VISIBLE
                tip.setText(R.string.s32_15)
            }
        }
    }

    /**
     * Shortcut for the status renderer with an empty error string. The error argument is not read
     * by that renderer.
     */
    fun renderItem(view: View?, status: Int) {
        renderItem(view, status, "")
    }

    /**
     * item呈现
     */
    fun renderItem(
        view: View?,
        icon: Int,
        title: Int,
        desc: Int,
        status: Int
    ) {
        // binding is null once the view is destroyed, so the item root can be null here.
        if (view == null) {
            return
        }

        val rootView = ViewFinder.findCachedView<View>(view, R.id.rel_root)
        val titleView = ViewFinder.findCachedView(view, R.id.tv_title) as TextView
        val descView = ViewFinder.findCachedView(view, R.id.tv_desc) as TextView

        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(icon), null, null, null)
        titleView.setText(title)
        descView.setText(desc)

        // The status is captured now, so later status updates from render do not change what a
        // click does.
        view.setOnClickListener{ v -> onItemClick(status, this@PendingReviewFrag, v) }
    }


    /**
     * Routes a click by the status fixed in initView. Status 3 first checks the latest profile
     * response. If about-you is not yet at 2, it shows a confirm dialog whose action opens page 1,
     * and then it stops. If the data is missing or about-you is done, it falls through and opens
     * page 3. Status 5 opens the funds-source screen and logs its own event. Every other status
     * opens the page with the same number and logs through onEvent.
     */
    private fun onItemClick(
        status: Int, frag: PendingReviewFrag?,
        v: View?
    ) {
        if (status == STATUS_PENDING) {

            val notifyDialog = viewModel!!.profileStatusData.value
            val data = notifyDialog?.data
            if (data != null && data.aboutYouStatus != 2) {
                DialogUtils.createLoginConfirmDialog(
                    activity,
                    resources.getString(R.string.s32_58),
                    null,
                    resources.getString(R.string.s32_104),
                    false,
                    null
                ) { msg ->

                    enterPageDirectly(1)
                    // The dialog callback returns false after it opens page 1.
                    false
                }

                return
            }
        }

        if (status == 5) {//资金来源
            if (activity != null) {
                activity!!.startActivity(Intent(activity, FundsSouceAct::class.java))
            }
            EventTracker.logAnalyticsEvent(context, "source_of_funds_account_verificaion")
            return
        }

        enterPageDirectly(status)
        onEvent(status)
    }


    /**
     * 设置状态呈现
     */
    fun renderItem(view: View?, status: Int, error: String) {
        if (view != null) {
            val desc = ViewFinder.findCachedView(view, R.id.tv_desc) as TextView
            val title = ViewFinder.findCachedView(view, R.id.tv_title) as TextView
            val iconIv = ViewFinder.findCachedView(view, R.id.iv_status) as ImageView
            val tip = ViewFinder.findCachedView(view, R.id.tv_tip) as TextView
            val tv_pending_status_text =
                ViewFinder.findCachedView(view, R.id.tv_pending_status_text) as TextView
            val iv_pending_status_img =
                ViewFinder.findCachedView(view, R.id.iv_pending_status_img) as ImageView

            tv_pending_status_text.visibility = View.INVISIBLE
            iv_pending_status_img.visibility = View.INVISIBLE

            // Account verification codes work like this. 2 shows complete with no status text. 4
            // shows failure, swaps the description for a tip and shows the status text. 5, 6, 7
            // and 3 each show their own icon and status text. Any other code keeps only the reset.
            if(view == binding?.itemAccountVerification?.root){
                when(status){
                    2 -> {//通过
                        iconIv.setImageResource(R.drawable.profile_ic_complete)
                        tv_pending_status_text.visibility = View.INVISIBLE
                        iv_pending_status_img.visibility = View.INVISIBLE
                    }
                    4 -> {//拒绝
                        iconIv.setImageResource(R.drawable.profile_ic_failure)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_274)
                        iv_pending_status_img.visibility = View.VISIBLE
                        desc.visibility = View.GONE

                        tip.visibility = View.VISIBLE
                        tip.setText(R.string.s32_12)
                    }
                    5 -> {//补正
                        iconIv.setImageResource(R.drawable.profile_ic_warning)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_221)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    6 -> {//审核已过期
                        iconIv.setImageResource(R.drawable.profile_ic_warning)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_224)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    7 -> {//部分通过
                        iconIv.setImageResource(R.drawable.profile_ic_part)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_217)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    3 -> {//审核中
                        iconIv.setImageResource(R.drawable.profile_ic_pending_status)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_134)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }else if (view == binding?.itemFundsSource?.root) {//资金来源
                when(status){
                    0 -> {
                        iconIv.visibility = View.INVISIBLE
                    }
                    1 -> {//审核中
                        iconIv.setImageResource(R.drawable.profile_ic_pending_status)
                        iconIv.visibility = View.VISIBLE

                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_134)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    2 -> {//审核通过
                        iconIv.setImageResource(R.drawable.profile_ic_complete)
                        iconIv.visibility = View.VISIBLE
                    }
                    3 -> {//审核不通过
                        iconIv.setImageResource(R.drawable.profile_ic_failure)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_274)
                        iv_pending_status_img.visibility = View.VISIBLE
                        iconIv.visibility = View.VISIBLE
                        desc.visibility = View.GONE
                        tip.visibility = View.VISIBLE
                        tip.setText(R.string.s32_275)
                    }
                    4 -> {//部分失败
                        iconIv.setImageResource(R.drawable.profile_ic_part)
                        iconIv.visibility = View.VISIBLE
                        desc.visibility = View.GONE
                        tip.visibility = View.VISIBLE
                        tip.setText(R.string.s32_301)
                        tv_pending_status_text.visibility = View.VISIBLE
                        tv_pending_status_text.text =
                            resources.getString(R.string.s32_217)
                        iv_pending_status_img.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }else {
                // For the other items only code 2 changes the icon. Any other code leaves the icon
                // from the layout or from an earlier call.
                if (status == 2) {
                    iconIv.setImageResource(R.drawable.profile_ic_complete)
                    tv_pending_status_text.visibility = View.INVISIBLE
                    iv_pending_status_img.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 上报点击事件
     */
    private fun onEvent(jumpId: Int) {
        when (jumpId) {
            1 -> EventTracker.logAnalyticsEvent(
                context,
                "about_you_profile_verification"
            )

            3 -> EventTracker.logAnalyticsEvent(
                context,
                "account_verification"
            )

            2 -> EventTracker.logAnalyticsEvent(
                context,
                "economic_profile_verification"
            )
        }
    }

    /**
     * Polling is stopped on the first delivered result, even if the response is null or failed. A
     * failed response leaves the text unchanged. On success, a positive voucherProfit shows the
     * voucher string, and anything else shows the equity string. For example, "12.5" takes the
     * voucher branch and "0" takes the equity branch. The same text goes to both the voucher line
     * and the inline content, and the source page then decides which of the two is visible.
     */
    private fun onAccountInfoResult(
        frag: PendingReviewFrag,
        response: HttpResponse<AccountInfoObj?>?
    ) {
        frag.accountInfoVM.stopPolling()

        if (response != null && response.isSuccess) {
            val infoObj = response.data
            if (!StringUtils.isEmptyText(infoObj!!.voucherProfit) && java.lang.Double.parseDouble(infoObj!!.voucherProfit) > 0) {
                frag.binding?.tvRegVoucher?.text =
                    frag.getString(R.string.s32_174, infoObj.voucherProfit)
                frag.binding?.tvInitContent?.text =
                    frag.getString(R.string.s32_174, infoObj.voucherProfit)
                // cashoutPage shows the inline content at 16sp, left-aligned. Every other source
                // shows the voucher line, with the inline content set to 20sp and centred.
                if (frag.sourcePage() == "cashoutPage") {
                    frag.binding?.lineRegVoucher?.visibility = View.GONE
                    frag.binding?.lineInitContent?.visibility = View.VISIBLE
                    frag.binding?.tvInitContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    frag.binding?.tvInitContent?.setGravity(Gravity.LEFT)
                } else {
                    frag.binding?.lineRegVoucher?.visibility = View.VISIBLE
                    frag.binding?.lineInitContent?.visibility = View.GONE
                    frag.binding?.tvPoiContentForDeposit?.visibility = View.VISIBLE
                    frag.binding?.tvInitContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    frag.binding?.tvInitContent?.setGravity(Gravity.CENTER)
                }
            } else {
                frag.binding?.tvRegVoucher?.text = frag.getString(R.string.s32_326, infoObj.equity)
                frag.binding?.tvInitContent?.text =
                    frag.getString(R.string.s32_326, infoObj.equity)
                if (frag.sourcePage() == "cashoutPage") {
                    frag.binding?.lineRegVoucher?.visibility = View.GONE
                    frag.binding?.lineInitContent?.visibility = View.VISIBLE
                    frag.binding?.tvInitContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    frag.binding?.tvInitContent?.setGravity(Gravity.LEFT)
                } else {
                    frag.binding?.lineRegVoucher?.visibility = View.VISIBLE
                    frag.binding?.lineInitContent?.visibility = View.GONE
                    frag.binding?.tvInitContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    frag.binding?.tvInitContent?.setGravity(Gravity.CENTER)
                }
            }
        }
    }

    /**
     * A null response is ignored. A failure shows the server's error text as a toast, and a
     * success renders the survey state.
     */
    private fun onTodoResult(frag: PendingReviewFrag, response: HttpResponse<QueSurveyObj>?) {
        if (response != null) {
            if (response.isSuccess) {
                frag.render(response.data)
            } else {
                frag.showCusToast(response.errorInfo)
            }
        }
    }


    /**
     * Follows the same null, failure and success handling as the survey result, but renders the
     * profile status.
     */
    private fun onProfileStatusResult(
        frag: PendingReviewFrag, response: HttpResponse<PendingReviewObj>?
    ) {
        if (response != null) {
            if (response.isSuccess) {
                frag.render(response.data)
            } else {
                frag.showCusToast(response.errorInfo)
            }
        }
    }


    /**
     * The message appears in the inline llPopMsg block of the layout. The text view argument is
     * not read.
     */
    fun showPopWindown(msg: String?, textView: TextView?) {
        binding?.llPopMsg?.visibility = View.VISIBLE
        binding?.tvPopMsg?.text = msg
    }

    /**
     * These values are used as the fixed click statuses in initView. onItemClick also compares the
     * clicked status against STATUS_PENDING and the literal 5.
     */
    companion object {

        const val STATUS_UNDO = 1//未通过
        const val STATUS_COMPLETE = 2//审核通过
        const val STATUS_PENDING = 3//审核中
        const val STATUS_DECLINE = 4//未通过拒绝
        const val STATUS_EXPIRE = 5//审核已过期
        const val STATUS_DEADLINE = 6//审核补充材料
        const val STATUS_PART_FAIL = 7//部分失败
    }
}
