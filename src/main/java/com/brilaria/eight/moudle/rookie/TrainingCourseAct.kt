/*
 * onCreate wires the three buttons and calls loadCourse, which fetches URL_COURSE behind a loading
 * dialog. showCourse then stores the result in course and shows the credit reward. When status
 * equals STATUS_COMPLETE, it hides the course layout and adds TrainingCompleteFragment into the
 * root view. The root gets a generated id first so that it can hold that fragment.
 */
package com.brilaria.eight.moudle.rookie

import android.os.Bundle
import android.view.View
import app.binding.ActTrainingCourseBinding
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.rookie.fragment.TrainingCompleteFragment
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.EventTracker
import java.io.Serializable

/**
 * Training course for new users (bkfxgo://greenHand): the course page (start a practice trade,
 * deposit, watch the open positions, with the credit reward) or, once the course is complete, the
 * completion page (TrainingCompleteFragment, which reads [course]).
 */
class TrainingCourseAct : BaseActivity() {

    /** The course as the backend gives it; null until loaded. */
    class Course : Serializable {
        /**
         * Only STATUS_COMPLETE (1) switches to the completion page; 0, the default, and any other
         * value keep the course page.
         */
        var status: Int = 0
        var creditReward: String? = null
        var imageUrl: String? = null
        var linkUrl: String? = null
    }

    /**
     * Public so the completion fragment can read it; it is set before that fragment is added.
     */
    var course: Course? = null
    private lateinit var binding: ActTrainingCourseBinding
    private var fragmentContainerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActTrainingCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A generated id is set on the root so the fragment transaction has a container to add
        // into.
        fragmentContainerId = View.generateViewId()
        binding.root.id = fragmentContainerId

        binding.btnStart.setOnClickListener {
            EventTracker.logAnalyticsEvent(this, "start_activity_training")
            DeepLinkRouter.openScheme(this, DeepLinkRouter.TRADE)
        }
        binding.llDeposit.setOnClickListener {
            CashInAct.start(this, CashInAct.SOURCE_GREEN_HAND)
        }
        binding.llWatchOrder.setOnClickListener {
            DeepLinkRouter.openScheme(this, DeepLinkRouter.HOLD)
        }
        loadCourse()
    }

    private fun loadCourse() {
        showLoadingDialog()
        HttpClient.request(URL_COURSE, object : HttpCallback<Course>() {
            override fun onResponse(response: HttpResponse<Course>) {
                dismissLoading()
                // Checked after dismissing the dialog, so no text or fragment change is made on a
                // screen that is closing.
                if (isFinishing) {
                    return
                }
                // A success without data changes nothing and shows no toast; only a failed
                // response shows its error text.
                if (response.isSuccess() && response.getData() != null) {
                    showCourse(response.getData()!!)
                } else if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo())
                }
            }
        })
    }

    private fun showCourse(data: Course) {
        course = data
        binding.tvCreditReward.text = data.creditReward ?: ""
        if (data.status == STATUS_COMPLETE) {
            binding.container.visibility = View.GONE
            // The response is asynchronous and can arrive after the state is saved;
            // commitAllowingStateLoss then adds the fragment instead of throwing, but the addition
            // is not part of the saved state.
            supportFragmentManager.beginTransaction()
                .add(fragmentContainerId, TrainingCompleteFragment())
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /** Backend path of the user's training course. */
        const val URL_COURSE = "/user/novice/training/course"
        const val STATUS_COMPLETE = 1
    }
}
