/*
 * Lets the user choose between a novice and an experienced account type, then finishes the
 * activities above the main screen once the server accepts the choice. A click records the choice
 * in isNovice, shows a loading dialog and asks NoviceVM to request that type code. The noviceType
 * observer registered in bindVm handles the answer and reads isNovice at that point. On success it
 * saves the data, finishes the activities above the main screen and posts LoginNIMEvent, and for a
 * novice it also opens the returned page. On failure it shows the error text.
 */
package com.brilaria.eight.moudle.novice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding.ActivityNoviceAchievementsBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.eventbus.LoginNIMEvent
import com.brilaria.eight.moudle.outterapp.WebActivity
import com.brilaria.eight.moudle.novice.vm.NoviceVM
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.nav.NavState
import de.greenrobot.event.EventBus

/**
 * 新手成就类型选择页
 */
class NoviceAchievementsAct : BaseActivity(), View.OnClickListener {

    /**
     * Type codes sent to requestNoviceType: 1 for a novice, 2 for an experienced user.
     */
    companion object {
        const val STATE_USER_TYPE_NOVICE = 1
        const val STATE_USER_TYPE_EXPERIENCE = 2

        fun start(context: Context) {
            val intent = Intent(context, NoviceAchievementsAct::class.java)
            // NEW_TASK lets start be called with a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var noviceVM: NoviceVM

    /**
     * Written by onClick before each request and read later by the observer, so the returned page
     * opens only when the novice layout was the last one clicked.
     */
    var isNovice = false


    var binding: ActivityNoviceAchievementsBinding? = null

    /**
     * Left empty, so BaseActivity's goBack does nothing on this page.
     */
    override fun goBack() {
        // 不处理
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoviceAchievementsBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)
        initView()
        bindVm()
    }


    private fun initView() {
        binding?.noviceLayout?.setOnClickListener(this)
        binding?.experienceLayout?.setOnClickListener(this)
    }

    private fun bindVm() {
        noviceVM = ViewModelProviders.of(this).get(NoviceVM::class.java)

        noviceVM.noviceType.observe(this, object : Observer<HttpResponse<String>> {
            override fun onChanged(res: HttpResponse<String>) {
                // Closes the dialog that onClick opened, whether or not the request succeeded.
                dismissLoading()
                if (res.isSuccess) {
                    try {
                        // The data is saved only when it is non-null, but finishAboveMain runs in
                        // both cases.
                        if (res.data != null) NavState.saveNoviceData(this@NoviceAchievementsAct, res.data)
                        finishAboveMain()

                        if (isNovice) {
                            // 新手用户打开返回的页面
                            if (!res.data.isNullOrEmpty()) {
                                // res.data is opened as the page address, and only when it is
                                // non-empty.
                                WebActivity.openWeb(this@NoviceAchievementsAct, null, res.data, true, true)
                            }
                        }


                        // Posted for both choices after a successful response.
                        EventBus.getDefault().post(LoginNIMEvent())

                    } catch (e: Exception) {
                    }
                } else {
                    showToastText(res.errorInfo)
                }


            }

        })

        // Sent once during creation, after the observer is attached.
        noviceVM.requestTradeCoupon()
    }

    override fun onClick(v: View?) {

        // A null view or an unknown id matches no branch, so nothing is requested.
        when (v?.id) {
            R.id.rl_novice_layout -> {

                isNovice = true
                showLoadingDialog()
                //请求接口--
                noviceVM.requestNoviceType(STATE_USER_TYPE_NOVICE)
                //埋点
                EventTracker.logAnalyticsEvent(this, "novice_identity")

            }

            R.id.rl_experience_layout -> {

                isNovice = false
                showLoadingDialog()
                //请求接口--
                noviceVM.requestNoviceType(STATE_USER_TYPE_EXPERIENCE)

                //埋点
                EventTracker.logAnalyticsEvent(this, "experienced_identity")

            }

        }

    }

}
