/*
 * Binds EduVideoObj items to item_edu_video rows and handles the praise (like) button in each row.
 * The adapter keeps the list reference given to refresh, so the fragment's changes to playStatus
 * show up after notifyItemChanged. Binding reads the image, text fields, praise state and play
 * state from each item. A praise tap asks for login first, then updates the item and the row views
 * directly, plays an animation and reports the like to the server.
 */
package com.brilaria.eight.moudle.live.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.group.utils.PraiseAnimUtil
import com.brilaria.eight.moudle.me.activity.LoginActivity
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.tools.InputFieldHelper
import com.brilaria.eight.view.RoundImageView

import java.util.HashMap

import com.brilaria.eight.moudle.live.entity.EduVideoObj

class EduVideoAdapter : RecyclerAdapter() {
    private var list: List<EduVideoObj>? = null

    override fun getContentItemCount(): Int {
        return (list?.size ?: 0)
    }

    override fun onCreateHolder(group: ViewGroup?, index: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(group!!.context).inflate(
            R.layout.item_edu_video, group,
            false
        )
        return Holder(rootView)
    }

    override fun getItem(position: Int): EduVideoObj? {
        // The position comes straight from the caller and is not range-checked here.
        return list?.get(position)
    }

    fun refresh(list: MutableList<EduVideoObj>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as Holder
        val context = holder.itemView.context
        // The adapter list is required here; refresh must have supplied a non-null list before any
        // rows are bound.
        val obj: EduVideoObj = list!![position]
        h.iv.setRadius(context.resources.getDimensionPixelOffset(R.dimen.margin_2dp))
        Glide.with(context).load(obj.imageUrl).into(h.iv)
        h.tv_channel.text = obj.channel
        h.tv_time.text = obj.time
        h.tv_watch.text = obj.watchNum
        h.tv_parise.text = obj.praiseCount.toString()
        h.iv_parise.isSelected = obj.praiseStatus == 1
        // INVISIBLE keeps the play icon's space, so row layout does not shift when the mark moves.
        if (obj.playStatus == 1) {
            h.iv_play.visibility = View.VISIBLE
        } else {
            h.iv_play.visibility = View.INVISIBLE
        }
    }

    inner class Holder(itemView: View) : RecyclerHolder(itemView) {
        var iv: RoundImageView
        var iv_parise: ImageView
        var iv_play: ImageView
        var tv_channel: TextView
        var tv_time: TextView
        var tv_watch: TextView
        var tv_parise: TextView

        /**
         * Each holder passes its own itemView, so the click can find that row's current position
         * in onPraiseClick.
         */
        private val praiseClickListener: View.OnClickListener =
            View.OnClickListener { view -> onPraiseClick(itemView, this@EduVideoAdapter, view) }

        init {
            iv = itemView.findViewById(R.id.iv)!!
            tv_channel = itemView.findViewById(R.id.tv_channel)!!
            tv_time = itemView.findViewById(R.id.tv_time)!!
            tv_watch = itemView.findViewById(R.id.tv_watch)!!
            tv_parise = itemView.findViewById(R.id.tv_praise)!!
            iv_parise = itemView.findViewById(R.id.iv_praise)!!
            val praiseLayout = itemView.findViewById<LinearLayout>(R.id.ll_praise)!!
            praiseLayout.setOnClickListener(praiseClickListener)
            iv_play = itemView.findViewById(R.id.iv_play)!!
        }
    }

    /**
     * A praise can only be added, not removed: an item already at praiseStatus 1 returns early, so
     * the toggle below always goes to 1 and the count always goes up by one, for example from 7 to
     * 8.
     */
    private fun onPraiseClick(itemView: View, adapter: EduVideoAdapter, view: View) {
        //需要登录
        val userInfoDao = UserInfoDao(view.context)
        // Users who are not logged in are sent to LoginActivity, and the item is left unchanged.
        if (!userInfoDao.hasUser()) {
            val intent = Intent(view.context, LoginActivity::class.java)
            view.context.startActivity(intent)
            return
        }
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // The position is read from the row's layout params at click time rather than saved at
        // bind time, so it follows rows that have been recycled or moved.
        val viewLayoutPosition = layoutParams.viewLayoutPosition
        var obj = adapter.list!![viewLayoutPosition]
        if (obj.praiseStatus == 1) {
            return
        }
        obj.praiseStatus = if (obj.praiseStatus == 1) 0 else 1
        obj.praiseCount = if (obj.praiseStatus == 1) obj.praiseCount + 1 else obj.praiseCount - 1
        //刷新视图
        val viewGroup = view as ViewGroup
        val iv = viewGroup.getChildAt(0) as ImageView
        val tv = viewGroup.getChildAt(1) as TextView
        // The row views are updated directly instead of through notifyItemChanged, and they match
        // what onBindViewHolder shows for the changed item.
        iv.isSelected = obj.praiseStatus == 1
        tv.text = obj.praiseCount.toString()
        //动效
        if (obj.praiseStatus == 1) {
            PraiseAnimUtil.showPraiseAnimation(InputFieldHelper.getActivityFromView(view), view)
        }
        //点赞
        val param = HashMap<String, String>()
        param.put("uniqueCode", obj.uniqueCode)
        HttpClient.post("/live/class/room/like", param)
    }
}
