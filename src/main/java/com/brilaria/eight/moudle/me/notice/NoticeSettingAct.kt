/*
 * Screen listing push notification switches grouped under titles, with each toggle sent to the
 * server through NoticeSettingVM. onCreate must run initView before bindVm: the adapter and
 * RecyclerView exist before observers can deliver data, and the switch listener only reads
 * viewModel once a user toggles, after bindVm has assigned it. The list request made at the end of
 * bindVm comes back through disposePushData, which flattens the groups into one list of typed rows
 * and hands it to the adapter. Each toggle requests the new state; a failed request flips the
 * switch back and shows the error.
 */
package com.brilaria.eight.moudle.me.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.PushSwitchList
import app.message.PushSwitchType
import app.util.DebugLog
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.me.notice.adapter.SettingAdapter
import com.brilaria.eight.moudle.me.notice.vm.NoticeSettingVM
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.rynat.xtrend.R

/**
 * 通知设置界面，设置自己想要的通知消息
 */

class NoticeSettingAct : BaseActivity() {
    var tv_push_switch: RecyclerView? = null
    var noticeSettingAdapter: SettingAdapter? = null
    private lateinit var viewModel: NoticeSettingVM
    /**
     * Shared with the adapter and rebuilt in place on each delivery.
     */
    var pushSwitchList: MutableList<PushSwitchType> = mutableListOf()
    private fun initView() {
        // The switch's tag is the setting key, used both in the request and in the analytics event
        // name.
        noticeSettingAdapter = SettingAdapter(this, pushSwitchList,
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                //请求网络  处理状态
                viewModel.requestPushSwitch(
                    buttonView?.tag as String,
                    if (isChecked) {
                        PushSwitchType.enabledStatus
                    } else {
                        PushSwitchType.disabledStatus
                    }
                )

                //事件处理
                if (isChecked) {
                    // For a tag of abc this logs pushswitch_abc_enable, and pushswitch_abc_disable
                    // when switched off.
                    EventTracker.logAnalyticsEvent(
                        applicationContext,
                        "pushswitch_" + buttonView!!.tag.toString() + "_" + "enable"
                    )
                } else {
                    EventTracker.logAnalyticsEvent(
                        applicationContext,
                        "pushswitch_" + buttonView!!.tag.toString() + "_" + "disable"
                    )
                }
            })
        tv_push_switch = findViewById(R.id.tv_push_switch)
        if (tv_push_switch != null) {
            tv_push_switch!!.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        tv_push_switch?.adapter = noticeSettingAdapter
        // An empty View fills the adapter's header slot.
        val headerView = View(this)
        noticeSettingAdapter?.addHeaderView(headerView)
    }

    private fun bindVm() {
        viewModel = ViewModelProvider(this).get(NoticeSettingVM::class.java)
        viewModel.pushSwitchList.observe(this, Observer { res ->
            if (res.isSuccess()) {
                // Errors are only shown as a toast; the current list stays as it is.
                disposePushData(res.getData() as List<PushSwitchList>)
            } else {
                showToastText(res.errorInfo)
            }
        })
        // Success needs no UI work because the switch already shows the new state.
        viewModel.pushSwitchSwitchingRequest.observe(this, Observer { pushSwitchResult ->
            val response = pushSwitchResult.response as HttpResponse<PushSwitchType>
            if (response != null && !response.isSuccess()) {
                DebugLog.debug(
                    "Log",
                    "刷新设置按钮状态 请求：" + pushSwitchResult.status + "-" + pushSwitchResult.key
                )
                // 请求失败，把开关恢复到原来的状态
                noticeSettingAdapter?.updateItemStatus(
                    pushSwitchResult.key,
                    if (pushSwitchResult.status == PushSwitchType.enabledStatus) {
                        PushSwitchType.disabledStatus
                    } else {
                        PushSwitchType.enabledStatus
                    }
                )
                showToastText(response.errorInfo)
            }
        })
        viewModel.requestPushSwitchList()
    }

    fun disposePushData(pushList: List<PushSwitchList>?) {
        // Clears rows from the previous delivery so repeated responses do not duplicate groups.
        pushSwitchList.removeAll { it.viewType != SettingAdapter.TYPE_HEADER }
        pushList?.forEach {
            var startPosition = 0
            // Each group adds a title row with viewType 0 before its items. pushSwitchList is
            // rebuilt on each delivery, keeping only the header placeholder.
            pushSwitchList.add(
                PushSwitchType(
                    it.title,
                    it.type,
                    0
                )
            )
            // The last item of a group is marked 2 and the others 1; a group of three items gives
            // 1, 1, 2, and a one-item group gives just 2.
            it.items.forEach { dd ->
                if (startPosition == it.items.size - 1) {
                    dd.viewType = 2
                } else {
                    dd.viewType = 1
                }
                pushSwitchList.add(dd)
                startPosition += 1
            }
        }
        // Passes the same list object the adapter was built with, now refilled.
        noticeSettingAdapter?.refreshData(pushSwitchList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBarRoot(R.layout.act_notice_setting, true)
        setTitle(getString(R.string.s28_27))
        initView()
        bindVm()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, NoticeSettingAct::class.java)
            // If this screen is already in the task, the activities above it are closed.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(starter)
        }
    }
}
