/*
 * Base fragment for the profile-completion pages hosted by ProfileAct3, forwarding navigation, the
 * title and the shared PendingReviewObj to that host; the helpers that use a safe cast do nothing
 * when the host is another activity. linkJump(AboutYouSubmitObj) turns a tip and its buttons into
 * a dialog: three or more buttons go to the options dialog, one or two to a confirm dialog, and
 * none to a single-button notice or an immediate back. Every button choice ends in
 * linkJump(TipsBtn), which opens profile page 1 to 4, resets to page 0, or closes this page and
 * opens the link.
 */
package com.brilaria.eight.moudle.me.profile.fragment

import android.os.Message
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.me.profile.ProfileAct3
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import app.account.profile.AboutYouSubmitObj
import app.account.profile.PendingReviewObj
import app.account.profile.TipsBtn

open class BaseProfileFragment : BaseFragment() {
    companion object {

        /**
         * Button links are compared exactly against these strings in linkJump(TipsBtn); any other
         * non-empty link is handed to DeepLinkRouter.
         */
        const val jump2PendingReview = "bkfxgo://profileMain"
        const val jump2AboutYou = "bkfxgo://profileAboutYou"
        const val jump2Economic = "bkfxgo://profileEconomic"
        const val jump2Document = "bkfxgo://profileDocument"
        const val jump2TradeExp = "bkfxgo://profileTradeExp"
        const val STATUS_UNDO = 0
        const val STATUS_COMPLETE = 1
    }

    fun back() {
        (activity as? ProfileAct3)?.tryPopBack()
    }

    fun backDirectly() {
        (activity as? ProfileAct3)?.popFragmentOrFinish()
    }

    /**
     * Returns true here; subclasses may override it to refuse going back.
     */
    open fun isCanGoBack(): Boolean {
        return true
    }

    /**
     * Pops the top back-stack entry before opening id, so the target page replaces the current one
     * instead of stacking on top of it.
     */
    fun enterPage(id: Int) {
        (activity as? ProfileAct3)?.let {
            it.forceAllowStateLoss()
            it.supportFragmentManager.popBackStack()
            it.openPage(id)
        }

    }

    /**
     * Opens id on top of the current page without popping anything.
     */
    fun enterPageDirectly(id: Int) {
        (activity as? ProfileAct3)?.openPage(id)
    }

    fun setTitle(title: String?) {
        (activity as? ProfileAct3)?.setTitle(title)
    }

    fun setCompleteDetail(obj: PendingReviewObj) {
        (activity as? ProfileAct3)?.setCompleteDetail(obj)
    }

    fun getCompleteDetail(): PendingReviewObj? {
        return (activity as? ProfileAct3)?.getCompleteDetail()
    }

    fun linkJump(data: AboutYouSubmitObj?){
        if (data == null){
            return
        }
        // A non-null tips string wins over getContent().
        val text = data.tips ?: data.getContent()
        if (data.tipsBtns.isNotEmpty()) {
            val btns = ArrayList(data.tipsBtns)
            // Only the first three buttons are shown in the options dialog; any extra ones are
            // ignored.
            if(btns.size >= 3){
                cashoutlinkJump(btns,data.tips)
            }else{
                // Becomes true only when the placeholder is inserted, and is passed inverted to
                // the dialog. For example, buttons [B] become ["", B], so btns[1] is B and the
                // flag passed is false.
                var isAddFake = false
                // a single button is shifted to the second slot behind an empty placeholder
                if (btns.size == 1) {
                    btns.add(0, TipsBtn("", "", false, null))
                    isAddFake = true
                }
                DialogUtils.showConfirmDialog(
                    activity,
                    text,
                    btns[0].text,
                    btns[1].text,
                    !isAddFake,
                    { _: Message ->
                        val trackId = btns[0].trackId
                        if (trackId != null) {
                            EventTracker.logAnalyticsEvent(activity, trackId)
                        }
                        linkJump(btns[0])
                        false
                    }, { _: Message ->
                        val trackId = btns[1].trackId
                        if (trackId != null) {
                            EventTracker.logAnalyticsEvent(activity, trackId)
                        }
                        linkJump(btns[1])
                        false
                    })
            }
        } else {
            // With no buttons, a non-empty text shows a one-button dialog labelled with
            // R.string.s32_104 that closes the page on click, and an empty text closes the page at
            // once.
            if (!StringUtils.isEmpty(text)) {
                val str = activity?.getString(R.string.s32_104)
                DialogUtils.showConfirmDialog(
                    activity, text, null,
                    str, false, null
                ) {
                    backDirectly()
                    false
                }
            } else {
                backDirectly()
            }
        }
    }

    fun cashoutlinkJump(tipsBtns:List<TipsBtn>,tipsContent:String?){
        // When tipsContent is null, the message is two string resources joined by a newline.
        val tipsTextMsg = tipsContent ?: (getString(R.string.s32_317)+"\n"+getString(R.string.s32_318))
        DialogUtils.showWithdrawOptionsDialog(
            activity,
            getString(R.string.s32_316),
            tipsTextMsg,
            arrayOf(
                tipsBtns[0].text,tipsBtns[1].text,tipsBtns[2].text
            ),
            { _: Message ->
                linkJump(tipsBtns[0])
                EventTracker.logAnalyticsEvent(context, "trade_dialog_verify_to_withdraw")
                true
             },
            { _: Message ->
                linkJump(tipsBtns[1])
                EventTracker.logAnalyticsEvent(context, "continue_to_complete_dialog_verify_to_withdraw")
                true
            },{ _: Message ->
                linkJump(tipsBtns[2])
                EventTracker.logAnalyticsEvent(context, "deposit_dialog_verify_to_withdraw")
                true
            }
        )
    }

    fun  linkJump(tipsBtn: TipsBtn){
        // A button that is not marked isJump, or that has an empty link, just closes the page.
        if (tipsBtn.isJump && !StringUtils.isEmpty(tipsBtn.link)){
            when(tipsBtn.link){
                jump2AboutYou->{
                    enterPage(1)
                }
                jump2Economic->{
                    enterPage(2)
                }
                jump2Document->{
                    enterPage(3)
                }
                jump2TradeExp->{
                    enterPage(4)
                }
                jump2PendingReview->{
                    // pop every back stack entry, then show the main page
                    val actLoop = activity as ProfileAct3
                    // The count is read once and that many entries are popped, so the stack is
                    // emptied before page 0 is opened.
                    var curLoop = actLoop.supportFragmentManager.backStackEntryCount
                    while (curLoop>0) {
                        actLoop.forceAllowStateLoss()
                        actLoop.supportFragmentManager.popBackStack()
                        curLoop--
                    }
                    enterPageDirectly(0)
                }
                else->{
                    // The current page is closed first, then the link is opened as a URL or
                    // scheme.
                    backDirectly()
                    DeepLinkRouter.openUrlOrScheme(activity,tipsBtn.link,null)
                }
            }

        }else{
            backDirectly()
        }
    }

    /**
     * Returns null when the host is not ProfileAct3.
     */
    fun sourcePage():String?{
        return (activity as? ProfileAct3)?.sourcePage
    }



}
