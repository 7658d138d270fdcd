/*
 * Hosts a multi-step profile verification flow that shows one fragment at a time in
 * R.id.container. onCreate builds the binding, reads the extras, fills the page table and, on a
 * fresh start only, opens the "entry" page. Every page is added to the back stack, so the back
 * arrow and finish() pop pages until one entry remains, and only then close the activity. A page
 * that is a BaseProfileFragment can block the pop. Touch events go to registered listeners, and
 * activity results go to every attached fragment.
 */
package com.brilaria.eight.moudle.me.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.binding.ProfileBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.me.activity.PickPdfAct
import app.account.profile.PendingReviewObj
import com.brilaria.eight.moudle.me.profile.fragment.AboutYouFragment
import com.brilaria.eight.moudle.me.profile.fragment.AccountFragment
import com.brilaria.eight.moudle.me.profile.fragment.BaseProfileFragment
import com.brilaria.eight.moudle.me.profile.fragment.EconomicFrag
import com.brilaria.eight.moudle.me.profile.fragment.FundsSourceFragment
import com.brilaria.eight.moudle.me.profile.fragment.PendingReviewFrag
import com.brilaria.eight.tools.EventTracker
import app.util.DebugLog

class ProfileAct3: BaseActivity() {

    companion object Launcher{
        /**
         * These request codes run from 101 to 110 with no repeats, so fragments that receive every
         * forwarded result can tell them apart by requestCode alone.
         */
        const val REQUEST_CODE_OPEN_GALLERY=101
        const val REQUEST_CODE_TAKEPHOTO=102
        const val REQUEST_CODE_PREVIEW = 103
        const val REQUEST_CODE_NATIONALITY = 104
        const val REQUEST_CODE_PDF=105
        const val REQUEST_CODE_COUNTRY=106
        const val REQUEST_CODE_PHONE_COUNTRY=107

        const val REQUEST_CODE_COUNTRY_ECONOMIC=108
        const val RESULT_CODE_TAKEPHOTO=109

        const val RESULT_CODE_TAX_COUNTRY=110



        /**
         * Page indexes are the keys used by pages and openPage. PAGE_TRADING_EXP has no fragment
         * registered, so opening it only recolors the title bar.
         */
        const val PAGE_PENDING_REVIEW = 0
        const val PAGE_ABOUT_YOU = 1
        const val PAGE_ECONOMIC = 2
        const val PAGE_ACCOUNT = 3
        const val PAGE_FUNDS_SOUCE = 4
        const val PAGE_TRADING_EXP = 5
        /**
         * Codes missing from this map, such as 0 or 6, give null from get, and no code maps to
         * PAGE_TRADING_EXP. For example, code 4 gives page 2, which is EconomicFrag.
         */
        private val pageMap = HashMap<Int, Int>()
        fun getPageMap(): HashMap<Int, Int> {
            return pageMap
        }

        // Maps incoming codes to page indexes
        init {
            pageMap[5] = ProfileAct3.PAGE_PENDING_REVIEW
            pageMap[1] = ProfileAct3.PAGE_ABOUT_YOU
            pageMap[4] = ProfileAct3.PAGE_ECONOMIC
            pageMap[2] = ProfileAct3.PAGE_ACCOUNT
            pageMap[3] = ProfileAct3.PAGE_FUNDS_SOUCE
        }

        fun startAct(context: Context) {
            val intent = Intent()
            intent.setClass(context, ProfileAct3::class.java)
            context.startActivity(intent)
        }

        /**
         * Called after a pop to restyle the bar for whichever fragment is now in the container:
         * transparent for PendingReviewFrag, the main color for any other. Both branches set the
         * same back icon.
         */
        private fun refreshTitleBar(act: ProfileAct3) {
            val frag = act.supportFragmentManager.findFragmentById(R.id.container)
            if (frag is PendingReviewFrag) {
                DebugLog.error("ProfileAct3", "PAGE_PENDING_REVIEW")
                act.binding?.titleBar?.container?.setBackgroundColor(act.resources.getColor(R.color.transparent))
                act.binding?.titleBar?.goBackView?.setImageResource(R.drawable.ic_keyboard_arrow_black_left)
            } else {
                DebugLog.error("ProfileAct3", "others")
                act.binding?.titleBar?.container?.setBackgroundColor(act.resources.getColor(R.color.app_main_color))
                act.binding?.titleBar?.goBackView?.setImageResource(R.drawable.ic_keyboard_arrow_black_left)
            }
        }


    }

    /**
     * Values may be fragment instances or fragment classes, and openPage handles both.
     * registerPages stores only classes, so each openPage call creates a new instance.
     */
    private val pages = SparseArray<Any>()
    var sourcePage:String?=null
    var editFlag:Boolean?=null
    var binding: ProfileBinding? = null

    private  var reviewDetail: PendingReviewObj?=null
    fun getCompleteDetail():PendingReviewObj?{
        return reviewDetail
    }

    fun setCompleteDetail(obj:PendingReviewObj?){
        reviewDetail=obj
    }

    private fun initView() {
        setTitleWithColor(getString(R.string.s16_5), resources.getColor(R.color.color_172346))
        binding?.titleBar?.goBackView?.setImageResource(R.drawable.ic_keyboard_arrow_black_left)
    }

    /**
     * addToBackStack means each shown page adds one back stack entry. That is why even the first
     * page leaves backStackEntryCount at 1.
     */
    private fun showFragment(frag: BaseFragment) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.card_flip_right_in, R.anim.card_flip_left_out,
                        R.anim.card_flip_left_in, R.anim.card_flip_right_out)
                .replace(R.id.container, frag)
                .addToBackStack(null)
                .commit()
    }


    private fun registerPages() {
        pages.put(PAGE_PENDING_REVIEW, PendingReviewFrag::class.java)
        pages.put(PAGE_ABOUT_YOU, AboutYouFragment::class.java)
        pages.put(PAGE_ECONOMIC, EconomicFrag::class.java)
        pages.put(PAGE_ACCOUNT, AccountFragment::class.java)
        pages.put(PAGE_FUNDS_SOUCE, FundsSourceFragment::class.java)
    }

    /**
     * Checks the first fragment in the manager's list. FundsSourceFragment and any other type log
     * no event.
     */
    private fun trackBackClick(){
        val list=this.supportFragmentManager.fragments
        if(list!=null && list.isNotEmpty()){
            val frg=list[0]
            if(frg is PendingReviewFrag){
                EventTracker.logAnalyticsEvent(this, "back_homepage_profile_verification")
            }else if(frg is AboutYouFragment){
                EventTracker.logAnalyticsEvent(this, "back_about_you_profile_verification")
            }else if(frg is EconomicFrag){
                EventTracker.logAnalyticsEvent(this, "back_economic_profile_verification")
            }else if(frg is AccountFragment){
                EventTracker.logAnalyticsEvent(this, "back_account_verification")
            }
        }
    }

    interface FragmentTouchListener{
         fun onTouchEvent(event: MotionEvent):Boolean
    }
    private val touchListeners= ArrayList<FragmentTouchListener>()
    fun registerFragmentTouchListener(listener: FragmentTouchListener){
        touchListeners.add(listener)
    }

    fun unRegisterFragmentTouchListener(listener: FragmentTouchListener){
        touchListeners.remove(listener)
    }


    /**
     * The listeners' return values are ignored, so every event still goes through normal dispatch
     * no matter what a listener returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListeners.forEach {
            it.onTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * After onCreate opens a page the count is at least 1, so this branch runs. With a count of 1,
     * popFragmentOrFinish then calls super.finish. The "vericiation" event below fires only when
     * the back stack is empty.
     */
    override fun finish() {
        if(this.supportFragmentManager.backStackEntryCount>=1){
            trackBackClick()
            tryPopBack()
        }else{
            EventTracker.logAnalyticsEvent(this, "back_homepage_profile_vericiation")
            super.finish()
        }
    }




    /**
     * If the current page is a BaseProfileFragment whose isCanGoBack returns false, nothing
     * happens and the activity stays open.
     */
    fun tryPopBack() {
        val frag = supportFragmentManager.findFragmentById(R.id.container)
        if (frag is BaseProfileFragment) {
            if(frag.isCanGoBack()) {
                popFragmentOrFinish()
            }
        }else{
            popFragmentOrFinish()
        }
    }

    fun popFragmentOrFinish() {
        // Example: with 2 entries it pops to 1 and stays. With 1 entry it closes the activity
        // rather than leaving the container empty.
        if (supportFragmentManager.backStackEntryCount > 1) {
            // Clears the saved-state flag before the immediate pop.
            forceAllowStateLoss()
            supportFragmentManager.popBackStackImmediate()
            val act=this
            // Runs on the current thread's looper 500 ms later, so the restyle reads whatever
            // fragment the container holds at that point.
            Handler().postDelayed({ refreshTitleBar(act) }, 500)
        } else {
            super.finish()
        }
    }

    fun openPage(index: Int) {
        val page = pages.get(index)
        this.binding?.titleBar?.container?.setBackgroundColor(this.resources.getColor(R.color.app_title_bar_color_v3))
        this.binding?.titleBar?.goBackView?.setImageResource(R.drawable.ic_keyboard_arrow_black_left)
        if (page is BaseFragment) {
            showFragment(page)
        } else if (page is Class<*>) {
            // newInstance needs a public no-argument constructor. The result is cast to
            // BaseFragment, so a class that is not one throws here.
            showFragment(page.newInstance() as BaseFragment)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every fragment gets every result, including results for codes it never requested, so
        // each fragment must check requestCode itself.
        val fs = supportFragmentManager.fragments
        for (aFs in fs) {
            aFs.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onClick(view: View) {
        (view.parent  as ViewGroup).findViewById<View>(R.id.tv_cancle)?.callOnClick()
        PickPdfAct.start(this, REQUEST_CODE_PDF);
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ProfileBinding.inflate(layoutInflater)
        this.setContentViewWrapped(this.binding?.root, true)

        initView()
        sourcePage = intent.getStringExtra("sourcePage")
        // Defaults to false, so editFlag is never null after onCreate.
        editFlag = intent.getBooleanExtra("editFlag",false)


        DebugLog.error("ProfileAct3","sourcePage=$sourcePage" +"editFlag=$editFlag")
        registerPages()
        // A missing extra gives 0, which is PAGE_PENDING_REVIEW.
        val entry = intent.getIntExtra("entry", 0)
        // On recreation the fragment manager restores the existing pages, so opening the entry
        // page again would stack a duplicate.
        if (savedInstanceState == null) {
            openPage(entry)
        }
    }

    // Clears the fragment manager's saved-state flag via reflection
    fun forceAllowStateLoss() {
        // getMethod finds only public methods. If the lookup or the call throws, the exception is
        // printed and popFragmentOrFinish still pops.
        try {
            val method = supportFragmentManager.javaClass
                    .getMethod("noteStateNotSaved")
            method.isAccessible = true
            method.invoke(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
