package com.brilaria.eight.moudle.mission

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.brilaria.eight.app.CoreDispatcher
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.missioncenter.MissionTaskData
import com.brilaria.eight.entity.response.CommonResponse4List
import com.brilaria.eight.moudle.me.activity.MissionCenterAct
import com.brilaria.eight.net.HttpClientHelper
import com.brilaria.eight.service.ApiErrorHandler

/**
 * The user's missions (tasks of the mission centre) and the mission tip, the small icon that
 * several screens show while a mission is still open. The tip goes away once every mission is
 * done (status 2 done, 3 claimed) or the user has tapped it, which opens the mission centre.
 *
 * Screens hear of each reload: the refresh callback and the registered callback (one each, the
 * latest set wins), the completion handler once all missions are done, and the one-shot tip and
 * mission listeners, each called once after the next reload.
 */
class MissionManager private constructor() {

    companion object {
        private const val PREFS = "mission_tips"
        private const val KEY_TIP_CLICKED = "tip_clicked_"
        /** userTaskStatus of a mission that is not done yet. */
        private const val STATUS_OPEN = 1

        private val sharedInstance: MissionManager by lazy { MissionManager() }

        @JvmStatic
        fun getInstance(): MissionManager = sharedInstance
    }

    private val handler = Handler(Looper.getMainLooper())

    /** The missions of the last reload. */
    val missions: MutableList<MissionTaskData> = mutableListOf()

    private var loaded = false
    private var loading = false
    private var refreshCallback: Handler.Callback? = null
    private var registeredCallback: Handler.Callback? = null
    private var completionHandler: Handler.Callback? = null
    private val pendingListeners = mutableListOf<Handler.Callback>()

    private fun context(): Context = MyApplication.getAppContext()

    private fun userId(): String? {
        val dao = UserInfoDao(context())
        return if (dao.hasUser()) dao.getUser()?.userId else null
    }

    private fun tipClicked(): Boolean {
        val uid = userId() ?: return false
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_TIP_CLICKED + uid, false)
    }

    /** True while no mission is open: loaded and every mission done or claimed. */
    fun isMissionCompleted(): Boolean = synchronized(missions) {
        loaded && missions.none { it.userTaskStatus == STATUS_OPEN }
    }

    /** The tip is not shown without a user or missions, once all are done, or after a tap. */
    private fun tipHidden(): Boolean = userId() == null || !loaded || isMissionCompleted() || tipClicked()

    fun isTipShown(): Boolean = tipHidden()

    fun isTipDismissed(): Boolean = tipHidden()

    fun isTipsClosed(): Boolean = tipHidden()

    val isIconHidden: Boolean
        get() = tipHidden()

    /** Loads the missions when the main screen opens. */
    fun attach(activity: Activity) {
        refreshMissions()
    }

    fun setRefreshCallback(callback: Handler.Callback?) {
        refreshCallback = callback
    }

    fun registerCallback(callback: Handler.Callback?) {
        registeredCallback = callback
    }

    fun setCompletionHandler(callback: Handler.Callback?) {
        completionHandler = callback
    }

    /** Called once after the next reload, which this starts. */
    fun addTipListener(listener: Handler.Callback) {
        synchronized(pendingListeners) { pendingListeners.add(listener) }
        refreshMissions()
    }

    fun addMissionListener(listener: Handler.Callback) {
        addTipListener(listener)
    }

    /** Reloads the missions; the callback is called once afterwards. */
    fun refreshMissionStatus(callback: Handler.Callback?) {
        if (callback != null) {
            synchronized(pendingListeners) { pendingListeners.add(callback) }
        }
        refreshMissions()
    }

    /** A tap on the tip: it stays hidden for this user, and the mission centre opens. */
    fun onTipClick(view: View) {
        userId()?.let {
            context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_TIP_CLICKED + it, true).apply()
        }
        MissionCenterAct.launch(view.context)
        notifyAll(false)
    }

    fun onTipsClick(view: View) = onTipClick(view)

    fun showMissionIcon(view: View) = onTipClick(view)

    /** Loads the missions in the background (a reload already running is not doubled). */
    fun refreshMissions() {
        if (userId() == null) {
            synchronized(missions) { missions.clear() }
            loaded = false
            handler.post { notifyAll(false) }
            return
        }
        synchronized(this) {
            if (loading) return
            loading = true
        }
        CoreDispatcher.getInstance().executeSerially {
            var list: List<MissionTaskData>? = null
            try {
                val ctx = context()
                val json = HttpClientHelper.postFormSync(
                    ctx, "/user/task/core/list/v2", ApiErrorHandler.buildRequestParams(ctx, HashMap())
                )
                @Suppress("UNCHECKED_CAST")
                val response = CommonResponse4List.fromJson(json, MissionTaskData::class.java)
                        as CommonResponse4List<MissionTaskData>?
                if (response != null && response.isSuccess) list = response.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handler.post {
                val wasCompleted = isMissionCompleted()
                if (list != null) {
                    synchronized(missions) {
                        missions.clear()
                        missions.addAll(list!!)
                    }
                    loaded = true
                }
                synchronized(this) { loading = false }
                notifyAll(!wasCompleted && isMissionCompleted())
            }
        }
    }

    private fun notifyAll(justCompleted: Boolean) {
        val msg = Message.obtain()
        msg.obj = isMissionCompleted()
        refreshCallback?.handleMessage(Message.obtain(msg))
        registeredCallback?.handleMessage(Message.obtain(msg))
        if (justCompleted) completionHandler?.handleMessage(Message.obtain(msg))
        val once = synchronized(pendingListeners) {
            val copy = pendingListeners.toList()
            pendingListeners.clear()
            copy
        }
        once.forEach { it.handleMessage(Message.obtain(msg)) }
    }
}
