/*
 * Shows the task center: a pull-to-refresh task list whose header holds a rolling banner, a weekly
 * sign-in row, a sign-in button and a sign-in reminder switch. onCreate inflates the layout, then
 * initView wires the header, adapters and click handlers, then bind attaches LiveData observers,
 * and only then asks for banners, because bannerVM is created inside bind. User actions show a
 * loading dialog and call MissionVM; its LiveData results update the header and list and dismiss
 * that dialog. Reward claims start in the task adapter, which calls back into callback with the
 * task. onResume reloads tasks and sign-in status on every return to the screen.
 */
package com.brilaria.eight.moudle.mission

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.Switch

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rynat.xtrend.R

import app.binding.ActMissionCenterV2Binding
import app.binding.MissionHeaderBinding
import app.signin.SignInInfo

import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.app.NotificationHelper
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.home.HomePagerItem
import com.brilaria.eight.entity.missioncenter.MissionTaskData
import com.brilaria.eight.moudle.me.activity.LoginActivity
import com.brilaria.eight.moudle.me.loadSignStatus
import com.brilaria.eight.moudle.mission.adapter.MissionAdapter
import com.brilaria.eight.moudle.mission.adapter.SignAdapter
import com.brilaria.eight.moudle.mission.vm.MissionVM
import com.brilaria.eight.moudle.mission.vm.MissionCenterViewModel
import com.brilaria.eight.moudle.share.ShareParams
import com.brilaria.eight.moudle.share.ShareType
import com.brilaria.eight.moudle.trade.vm.BannerVM
import com.brilaria.eight.net.HttpClientHelper
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.view.RollViewPager
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase

import java.util.ArrayList
import java.util.HashMap

/**
 * 任务中心 UI 刷新
 */
class MissionCenterActV2 : BaseActivity(), View.OnClickListener, PullToRefreshBase.OnRefreshListener<RecyclerView> {

    var adapter: MissionAdapter? = null
    /**
     * Assigned in bind; until then every viewModel?. call is skipped.
     */
    var viewModel: MissionVM? = null

    var bannerVM: BannerVM? = null

    var vp: RollViewPager? = null
    var switch_sign: Switch? = null

    var signAdapter: SignAdapter? = null

    /**
     * Latest non-empty banner list; renderBanner reads its size to decide on rolling, and the item
     * click listener reads it to route taps.
     */
    private var bannerItems: List<HomePagerItem>? = null

    /**
     * Credit value from the latest sign-in info, sent along with signIn; it stays empty until the
     * first sign-in response arrives.
     */
    private var signCredit: String = ""

    var binding: ActMissionCenterV2Binding? = null
    var bindingHeader: MissionHeaderBinding? = null

    /**
     * Installed as the adapter's goAndGet; msg.obj must be a MissionTaskData or the cast throws.
     * It posts the task's taskId to the reward endpoint and lets ClaimRewardCallback handle the
     * reply. Returning false leaves the message unhandled in Handler.Callback terms.
     */
    internal var callback: Handler.Callback = Handler.Callback { msg ->
        val data = msg.obj as MissionTaskData
        val params = HashMap<String, String?>()
        params.put("taskId", data.taskId.toString())
        HttpClientHelper.postAsyncWithCallback(
            this@MissionCenterActV2,
            "/user/task/core/receive/reward", params, null, ClaimRewardCallback(
                this@MissionCenterActV2,
                data,
                String::class.java
            ), true
        )
        false
    }

    /**
     * Called after each non-empty banner response, once vp has its image URLs.
     */
    private fun renderBanner() {
        // 设置图片轮播的指示点
        val lp = LinearLayout.LayoutParams(
            resources.getDimensionPixelOffset(R.dimen.margin_12dp),
            resources.getDimensionPixelOffset(R.dimen.margin_4dp)
        )
        val llDots = bindingHeader?.llDots
        vp?.setIvDots(llDots, R.drawable.ic_img_dot, lp)
        // With zero or one banner the dots stay in their layout's state and the pager does not
        // roll.
        if ((bannerItems?.size ?: 0) > 1) {
            llDots?.setVisibility(View.VISIBLE)
            vp?.startRoll()
        }

        val parent: ViewParent? = vp?.getParent()
        val p: View? = if (parent is View) parent as View? else null
        p?.visibility = View.VISIBLE
        // Deferred to the view's queue so the parent's measured width is known; before layout it
        // would be 0 and every margin would collapse to 0.
        vp?.post(Runnable {
            if (vp != null) {
                val lp1: ViewGroup.MarginLayoutParams = vp?.getLayoutParams() as ViewGroup.MarginLayoutParams
                if (p != null) {
                    // Margins scale with the parent width: at 1080 px, left, top and bottom become
                    // 90 and right becomes 360.
                    lp1.leftMargin = p.getMeasuredWidth() / 12
                    lp1.rightMargin = p.getMeasuredWidth() / 3
                    lp1.topMargin = p.getMeasuredWidth() / 12
                    lp1.bottomMargin = p.getMeasuredWidth() / 12
                    vp?.setLayoutParams(lp1)
                    val lpDot: ViewGroup.MarginLayoutParams =
                        llDots?.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Keeps the dots margin_10dp above the pager's bottom edge, for example 90 +
                    // margin_10dp at a 1080 px parent.
                    lpDot.bottomMargin = (p.getMeasuredWidth() / 12) + (vp?.getResources()
                        ?.getDimensionPixelOffset(R.dimen.margin_10dp) ?: 1)
                    llDots?.setLayoutParams(lpDot)
                }
            }
        })
    }

    /**
     * Must run before bind, whose observers write into bindingHeader, adapter, vp and switch_sign.
     */
    private fun initView() {
        binding?.pullRefreshList?.setOnRefreshListener(this)
        val rv = binding?.pullRefreshList?.getRefreshableView()

        adapter = MissionAdapter()
        // Inflated against the list for layout params but not attached (false); the adapter shows
        // it as its header instead.
        bindingHeader = MissionHeaderBinding.inflateAndAttach(LayoutInflater.from(this), rv, false)
        bindingHeader?.btnSign?.setOnClickListener(this)
        vp = bindingHeader?.viewPager

        // 签到一周视图的适配器
        signAdapter = SignAdapter()
        val rvSign = bindingHeader?.rvSign
        rvSign?.also {
            it.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL, false
            )
            it.adapter = signAdapter
        }

        adapter?.addHeaderView(bindingHeader?.root)
        adapter?.goAndGet = callback


        rv?.also {
            it.adapter = adapter
        }

        vp?.setOnItemClickListener(RollViewPager.OnItemClickListener { v, position ->
            EventTracker.logAnalyticsEvent(v.context, "banner_task")
            // The position is checked against the list, so a tap on a page with no matching item
            // does nothing.
            bannerItems?.let {
                if (position < it.size) {
                    val linkUrl = it[position].url
                    val title = it[position].title
                    DeepLinkRouter.openShareLink(this@MissionCenterActV2, linkUrl, title, ShareParams.fromBanner(it[position], ShareType.TASKCENTER.type))
                }
            }
        })

        vp?.adapter = BannerPagerAdapter()

        switch_sign = bindingHeader?.switchSign
        // The switch is never toggled locally; its checked state is set only from server responses
        // (pushStatus or pushSwitchData). The click on the parent therefore branches on the
        // current server state.
        bindingHeader?.switchSignParent?.setOnClickListener(View.OnClickListener { v: View ->
            if (switch_sign?.isChecked ?: false) {
                EventTracker.logAnalyticsEvent(
                    v.context,
                    "close_check_in_notification_task_center"
                )
                DialogUtils.showTwoButtonDialog(
                    this@MissionCenterActV2,
                    getString(R.string.s25_86),
                    getString(R.string.s25_87),
                    getString(R.string.s25_88),
                    getString(R.string.s25_94),
                    { msg ->
                        EventTracker.logAnalyticsEvent(
                            switch_sign?.context ?: null,
                            "cancel_dialog_close_check_in_notification"
                        )
                        false
                    },
                    { msg ->
                        EventTracker.logAnalyticsEvent(
                            switch_sign?.context,
                            "confirm_dialog_close_check_in_notification"
                        )
                        showLoadingDialog()
                        // The loading dialog shown here is dismissed by the pushSwitchData
                        // observer.
                        viewModel?.closeSignPush()
                        false
                    })
            } else {
                EventTracker.logAnalyticsEvent(
                    v.context,
                    "open_check_in_notification_task_center"
                )

                // When system notifications are off, a dialog offers the settings screen, but the
                // open request below is still sent in either case.
                if(!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    DialogUtils.showTwoButtonDialog(
                        this@MissionCenterActV2,
                        getString(R.string.s25_89),
                        getString(R.string.s25_90),
                        getString(R.string.s25_92),
                        getString(R.string.s25_91),
                        { msg ->
                            EventTracker.logAnalyticsEvent(
                                switch_sign?.context,
                                "cancel_dialog_open_check_in_notification"
                            )

                            false
                        },
                        { msg ->
                            EventTracker.logAnalyticsEvent(
                                switch_sign?.context,
                                "allow_dialog_open_check_in_notification"
                            )

                            NotificationHelper.openNotificationSettings(this@MissionCenterActV2)

                            false
                        })
                }
                showLoadingDialog()
                viewModel?.openSignPush()
            }
        })
    }

    /**
     * Runs after initView; creates the view models and subscribes to them with this activity as
     * lifecycle owner.
     */
    private fun bind() {
        viewModel = ViewModelProvider(this).get(MissionVM::class.java)

        viewModel?.taskListData?.observe(
            this@MissionCenterActV2,
            Observer { d ->
                binding?.pullRefreshList?.onRefreshComplete()
                binding?.pullRefreshList?.setLastUpdatedLabel()

                adapter?.refresh(d.data)
            })
        viewModel?.signInfoData?.observe(
            this,
            Observer { d: HttpResponse<SignInInfo?>? ->
                dismissLoading()
                val info = d?.data
                if (info != null) {
                    signCredit = info.credit
                    // When status is 1 the count grows by one and the sign button is hidden; for
                    // example day 3 with status 1 shows 4 and passes 4 to signAdapter.
                    var dayCount = info.day
                    val s = info.status
                    if (s == 1) {
                        dayCount++
                        bindingHeader?.btnSign?.visibility = View.GONE
                    }
                    // A count of 0 leaves the signed-days label unchanged.
                    if (dayCount > 0) {
                        val dayCountStr = dayCount.toString()
                        val str = getString(R.string.s25_81, dayCountStr)
                        val span = SpannableString(str)
                        // The first occurrence of the number in the formatted text gets the
                        // orange, 1.5x styling; if it is not found, the plain text is shown.
                        val start = str.indexOf(dayCountStr)
                        if (start != -1) {
                            span.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.mission_center_orange)),
                                start,
                                start + dayCountStr.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            span.setSpan(
                                RelativeSizeSpan(1.5f),
                                start,
                                start + dayCountStr.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        bindingHeader?.tvSigned?.text = span
                    }
                    signAdapter?.refresh(dayCount, info.list)
                    // pushStatus 1 checks the switch; any other value unchecks it.
                    switch_sign?.isChecked = info.pushStatus == 1
                }
            })

        // the sign-in dialog's sign-in (MissionSignKt) reloads the sign-in state, which ends its loading
        ViewModelProvider(this).get(MissionCenterViewModel::class.java).signResult.observe(this) { viewModel?.loadData() }
        // Result of openSignPush or closeSignPush; failures keep the old switch state and show the
        // error text.
        viewModel?.pushSwitchData?.observe(
            this@MissionCenterActV2,
            Observer { d: HttpResponse<Boolean?>? ->
                dismissLoading()
                if (d?.isSuccess == true) {
                    // A success with null data is treated as off.
                    switch_sign?.isChecked = d.data ?: false
                } else {
                    showToastText(d?.errorInfo)
                }
            })

        bannerVM = ViewModelProvider(this).get(BannerVM::class.java)
        bannerVM?.bannerRes?.observe(
            this,
            object : Observer<HttpResponse<List<HomePagerItem>>?> {
                override fun onChanged(t: HttpResponse<List<HomePagerItem>>?) {
                    if (t != null) {
                        // A null or empty banner list keeps the previous images and skips
                        // renderBanner.
                        if (t.data != null && t.data!!.isNotEmpty()) {
                            bannerItems = t.data

                            val imageList: MutableList<String> = ArrayList<String>()
                            for (i in t.data!!.indices) {
                                imageList.add(
                                    t.data!![i].image_url
                                )
                            }
                            vp?.setImageUrl(imageList)

                            renderBanner()
                        }
                    }
                }
            })
    }

    /**
     * Reloads the task list and sign info and the banners; only the task list response ends the
     * refresh animation.
     */
    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        viewModel?.loadData()
        bannerVM?.loadMissionBanner()
    }

    /**
     * Pull-up does nothing; the list has no paging.
     */
    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_sign -> {
                // Signing in needs a stored user; without one the login screen opens, and onResume
                // reloads data on return.
                if (UserInfoDao(MyApplication.getInstance()).hasUser()) {
                    showLoadingDialog()
                    // Sends the credit from the last sign-in info; the signInfoData observer
                    // dismisses the loading dialog.
                    viewModel?.signIn(signCredit)
                } else {
                    startActivity(Intent(this@MissionCenterActV2, LoginActivity::class.java))
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView reads pullRefreshList and inflates the header
        // into it.
        binding = ActMissionCenterV2Binding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)
        setTitle(getString(R.string.s25_1))
        initView()
        bind()
        // Placed after bind, because before bind bannerVM is null and the call would be skipped.
        bannerVM?.loadMissionBanner()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on first show and on every return, so the task list and sign-in state are refreshed
        // after login or after visiting notification settings.
        viewModel?.loadData()
        loadSignStatus(this@MissionCenterActV2)
    }
}
