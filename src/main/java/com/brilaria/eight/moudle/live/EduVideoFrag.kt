/*
 * Shows a list of education videos and marks which one is playing. The list is built in
 * onCreateView, and initView then sets up the adapter and the click handling. Tapping a row moves
 * the playing mark, posts an EduVideoClickEvent with the tapped item on EventBus and reports the
 * watch to the server. The playing mark is kept only as adapter positions in nowPlayId and
 * lastPlayId, and the methods here turn playStatus on the matching items on or off.
 */
package com.brilaria.eight.moudle.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable
import com.brilaria.eight.moudle.live.adapter.EduVideoAdapter
import com.brilaria.eight.net.http.HttpClient

import de.greenrobot.event.EventBus

import java.util.HashMap

import live.event.EduVideoClickEvent

import com.brilaria.eight.moudle.live.entity.EduVideoListObj
import com.brilaria.eight.moudle.live.entity.EduVideoObj

class EduVideoFrag : BaseFragment() {
    lateinit var listView: RecyclerView
    private var adapter: EduVideoAdapter? = null
    /**
     * The last list passed to refresh, kept even while adapter is still null, so that
     * onViewCreated can apply a list that arrived before the view existed.
     */
    private var eduVideoListObj: EduVideoListObj? = null
    /**
     * Position of the item that was marked playing before the current one, or -1; set only when
     * refreshNowItemData moves the mark to a different row.
     */
    var lastPlayId = -1
    /**
     * Adapter position of the row marked as playing, or -1 when no row is marked.
     */
    var nowPlayId = -1

    private fun initView() {
        listView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(
            context!!, DividerItemDecoration.VERTICAL
        )
        val color: Int = context!!.resources.getColor(R.color.color_DFE4F8)
        val height: Int =
            context!!.resources.getDimensionPixelOffset(R.dimen.margin_1dp)
        dividerItemDecoration.setDrawable(FixedHeightColorDrawable(color, height))
        listView.addItemDecoration(dividerItemDecoration)
        adapter = EduVideoAdapter()
        listView.adapter = adapter
        // The row is marked before the event is posted, so the list already shows the new playing
        // item when subscribers handle the event.
        adapter?.setOnItemClickListener { data, view, index ->
            refreshNowItemData(index)
            val obj = data as EduVideoObj
            EventBus.getDefault().post(EduVideoClickEvent(obj))//播放
            //观看视频
            val param: MutableMap<String, String?> = HashMap()
            param["uniqueCode"] = obj.uniqueCode
            HttpClient.post("/live/class/room/watch", param)
        }
    }

    /**
     * 清除点播状态
     */
    fun cleanPlayId() {
        // This resets only the positions: rows already marked keep playStatus 1 until they are
        // rebound from new data, so call cleanPlayingStatus first to clear them.
        lastPlayId = -1
        nowPlayId = -1
    }

    /**
     * 清除播放状态
     */
    fun cleanPlayingStatus() {
        // This clears the marks on the items but keeps both positions, so a later
        // replyPlayingStatus can mark nowPlayId again.
        if (lastPlayId != -1) {
            val obj = adapter?.getItem(lastPlayId)
            if (obj != null) {
                obj.playStatus = 0
                adapter?.notifyItemChanged(lastPlayId)
            }
        }
        if (nowPlayId != -1) {
            val obj = adapter?.getItem(nowPlayId)
            if (obj != null) {
                obj.playStatus = 0
                adapter?.notifyItemChanged(nowPlayId)
            }
        }
    }

    /**
     * 刷新全列表
     */
    fun refresh(eduVideoListObj: EduVideoListObj?) {
        if (eduVideoListObj != null) {
            this.eduVideoListObj = eduVideoListObj
            // A new list drops the marks, so the current position is marked again; this assumes
            // nowPlayId still points at the same video in the new list.
            adapter?.refresh(eduVideoListObj.videoList)
            //播放中状态
            replyPlayingStatus()
        }
    }

    /**
     * 刷新单条数据-视频点播
     */
    fun refreshNowItemData(position: Int) {
        val currPlayId = nowPlayId
        // Example: with nowPlayId 2, tapping row 5 sets lastPlayId to 2, clears row 2 and marks
        // row 5; tapping row 5 again skips the clearing and marks row 5 once more.
        if (currPlayId != -1 && currPlayId != position) {
            lastPlayId = currPlayId
            val obj = adapter?.getItem(lastPlayId)
            if (obj != null) {
                obj.playStatus = 0
                adapter?.notifyItemChanged(lastPlayId)
            }
        }
        if (position != -1) {
            val obj = adapter?.getItem(position)
            if (obj != null) {
                // nowPlayId changes only when the adapter has an item at that position.
                nowPlayId = position
                obj.playStatus = 1
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * 恢复播放中状态
     */
    fun replyPlayingStatus() {
        if (nowPlayId != -1) {
            val obj = adapter?.getItem(nowPlayId)
            if (obj != null) {
                obj.playStatus = 1
                adapter?.notifyItemChanged(nowPlayId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is built in code, and listView is assigned here because initView uses it
        // later in onViewCreated.
        val rootView = LinearLayout(context!!)
        rootView.setBackgroundColor(context!!.resources.getColor(R.color.white))
        listView = RecyclerView(context!!)
        val listParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin: Int =
            context!!.resources.getDimensionPixelSize(R.dimen.margin_14dp)
        // Sets the same 14dp inset on the left and the right, and none at the top or bottom.
        listParams.setMargins(
            margin, 0, context!!.resources.getDimensionPixelSize(R.dimen.margin_14dp), 0
        )
        rootView.addView(listView, listParams)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        refresh(eduVideoListObj)
    }
}
