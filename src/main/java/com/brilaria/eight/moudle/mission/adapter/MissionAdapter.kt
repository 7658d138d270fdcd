/*
 * Flattens server task groups into one list of header, task and footer rows and shows them in a
 * RecyclerView, using the base adapter's position mapping. refresh builds that list, then
 * getItemViewType turns layoutType 1 and 2 into view types 101 and 102, and onCreateHolder
 * inflates the matching layout. Task rows show an icon, progress, reward and a button whose look
 * follows userTaskStatus. Clicks go to handleTaskClick, which either hands claimable tasks to the
 * goAndGet callback or opens the task's screen. A per-user string in the "mission" preferences
 * records which new-tagged tasks were tapped, so their badge stays hidden on later binds.
 */
package com.brilaria.eight.moudle.mission.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.missioncenter.MissionTaskData
import com.brilaria.eight.entity.missioncenter.MissionTaskGroup
import com.brilaria.eight.moudle.me.activity.AnswerQuestionAct
import com.brilaria.eight.moudle.me.activity.LoginActivity
import com.brilaria.eight.moudle.me.profile.ProfileAct
import com.brilaria.eight.moudle.outterapp.WebActivity
import com.brilaria.eight.net.UrlUtils
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils

class MissionAdapter : RecyclerAdapter() {

    /**
     * Compared with the category of each group's first task in refresh; a group that matches is
     * left out of the list entirely.
     */
    val CAT_SIGN = 1

    /**
     * Set by the owner of the adapter; it receives a Message whose obj is the clicked
     * MissionTaskData when that task has userTaskStatus 2. If it is null, such a click does
     * nothing.
     */
    var goAndGet: Handler.Callback? = null

    /**
     * Only index 0 is read, as the button label for userTaskStatus 1.
     */
    private val status = arrayOf(R.string.s25_6, R.string.s25_10, R.string.s25_16, R.string.s25_6)

    private val undoStatus = arrayOf(R.string.s25_9, R.string.s25_8)

    /**
     * Shared with the companion's handleTaskClick through adapter.sp; keys are
     * "new_task_code_list_" followed by the user id.
     */
    private val sp = MyApplication.getInstance().getSharedPreferences("mission", Context.MODE_PRIVATE)

    /**
     * Holds task rows plus synthetic header and footer entries, indexed by data position rather
     * than adapter position.
     */
    private val list = ArrayList<MissionTaskData>()

    override fun getItemViewType(position: Int): Int {
        // Positions that map outside list, as the bounds check allows, fall through to the base
        // class's view type, as do layoutType values other than 1 and 2.
        val realPosition = toDataPosition(position)
        if (realPosition >= 0 && realPosition < list.size) {
            when (list[realPosition].layoutType) {
                1 -> {
                    return 101
                }
                2 -> {
                    return 102
                }
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // 101 inflates a header, 102 a footer, and every other view type a task row.
        when (viewType) {
            101 -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.mission_item_group_header, parent, false)
                return GroupHeaderHolder(view)
            }
            102 -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.mission_item_group_footer, parent, false)
                return GroupFooterHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.mission_item_task_child, parent, false)
                return Holder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = toDataPosition(position)
        // Footer holders match neither branch, so they bind nothing.
        if (holder is GroupHeaderHolder) {
            val data = list[realPosition]
            holder.tvHeaderTip.text = data.categoryName
        } else if (holder is Holder) {
            val data = list[realPosition]
            val context = holder.itemView.context

            if (StringUtils.isEmpty(data.taskIconV2)) {
                holder.imgMissionIcon.visibility = View.GONE
            } else {
                holder.imgMissionIcon.visibility = View.VISIBLE
                Glide.with(holder.imgMissionIcon.context).load(data.taskIconV2).into(holder.imgMissionIcon)
            }
            // The badge shows only for taskTag 2 with status 1 when the stored string lacks
            // "|code|". With a stored value of "|5||7|", code 7 is hidden and code 8 is shown; the
            // surrounding pipes stop code 1 from matching inside "|11|".
            holder.ivTaskNew.visibility =
                if (data.taskTag == 2 && data.userTaskStatus == 1) {
                    if (!sp.getString("new_task_code_list_" + UserInfoDao(MyApplication.getInstance()).getUser()?.userId, "")!!
                            .contains("|" + data.taskCode + "|")
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
            holder.textTaskTitle.text = data.taskTitle
            holder.textTaskAbstract.text = data.taskDesc

            // For taskType 2 the local count replaces the server count when it is at least as
            // large and the server is not yet complete. With total 10, server 4 and local 6 the
            // bar shows 6; with server 10 it keeps 10.
            if (data.taskType == 2) {
                holder.prAnswer.max = data.queTotalNum
                holder.prAnswer.progress = data.queSucessNum

                // 如果本地总数比服务器返回的整数，那么就以本地的为准
                if (data.localqueSucessNum >= data.queSucessNum && data.queSucessNum != data.queTotalNum) {
                    holder.prAnswer.progress = data.localqueSucessNum
                }
            } else {
                // Other types parse percent as an Int; text such as "45.5" or an empty string
                // throws, so the bar shows 0 of 100.
                try {
                    val per = data.percent.toInt()
                    holder.prAnswer.max = 100
                    holder.prAnswer.progress = per
                } catch (ignored: Exception) {
                    holder.prAnswer.max = 100
                    holder.prAnswer.progress = 0
                }
            }

            if (data.rewardType == 1) {
                // 类型为积分
                holder.tvReward.text = "+" + data.rewardValue
            } else {
                //非积分，则显示美元符号
                holder.tvReward.text = "+$" + data.rewardValue
            }

            /*
                进度提示显示策略
             */
            if (!StringUtils.isEmpty(data.percent)) {
                // The bar is hidden whenever percent is empty, including for taskType 2 rows whose
                // counts were just set.
                holder.prAnswer.visibility = View.VISIBLE
            } else {
                holder.prAnswer.visibility = View.GONE
            }

            //如果上一项是分组头，则本item不显示顶部分隔线
            if (realPosition > 0 && list[realPosition - 1].layoutType == 1) {
                holder.vDivider.visibility = View.GONE
            } else {
                holder.vDivider.visibility = View.VISIBLE
            }

            //奖励类型索引，当前未使用
            if (data.rewardType > undoStatus.size || data.rewardType < 1) {
                val rewardType = 0
            } else {
                val rewardType = data.rewardType - 1
            }

            /*
                按钮状态更新策略
             */
            when (data.userTaskStatus) {
                1 -> {
                    //1未达成
                    holder.tvCompleted.visibility = View.GONE
                    holder.btnGet.visibility = View.VISIBLE

                    holder.btnGet.setBackgroundResource(R.drawable.mission_ic_btn_task)
                    holder.btnGet.setText(status[0])
                }
                2 -> {
                    //达成，未领取
                    holder.tvCompleted.visibility = View.GONE
                    holder.btnGet.visibility = View.VISIBLE

                    holder.btnGet.setBackgroundResource(R.drawable.mission_ic_btn_sign)
                    holder.btnGet.setText(context.getString(R.string.s25_30))
                    holder.tvCompleted.visibility = View.GONE
                }
                3 -> {
                    //3已领取
                    holder.tvCompleted.visibility = View.VISIBLE
                    holder.btnGet.visibility = View.GONE
                }

            }
            // The listener is set again on every bind, so it captures this row's data rather than
            // that of a row bound earlier.
            holder.btnGet.setOnClickListener {
                handleTaskClick(data, context, this, it)
            }
        }
    }

    /**
     * Indexes list directly with the given position, so callers must pass a data position.
     */
    override fun getItem(position: Int): MissionTaskData? {
        return list[position]
    }

    /**
     * Counts header and footer rows as well as tasks.
     */
    override fun getContentItemCount(): Int {
        return list.size
    }

    /**
     * Null input keeps the current rows. A group whose task list is null or empty gets no header
     * either. For groups A with 3 tasks, a CAT_SIGN group with 2 and B with 0, the list ends up
     * with 5 rows: a header, 3 tasks and a footer.
     */
    fun refresh(data: List<MissionTaskGroup>?) {
        if (data == null) return
        list.clear()

        for (i in data.indices) {
            val taskList = data[i].list
            if (taskList != null && taskList.size != 0 && taskList[0].category != CAT_SIGN) {
                //签到分类以外的任务组
                MissionTaskData().apply {
                    layoutType = 1//分组头
                    categoryName = data[i].categoryName
                    list.add(this)
                }
                list.addAll(taskList)
                MissionTaskData().apply {
                    layoutType = 2//分组尾
                    list.add(this)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Each lookup uses !!, so building the holder fails if the task layout lacks any of these ids.
     */
    private inner class Holder(itemView: View) : RecyclerAdapter.RecyclerHolder(itemView) {
        val imgMissionIcon = itemView.findViewById<ImageView>(R.id.img_mission_icon)!!
        val textTaskTitle = itemView.findViewById<TextView>(R.id.text_tasktitle)!!
        val textTaskAbstract = itemView.findViewById<TextView>(R.id.text_taskabstract)!!
        val prAnswer = itemView.findViewById<ProgressBar>(R.id.pr_answer)!!
        val tvReward = itemView.findViewById<TextView>(R.id.tv_reward)!!
        val btnGet = itemView.findViewById<TextView>(R.id.btn_get)!!
        val tvCompleted = itemView.findViewById<TextView>(R.id.tv_completed)!!
        val ivTaskNew = itemView.findViewById<ImageView>(R.id.iv_task_new)!!
        val vDivider = itemView.findViewById<View>(R.id.v_divider)!!
    }

    /**
     * Header and footer extend the plain ViewHolder, so the is-checks in onBindViewHolder tell
     * them apart from task rows.
     */
    private class GroupHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeaderTip = itemView.findViewById<TextView>(R.id.tv_header_tip)!!
    }

    private class GroupFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Steps run in a fixed order: status 3 is ignored, a logged-out user is sent to login, and
         * status 2 goes to the callback and returns before any new-mark. Next the new mark is
         * stored, then codes other than 2 log an event and navigate by taskType, and finally code
         * 2 opens the profile.
         */
        private fun handleTaskClick(
            obj: MissionTaskData,
            context: Context,
            adapter: MissionAdapter,
            view: View
        ) {
            if (obj.userTaskStatus == 3) {
                //已完成的任务不响应
                return
            }

            val dao = UserInfoDao(context)
            val nowUser = dao.user
            if (nowUser == null) {
                //未登录，
                context.startActivity(Intent(context, LoginActivity::class.java))

                return
            }

            when (obj.userTaskStatus) {
                2 -> {
                    //可领取，交给回调处理
                    val msg = Message.obtain()
                    msg.obj = obj
                    adapter.goAndGet?.let {
                        it.handleMessage(msg)
                    }
                    return
                }
            }

            // Appending "|code|" hides the badge on the row's next bind. Nothing is refreshed
            // here, so the badge stays visible until the row is bound again.
            if (obj.taskTag == 2) {//是否是新任务
                val userId = nowUser.userId
                val strNewMission =
                    adapter.sp.getString("new_task_code_list_" + userId, "")
                if (strNewMission!!.contains("|" + obj.taskCode + "|")) {

                } else {
                    adapter.sp
                        .edit()
                        .putString(
                            "new_task_code_list_" + userId,
                            strNewMission + "|" + obj.taskCode + "|"
                        ).apply()
                }
            }
            // Codes 13 to 17 each log one event; any other code logs nothing here but still
            // navigates by taskType.
            if (obj.taskCode != 2) {
                //上报任务点击事件
                when (obj.taskCode) {
                    13 -> {
                        EventTracker.logAnalyticsEvent(context, "trade_100usd_per_lot_product_task_center")
                    }
                    14 -> {
                        EventTracker.logAnalyticsEvent(context, "trade_500usd_per_lot_product_task_center")
                    }
                    15 -> {
                        EventTracker.logAnalyticsEvent(context, "first_deposit_task_center")
                    }
                    16 -> {
                        EventTracker.logAnalyticsEvent(context, "watch_video_task")
                    }
                    17 -> {
                        EventTracker.logAnalyticsEvent(context, "watch_live_task")
                    }
                }

                when (obj.taskType) {
                    2 -> {
                        //去做答题
                        AnswerQuestionAct.start(context, obj)

                    }
                    3 -> {
                        //特殊活动直接跳链接
                        val toi = DeepLinkRouter.buildSchemeIntent(context, obj.taskLink)
                        if (toi != null) {
                            // Assigning flags replaces any flags the router had set on the intent.
                            toi.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(toi)
                        } else {
                            DialogUtils.showToast(context, context.getString(R.string.s25_39))
                        }

                    }
                    4 -> {
                        //跳转自己的网页,会自动填充参数
                        val intent = Intent()
                        intent.setClass(context, WebActivity::class.java)
                        intent.putExtra(
                            "url",
                            UrlUtils.appendQuery(
                                obj.taskLink,
                                ApiErrorHandler.buildRequestParams(context, null)
                            )
                        )
                        intent.putExtra("title", obj.taskLinkTitle)
                        context.startActivity(intent)
                    }

                }
            }

            // Code 2 skips the block above, so it logs its own event and opens the profile at the
            // user's stored step.
            when (obj.taskCode) {
                2 -> {
                    //完善个人信息
                    EventTracker.logAnalyticsEvent(context, "do_profile_task")
                    ProfileAct.startProfileAtStep(context, nowUser.profileStep)
                }
            }
        }
    }
}
