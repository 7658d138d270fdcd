/*
 * Shows the economic profile questionnaire (survey type 3) and submits its answers. Creating the
 * view asks ProfileV2VM to load the survey behind a loading dialog, and the load observer fills
 * ProfileEconomicQueAdapter. The submit button either scrolls to the first unanswered question or
 * sends the answers as JSON, and the submit observer then calls linkJump. initVM must run in
 * onCreateView before loadQueSurvey, and initView must run in onViewCreated once binding exists. A
 * country picked in another screen comes back through onActivityResult, and isCanGoBack stops the
 * user from leaving while unsubmitted answers exist.
 */
package com.brilaria.eight.moudle.me.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ThrottledClickListener
import app.util.DebugLog
import com.alibaba.fastjson.JSON
import app.binding.FragEconomicBinding
import app.binding.HeadProfileTradingexpBinding
import com.google.gson.Gson
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.CountryObj
import com.brilaria.eight.moudle.me.profile.ProfileAct3
import com.brilaria.eight.moudle.me.profile.adapter.ProfileEconomicQueAdapter
import app.account.profile.AboutYouSubmitObj
import com.brilaria.eight.moudle.me.profile.entity.Question3AnswerObj as Option
import app.account.profile.QueSurveyObj
import com.brilaria.eight.moudle.me.profile.vm.ProfileV2VM
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.InputFieldHelper
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.risktips.currentLanguageIsEs
import com.brilaria.eight.tools.risktips.currentCountryIdIsEs
import com.brilaria.eight.tools.risktips.showDlg4Economic
import com.brilaria.eight.tools.risktips.popUpOkMessage

class EconomicFrag : BaseProfileFragment() {


    val EDIT_STATUS_1 = 1

    /**
     * Assigned in initVM, so anything that reads it before onCreateView would throw.
     */
    lateinit var profileQuestionVM: ProfileV2VM

    /**
     * Holds the last survey that loaded successfully and stays null until then; isCanGoBack reads
     * its submitted state.
     */
    var queSurveyObj: QueSurveyObj? = null


    /**
     * Cleared in onDestroyView, so every use goes through safe calls and updates after the view is
     * gone are dropped.
     */
    var binding: FragEconomicBinding? = null
    /**
     * Created with the fragment, so the same adapter is reused if the view is recreated.
     */
    val profileEconomicQueAdapter = ProfileEconomicQueAdapter()

    fun initVM() {

        // If the activity or the "editFlag" extra is missing, this is false, so the survey is
        // treated as not being edited.
        val isEditMode =
            activity?.intent?.getBooleanExtra("editFlag", false) ?: false

        profileQuestionVM = ViewModelProviders.of(this).get(ProfileV2VM::class.java)
        profileQuestionVM.getQueSurveyLiveData().observe(viewLifecycleOwner) {
            (activity as BaseActivity).dismissLoading()
            // The loading dialog is already dismissed, so a null result just leaves the list
            // empty.
            if (it == null) return@observe

            if (it.isSuccess()) {
                queSurveyObj = it.data as QueSurveyObj?
                if (queSurveyObj == null) return@observe


                // A submitted survey outside edit mode becomes read-only: the adapter gets status
                // 2 and the submit button is hidden. In edit mode a submitted survey stays
                // editable.
                if (queSurveyObj?.isSubmitted() == true && !isEditMode) {
                    profileEconomicQueAdapter.setquesurvey_status(2)
                    binding?.btnSubmit?.visibility = View.GONE
                }
                // 初始化各项数据
                val list = queSurveyObj!!.getQueList()
                val queQuestions = queSurveyObj!!.getQueQuestions()
                // The submitted flag is passed again here, so the adapter learns it even in edit
                // mode, where status 2 is not set.
                profileEconomicQueAdapter.setItems(
                    list,
                    queQuestions,
                    true,
                    queSurveyObj!!.isSubmitted()
                )

            } else {
                // On failure only a toast is shown and the adapter keeps whatever it had.
                showCusToast(it.errorInfo)
            }
        }

        // 提交各项数据
        profileQuestionVM.getSubmitLiveData().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.isSuccess()) {

                // A Spanish language or country setting routes the result through an extra dialog
                // first.
                val isMex = currentLanguageIsEs(activity) || currentCountryIdIsEs()
                if (isMex) {
                    // linkJump and popUpOkMessage run only when the dialog callback fires, and
                    // returning true from the callback signals it was handled.
                    showDlg4Economic(activity as BaseActivity) { _ ->
                        linkJump(it.data as AboutYouSubmitObj?)
                        popUpOkMessage(10)
                        true
                    }
                } else {
                    linkJump(it.data as AboutYouSubmitObj?)
                }
            } else {
                showCusToast(it.errorInfo)
            }

        }
    }

    /**
     * Tip text is written in order, so a non-empty tip from getCompleteDetail replaces the
     * source-page tip; for example, "cashoutPage" with a non-empty tip shows that tip.
     */
    fun initView() {
        if (sourcePage() == "cashoutPage") {
            binding?.tvTip?.visibility = View.VISIBLE
            binding?.tvTip?.text = resources.getString(R.string.s32_315)
        } else if (sourcePage() == "rechargePage") {
            binding?.tvTip?.visibility = View.VISIBLE
            binding?.tvTip?.text = resources.getString(R.string.s32_157)
        }

        getCompleteDetail()?.let {
            if (!StringUtils.isEmpty(it.getTip())) {
                binding?.tvTip?.visibility = View.VISIBLE
                binding?.tvTip?.text = it.getTip()
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        val headerBinding =
            HeadProfileTradingexpBinding.inflate(LayoutInflater.from(activity))
        headerBinding.imgTradeingexp.setImageResource(R.drawable.profile_ic_economic_1)
        headerBinding.textTradeingexp.text = getString(R.string.s32_8)
        // The header and middle views are set on the adapter before it is attached to the
        // RecyclerView.
        profileEconomicQueAdapter.headerView = headerBinding.root


        val middleView =
            LayoutInflater.from(activity).inflate(R.layout.profile_economic_middle_view, null)
        profileEconomicQueAdapter.middleView = middleView
        // The adapter asks for an instant jump here, while the unanswered-question prompt uses a
        // smooth scroll.
        profileEconomicQueAdapter.mAdapLis = (object :ProfileEconomicQueAdapter.AdapterScrollListener{
            override fun scrollTitleToTop(pos: Int) {
                binding?.recyclerView?.layoutManager?.scrollToPosition(pos)
            }
        })

        binding?.recyclerView?.adapter = profileEconomicQueAdapter


        //提交
        binding?.btnSubmit?.setOnClickListener(object : ThrottledClickListener() {
            override fun onSingleClick(v: View?) {
                EventTracker.logAnalyticsEvent(
                    context,
                    "submit_economic_profile_verification"
                )

                val inputList =
                    profileEconomicQueAdapter.getSeletOptionAnswer()
                DebugLog.debug(TAG, "输入内容数据：$inputList")
                val firstNotSelectQue: Int =
                    profileEconomicQueAdapter.firstNotSelectQue
                // A negative index means every question has an answer.
                if (firstNotSelectQue >= 0) {
                    //引导提示，滚动到 title 的位置
                    DialogUtils.createLoginConfirmDialog(
                        activity,
                        getString(R.string.s32_103),
                        null, getString(R.string.s32_104), false, null
                    ) {
                        binding?.apply {
                            // Read again inside the callback rather than captured earlier. Worked
                            // example: if part 1 holds 5 questions, index 3 scrolls to position 4
                            // and index 5 scrolls to position 7.
                            var pos =
                                profileEconomicQueAdapter.firstNotSelectQue
                            // 超出第一部分的题目需要多滚动一个位置
                            if (pos >= profileEconomicQueAdapter.quePart1ReallyData.size) {
                                pos += 2
                            } else {
                                pos += 1
                            }
                            recyclerView?.smoothScrollToPosition(pos)
                        }
                        true
                    }
                } else {
                    // 提交数据
                    val paramsMap: MutableMap<String, String> = HashMap()
                    // Matches the type passed to loadQueSurvey in onCreateView.
                    paramsMap["queType"] = "3"
                    paramsMap["queAndValue"] = Gson().toJson(inputList)
                    // sourcePage is sent only when it is non-null.
                    sourcePage()?.let {
                        paramsMap["sourcePage"] = it
                    }
                    profileQuestionVM.submitQueSurvey(paramsMap)

                }
                // Runs on both paths, including when the submission is blocked.
                DebugLog.error(TAG, JSON.toJSON(inputList).toString())
            }
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 106 is handled. The "object" extra is read as a CountryObj, and its
        // six fields are copied into an Option for the adapter.
        if(requestCode == 106 ){
            val obj = data?.getSerializableExtra("object")

            obj?.let {
               val optionSelected = (it as CountryObj).optionSelected
               val queOptionCode =(it as CountryObj).queOptionCode
               val queOptionId =(it as CountryObj).queOptionId
               val queOptionName = (it as CountryObj).queOptionName
               val rightOption =(it as CountryObj).rightOption
                val hideQuestionIds =(it as CountryObj).hideQuestionIds
                val countryObj = Option(optionSelected, queOptionCode, queOptionId, queOptionName,
                    rightOption, hideQuestionIds)
                profileEconomicQueAdapter.doSelectCountry(countryObj)
            }


        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered and the view model is assigned before the load starts.
        initVM()
        (activity as BaseActivity).showLoadingDialog()
        // The shared companion flag is reset every time this view is created, before the load.
        ProfileV2VM.isVMStaFromSubmit4 = false
        profileQuestionVM.loadQueSurvey(3)
        binding = FragEconomicBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the view.
        binding = null
    }


    override fun onResume() {
        super.onResume()
        DebugLog.error(TAG, "onResume")
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the binding inflated in onCreateView.
        initView()
        EventTracker.logAnalyticsEvent(context, "page_economic_profile")
        setTitle(getString(R.string.s32_4))

        (activity as? ProfileAct3)?.registerFragmentTouchListener(object : ProfileAct3.FragmentTouchListener {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                return InputFieldHelper.hideKeyboardOnTouch(activity, event)
            }
        })

    }

    /**
     * Returns true at once for a submitted survey. If any option is selected, it shows a dialog
     * and returns false. Otherwise it defers to the base class.
     */
    override fun isCanGoBack(): Boolean {
        // 如果问题已解答，则直接可以返回
        if (queSurveyObj?.isSubmitted() == true)   return true

        // 如果问题未解答，但已经点击了某些问题，则弹框提示
        val seletOptionList = profileEconomicQueAdapter.getSeletOptionAnswer(false)
        if (seletOptionList.size > 0) {
            // The first callback leaves through backDirectly. The second clicks submit, which runs
            // the same unanswered-question check before sending anything.
            DialogUtils.createLoginConfirmDialog(
                context as Activity,
                getString(R.string.s32_110),
                getString(R.string.s32_111),
                getString(R.string.s32_33), true, {
                    // 直接退出
                    backDirectly()
                    true
                }, {
                    // 继续填写：触发提交按钮
                    binding?.btnSubmit?.performClick()
                    true
                }
            )

            // Leaving now depends on the dialog choice, not on this return value.
            return false
        }
        return super.isCanGoBack()
    }


}
