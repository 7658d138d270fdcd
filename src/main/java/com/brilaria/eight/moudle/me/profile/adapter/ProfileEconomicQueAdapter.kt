/*
 * Shows a survey as one RecyclerView list: a header row at position 0, the part-one questions, a
 * middle row, then the part-two questions, all backed by the single `items` list. `setItems`
 * stores both parts, `getQuePart1` fixes how many part-one rows come before the middle row, and
 * `getQuePart2` copies part two. Every bind maps an adapter position back to an `items` index by
 * subtracting one before the middle row and two after it. Choosing a single-choice option re-runs
 * `refreshQuePart1AndPart2`, which hides questions and disables or clears options based on the
 * selected options' hide lists and linked choices. `getSeletOptionAnswer` then turns the visible
 * questions into `SeletOption` answers and flags the unanswered ones.
 */
package com.brilaria.eight.moudle.me.profile.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilaria.eight.moudle.me.profile.entity.Question3AnswerObj
import app.account.profile.Question3Obj
import com.brilaria.eight.moudle.me.profile.view.ProfileEditTextView
import com.brilaria.eight.moudle.me.profile.view.ProfileQuestionView
import com.brilaria.eight.moudle.me.profile.view.ProfileSelectCountryView
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.StringUtils
import app.util.DebugLog
import java.io.Serializable

class ProfileEconomicQueAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Survey-wide status passed to every question view. When it is 2, the full bind also
     * overwrites each bound question's `surveyStatus` with 2.
     */
    var quesurvey_status = 0

    /**
     * Both views are lateinit, so both must be assigned before the adapter is used.
     * `getItemCount`, `isHeaderView`, `isMiddleView` and `onCreateViewHolder` read them and would
     * throw otherwise.
     */
    lateinit var headerView: View // 头部试图
    lateinit var middleView: View // 中间试图

    /**
     * Receives the current adapter position of a question row whose view asks to be scrolled to
     * the top.
     */
    var mAdapLis: AdapterScrollListener? = null

    // 显示数据
    var items: MutableList<Question3Obj> = ArrayList()

    /**
     * `quePart1` and `quePart2` gather the questions handed to `setItems`. `quePart1ReallyData` is
     * the part-one list currently shown, and its size decides where the middle row sits.
     * `quePart2` is replaced by the copy made in `getQuePart2`.
     */
    val quePart1: MutableList<Question3Obj> = ArrayList()
    val quePart1ReallyData: MutableList<Question3Obj> = ArrayList()
    val quePart2: MutableList<Question3Obj> = ArrayList()

    /**
     * Filled by `getSeletOptionAnswer`: the `items` index (not the adapter position) of the first
     * visible unanswered question, or -1 when there is none, plus the list of every unanswered
     * visible question.
     */
    var firstNotSelectQue = -1
    val itemNotAnswers: MutableList<Question3Obj> = ArrayList()

    /**
     * Adapter positions of rows that were bound while hidden. Entries are added and removed only
     * in the full bind, so rows not yet bound are not counted.
     */
    var hidePosSet: MutableSet<Int> = mutableSetOf()

    /**
     * Adapter position of the middle row, one past the header and the part-one rows. For example,
     * three part-one questions put it at 4. Every position-to-index mapping compares against it.
     */
    var middleViewPosition = -1


    /**
     *  功能描述： 设置中间问题集合
     */
    fun getQuePart1(question3Objs: List<Question3Obj> = quePart1, isShouldNotifyDataChanged: Boolean = false): MutableList<Question3Obj> {
        // Copying first matters when the caller passes `items` itself: `items.clear()` below would
        // otherwise empty the source before it is re-added.
        val quePart11 = mutableListOf<Question3Obj>().apply { addAll(question3Objs) }
        if (isShouldNotifyDataChanged) {
            items.clear()
            items.addAll(quePart11)
            items.addAll(quePart2)
            notifyDataSetChanged()
        }

        // 重置真实显示的问题
        quePart1ReallyData.clear()
        quePart1ReallyData.addAll(quePart11)
        // The header takes position 0 and part-one rows take 1..size, so the middle row follows at
        // size + 1. `isMiddleView` uses the same formula.
        middleViewPosition = quePart1ReallyData.size + 1
        return quePart11
    }


    /**
     * 调整问题状态，例如问题之间的隐藏逻辑以及答案之间的不可选逻辑
     *
     * @param question3Objs 上游传下来的最新传来的问题
     * @param isShouldNotifyDataChanged 为true标识刷新数据
     */
    fun refreshQuePart1AndPart2(question3Objs: List<Question3Obj>?, isShouldNotifyDataChanged: Boolean = false): Unit {

        question3Objs?.let {

            // `req` is a new list holding the same question objects. The status changes below
            // therefore reach `items` even without a refresh, and `items.clear()` at the end
            // cannot empty the source when the caller passes `items` itself.
            val req = mutableListOf<Question3Obj>()
            req.addAll(question3Objs)

            // 第一步隐藏选项
            val hideCollection = mutableListOf<String>()

            // 第二步不可点选选项,QUE_ID = AnswerId,AnswerId
            val notEnableAnser = mutableMapOf<Int, String?>()


            // 过滤隐藏选项
            for (q1 in req) {
                if (ScreenUtils.isListNotEmpty(q1.options)) {
                    for (option in q1.options) {

                        // 如果当前答案有隐藏对应题目的属性
                        if (StringUtils.isNotEmpty(option.hideQueIds)) {
                            // For example, a selected option with hideQueIds "12,15" hides
                            // questions 12 and 15. Unselected options contribute nothing.
                            val hideQueIds = option.hideQueIds.split(",").toMutableList()
                            if (option.selectStatus == 1) {// 条件：必须是用户选择了此项
                                hideCollection.addAll(hideQueIds)
                            }
                        }

                        // 如果存在联动问题
                        if (option.choices != null) {
                            for (choice in option.choices) {
                                if (option.selectStatus == 1) {// 条件：必须是用户选择了含有此项的多选题
                                    notEnableAnser[choice.queId] = choice.answer
                                }
                            }
                        }
                    }
                }
            }

            DebugLog.debug(TAG, "隐藏题目${hideCollection}")
            DebugLog.debug(TAG, "答案不可选中：$notEnableAnser")

            // Hide state is recomputed from scratch on each call, so a question whose hiding
            // option was deselected becomes visible again.
            for (q in req) {

                // 筛选被隐藏的问题
                if (hideCollection.contains(q.queId.toString())) {
                    q.hideStatus = 1
                } else {
                    q.hideStatus = 0
                }

                // 筛选需要变换选项状态的问题,这里需要过滤已选的选项
                if (notEnableAnser.containsKey(q.queId)) {

                    // For example, with answer "3,4", options 3 and 4 get enableStatus 0, while
                    // option 5 gets 1 and is deselected. The question keeps surveyStatus 1 only if
                    // option 3 or 4 was selected; otherwise it drops to 0.
                    val answerStr = notEnableAnser[q.queId]
                    val choiceList = q.options

                    // 标记单选题中仍然有可以用于关联多选题的选项
                    var isOneOk = false

                    // A null answer leaves the linked question's options and status unchanged.
                    val noNull = answerStr != null
                    if (noNull) {
                        for (option in choiceList) {
                            // Matched by exact id in the comma-separated answer string. Listed options get
                            // enableStatus 0; all others get 1 and lose their selection.
                            if (answerStr!!.split(",").contains(option.optionId.toString())) {
                                option.enableStatus = 0
                            } else {
                                option.enableStatus = 1
                                option.selectStatus = 0
                            }
                            // This is read after the reset above, so only an option that is still
                            // allowed and still selected counts.
                            if (!isOneOk) {
                                isOneOk = option.selectStatus == 1
                            }
                        }

                        if (isOneOk) {
                            q.surveyStatus = 1
                        } else {
                            q.surveyStatus = 0
                        }
                    }

                } else {

                    // 可能存在曾经选中某个选项又取消，那么该选项的状态需要被登记
                    if (ScreenUtils.isListNotEmpty(q.options)) {
                        // Questions no longer targeted by any selected link have all their options
                        // set back to enableStatus 0.
                        for (option in q.options) {
                            option.enableStatus = 0
                        }
                    }
                }
            }

            // Without the flag, only the shared objects change and the list is not redrawn.
            if (isShouldNotifyDataChanged) {
                items.clear()
                items.addAll(req)
                notifyDataSetChanged()
            }
        }
    }


    /**
     *  功能描述： 统一处理展示问题
     */
    fun setItems(question3Obj: List<Question3Obj>?, question3ObjPart2: List<Question3Obj>?, isClear: Boolean, completeStatus: Boolean) {

        // Without `isClear`, the new questions are appended to the parts already held.
        if (isClear) {
            items.clear()
            quePart1.clear()
            quePart2.clear()
        }

        if (question3Obj != null) {
            quePart1.addAll(question3Obj)
        }

        if (question3ObjPart2 != null) {
            quePart2.addAll(question3ObjPart2)
        }

        items.clear()
        // Rebuilds the shown part one from `quePart1` and moves `middleViewPosition` to match.
        items.addAll(getQuePart1())

        // Part two is copied again when this call supplies it; otherwise the questions already
        // held in `quePart2` are kept.
        if (question3ObjPart2 != null) {
            items.addAll(getQuePart2(quePart2, completeStatus))
        } else {
            items.addAll(quePart2)
        }

        notifyDataSetChanged()
    }

    /**
     * A full refresh, so every row rebinds with the new status.
     */
    fun setquesurvey_status(status: Int) {
        quesurvey_status = status
        notifyDataSetChanged()
    }

    /**
     *  功能描述： 处理选择国家结果
     */
    fun doSelectCountry(question3AnswerObj: Question3AnswerObj) {
        DebugLog.error("tag", "question3AnswerObj" + question3AnswerObj.optionId)
        // Only the first country question (type 5) found in `items` is updated; the loop stops
        // after it.
        for (question3Obj in items) {
            if (question3Obj.questionType == 5) {

                // Clears the first selected option, then selects the option whose id matches the
                // picked result.
                for (option in question3Obj.options) {
                    if (option.selectStatus == 1) {
                        option.selectStatus = 0
                        break
                    }
                }

                for (option in question3Obj.options) {
                    if (option.optionId == question3AnswerObj.optionId) {
                        option.selectStatus = 1
                        break
                    }
                }
                // Converts the `items` index to an adapter position: +1 for the header before the
                // middle row, +2 after it. For example, with three part-one questions, index 3
                // becomes position 5.
                var realPos = items.indexOf(question3Obj)
                if (realPos >= quePart1ReallyData.size) {
                    realPos += 2
                } else {
                    realPos += 1
                }
                // The payload sends the rebind to the partial branch of the three-argument
                // `onBindViewHolder`.
                notifyItemChanged(realPos, "partRefresh")
                break
            }
        }
    }

    /**
     * Callback for scroll requests raised by question rows; it is delivered through `mAdapLis`.
     */
    interface AdapterScrollListener {
        fun scrollTitleToTop(pos: Int)
    }

    /**
     * Counts question rows only, without the header and the middle row.
     */
    fun getContentItemCount(): Int {
        return items.size
    }

    /**
     * Counts hidden rows above `position`, which is used to number the visible questions. For
     * example, hidden positions {2, 5} and position 6 give 2.
     */
    fun getHideCount(position: Int): Int {
        var sum = 0
        for (i in hidePosSet) {
            if (position > i) {
                sum++
            }
        }
        return sum
    }

    fun getItem(position: Int): Any {
        return items.get(position)
    }

    override fun getItemCount(): Int {
        // Adds one row each for the header and the middle view on top of the questions.
        return getContentItemCount() + (if (headerView == null) 0 else 1) + (if (middleView == null) 0 else 1)
    }

    override fun getItemViewType(position: Int): Int {
        if (isHeaderView(position)) {
            return ITEM_TYPE_HEADER
        }

        if (isMiddleView(position)) {
            return VIEWTYPE_MIDDLE
        }

        // For example, with three part-one questions the middle row is 4: position 2 maps to
        // items[1], and position 5 maps to items[3], the first part-two question.
        val realPos: Int
        if (position > middleViewPosition) {
            realPos = position - 2
        } else {
            realPos = position - 1
        }

        // Type 4 is free text, type 5 is the country picker, and anything else is an option
        // question.
        return when (items[realPos].questionType) {
            4 -> {
                VIEWTYPE_EDITTEXT
            }
            5 -> {
                VIEWTYPE_SELECTCONTRY
            }
            else -> {
                VIEWTYPE_QUESTION
            }
        }
    }

    // 更新孩子
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full bind: records hide state in `hidePosSet`, numbers the question and installs a fresh
        // selection listener. The payload overload delegates here when it receives no payload.
        DebugLog.error("tag", "onBindViewHolder payloads")
        when (getItemViewType(position)) {
            VIEWTYPE_QUESTION -> {
                if (holder is MyViewHolderQue) {
                    holder?.let {

                        val realPos: Int
                        if (position > middleViewPosition) {
                            realPos = position - 2
                        } else {
                            realPos = position - 1
                        }

                        val queDataBean = items[realPos]
                        if (quesurvey_status == 2) {
                            queDataBean.surveyStatus = 2
                        }

                        // 维护内容不可见试图的位置
                        if (1 == queDataBean.hideStatus) {
                            // Hidden rows stay in the list. The view is told to hide, and the row
                            // is left out of later numbering.
                            hidePosSet.add(position)
                        } else {
                            hidePosSet.remove(position)
                        }
                        holder.profileQuestionView.setQutViewStatus(queDataBean.hideStatus)

                        val sum = getHideCount(position)
                        // Computes the displayed number. The position already counts the header,
                        // so part-one questions start at 1; after the middle row one more is
                        // subtracted, then the hidden rows above. For example, middle at 4 and
                        // position 5 with nothing hidden gives 4.
                        val realPosition = if (position > middleViewPosition) position - 1 else position

                        holder.profileQuestionView.setQueSurveyObj(realPosition - sum, queDataBean, quesurvey_status)
                        holder.profileQuestionView.setOnOptionSelect(object : ProfileQuestionView.OnOptionSelectListener {
                            override fun onOptionSelect(question3Obj: Question3Obj) {

                                // 动态展现逻辑
                                // 仅针对单选题，才能更新问题的隐藏动态逻辑
                                if (question3Obj.questionType == 1) {
                                    //如果当前问题题目存在隐藏逻辑，或者当前问题和关联问题有联动逻辑，则更新隐藏逻辑
                                    if (isQuestionAnswerd(question3Obj) || (isQuestionsAndAnswersLink(question3Obj))) {
                                        // Only single-choice questions whose options carry hide
                                        // lists or linked choices trigger the recomputation, which
                                        // redraws the whole list.
                                        refreshQuePart1AndPart2(items, true)
                                    }
                                }
                            }

                            override fun onRequestScroll() {
                                // Reads the holder's position at the time of the request rather
                                // than the `position` captured when the row was bound.
                                var pos = (holder as MyViewHolderQue).adapterPosition
                                mAdapLis?.scrollTitleToTop(pos)
                            }
                        })
                    }
                }
            }

            VIEWTYPE_SELECTCONTRY -> {
                if (holder is MyViewHolderSelectContry) {
                    holder?.let {

                        val realPos: Int
                        if (position > middleViewPosition) {
                            realPos = position - 2
                        } else {
                            realPos = position - 1
                        }

                        val queDataBean = items[realPos]
                        DebugLog.error("ProfileEconomicQueAdapter", queDataBean.title)
                        // 维护内容不可见试图的位置
                        if (1 == queDataBean.hideStatus) {
                            hidePosSet.add(position)
                        } else {
                            hidePosSet.remove(position)
                        }
                        holder.profileSelectCountryView.setQutViewStatus(queDataBean.hideStatus)
                        // Numbered the same way as option questions: the position without the
                        // middle row, minus the hidden rows above.
                        val sum = getHideCount(position)
                        val realPosition = if (position > middleViewPosition) position - 1 else position
                        holder.profileSelectCountryView.setQueSurveyObj(realPosition - sum, queDataBean, quesurvey_status)
                    }
                }
            }

            VIEWTYPE_EDITTEXT -> {
                if (holder is MyViewHolderEdit) {
                    holder?.let {
                        val realPos: Int
                        if (position > middleViewPosition) {
                            realPos = position - 2
                        } else {
                            realPos = position - 1
                        }
                        val queDataBean = items[realPos]
                        // 维护内容不可见试图的位置
                        if (1 == queDataBean.hideStatus) {
                            hidePosSet.add(position);
                        } else {
                            hidePosSet.remove(position)
                        }

                        holder.editTextView.setQutViewStatus(queDataBean.hideStatus)
                        // Free-text rows follow the same hide tracking and numbering as the other
                        // kinds.
                        val sum = getHideCount(position)
                        val realPosition = if (position > middleViewPosition) position - 1 else position
                        holder.editTextView.setQueSurveyObj(realPosition - sum, queDataBean, quesurvey_status)
                    }
                }
            }
        }
    }

    /**
     *  功能描述： 创建孩子
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header holder wraps the shared `headerView`; all other types go through
        // `onCreateHolder`.
        if (viewType == ITEM_TYPE_HEADER) {
            return HeaderViewHolder(headerView)
        }
        return onCreateHolder(parent, viewType)
    }

    /**
     *  功能描述： 复制第二部分问题
     */
    fun getQuePart2(question3Objs: List<Question3Obj>?, completeStatus: Boolean): MutableList<Question3Obj> {
        var itemCopy = mutableListOf<Question3Obj>()
        if (ScreenUtils.isListNotEmpty(question3Objs)) {
            // 深度复制第二部分问题
            var req = ScreenUtils.deepCopyList(question3Objs)
            itemCopy.addAll(req!!)
        }

        // 计算出问题在引用第一部分问题的变更，如果变更则需要在第二部分继续完善相关问题
        // 如果没有变更则无需进行相关问题状态重置
        if (completeStatus) {
            // When `completeStatus` is true, free-text questions with no answer are dropped from
            // part two.
            if (ScreenUtils.isListNotEmpty(itemCopy)) {
                // 过滤文本类型的问题
                itemCopy.removeAll { it.questionType == 4 && StringUtils.isEmpty(it.textAnswer) }
            }
        }

        // `quePart2` now holds the copy, so later calls to `getQuePart1(..., true)` append these
        // same objects after part one.
        quePart2.clear()
        quePart2.addAll(itemCopy)

        return itemCopy
    }

    /**
     *   功能描述： 组装并返回当前已选数据
     */
    fun getSeletOptionAnswer(isNotifyData: Boolean = true): MutableList<SeletOption> {
        val convItem = mutableListOf<SeletOption>()
        // Both are reset on each call and rebuilt from the current selections.
        firstNotSelectQue = -1
        itemNotAnswers.clear()

        for (childObj in items) {
            // 跳过隐藏
            if (1 == childObj.hideStatus) {
                continue
            }

            // Free text: a non-empty answer becomes SeletOption(queId, text, ""); an empty one
            // marks the question unanswered.
            if (4 == childObj.questionType) {
                if (StringUtils.isNotEmpty(childObj.textAnswer)) {
                    convItem.add(SeletOption(childObj.queId, childObj.textAnswer, ""))
                } else {
                    if (firstNotSelectQue < 0) {
                        firstNotSelectQue = items.indexOf(childObj)
                    }
                    // surveyStatus 3 is set on every unanswered visible question, for both
                    // question kinds.
                    childObj.surveyStatus = 3
                    itemNotAnswers.add(childObj)
                }
                continue
            }

            var answers = ""
            var otherValue: String? = null

            // Starts true so questions without an other-type option pass. A selected option of
            // type 3 needs non-empty `otherText`, and the last such option in the list decides the
            // result.
            var hasOtherText = true
            for (optionObj in childObj.options) {
                if (optionObj.selectStatus == 1) {
                    // For example, selected options 3 and 7 build "3,7,", and the trailing comma
                    // is cut below to give "3,7".
                    answers = "$answers${optionObj.optionId},"
                    if (optionObj.optionType == 3) {
                        if (TextUtils.isEmpty(optionObj.otherText)) {
                            hasOtherText = false
                        } else {
                            otherValue = optionObj.otherText
                            hasOtherText = true
                        }
                    }
                }
            }

            // No selection, or an other-type option without text, counts as unanswered.
            if (answers.length > 0 && hasOtherText) {
                answers = answers.substring(0, answers.length - 1)
                convItem.add(SeletOption(childObj.queId, answers, otherValue))
            } else {
                if (firstNotSelectQue < 0) {
                    // `indexOf` gives the `items` index, not the adapter position.
                    firstNotSelectQue = items.indexOf(childObj)
                }
                childObj.surveyStatus = 3
                itemNotAnswers.add(childObj)
            }
        }

        // The refresh runs only when something is unanswered, so the views can show the new status
        // 3.
        if (itemNotAnswers.size > 0) {
            if (isNotifyData) {
                notifyDataSetChanged()
            }
        }

        return convItem
    }

    /**
     * Any non-empty payload, such as "partRefresh" from `doSelectCountry`, only sets the question
     * data again. It does not update `hidePosSet`, the hide status or the selection listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        DebugLog.error("tag", "onBindViewHolder payloads")
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            DebugLog.error("tag", "partRefresh")
            when (getItemViewType(position)) {
                VIEWTYPE_QUESTION -> {
                    if (holder is MyViewHolderQue) {
                        holder?.let {
                            val realPos: Int
                            if (position > middleViewPosition) {
                                realPos = position - 2
                            } else {
                                realPos = position - 1
                            }
                            // 根据状态进行刷新试图
                            val item = items[realPos]
                            // 内部刷新切换刷新数据
                            holder.profileQuestionView.setQueSurveyObj(position, item, quesurvey_status)
                        }
                    }
                }

                VIEWTYPE_SELECTCONTRY -> {
                    if (holder is MyViewHolderSelectContry) {
                        holder?.let {
                            val realPos: Int
                            if (position > middleViewPosition) {
                                realPos = position - 2
                            } else {
                                realPos = position - 1
                            }
                            val queDataBean = items[realPos]
                            DebugLog.error("ProfileEconomicQueAdapter ", "partRefresh" + queDataBean.title + isHaveHideOption(queDataBean))
                            // Numbered like the full bind: the position without the middle row,
                            // minus the hidden rows above.
                            holder.profileSelectCountryView.setQueSurveyObj((if (position > middleViewPosition) position - 1 else position) - getHideCount(position), queDataBean, quesurvey_status)
                        }
                    }
                }

                VIEWTYPE_EDITTEXT -> {
                    if (holder is MyViewHolderEdit) {
                        holder?.let {
                            val realPos: Int
                            if (position > middleViewPosition) {
                                realPos = position - 2
                            } else {
                                realPos = position - 1
                            }
                            val queDataBean = items[realPos]
                            holder.editTextView.setQueSurveyObj(if (position > middleViewPosition) position - 1 else position, queDataBean, quesurvey_status)
                        }
                    }
                }
            }
        }
    }

    /**
     * True when any option lists questions to hide, whether or not that option is selected.
     */
    fun isQuestionAnswerd(question3Obj: Question3Obj): Boolean {
        return question3Obj.options.any { it.hideQueIds.isNotEmpty() }
    }

    fun isHeaderView(position: Int): Boolean {
        // Position 0 is the header.
        return headerView != null && position < 1
    }

    fun isMiddleView(position: Int): Boolean {
        // Matches `middleViewPosition`, since both are derived from the size of the shown part
        // one.
        return middleView != null && position == quePart1ReallyData.size + 1
    }

    /**
     * True when any option is selected; here it is used only in logging.
     */
    fun isHaveHideOption(question3Obj: Question3Obj): Boolean {
        return question3Obj.options.any { it.selectStatus == 1 }
    }

    /**
     * True when any option carries a `choices` link, whether selected or not.
     */
    fun isQuestionsAndAnswersLink(question3Obj: Question3Obj): Boolean {

        for (option in question3Obj.options) {
            if (option.choices != null) {
                return true
            }
        }

        return false
    }

    /**
     * Unknown view types fall back to the option-question view. The middle type wraps the single
     * shared `middleView`.
     */
    fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEWTYPE_QUESTION -> return MyViewHolderQue(ProfileQuestionView(parent!!.context))
            VIEWTYPE_SELECTCONTRY -> return MyViewHolderSelectContry(ProfileSelectCountryView(parent!!.context))
            VIEWTYPE_MIDDLE -> return MyViewHolderMiddle(middleView)
            VIEWTYPE_EDITTEXT -> return MyViewHolderEdit(ProfileEditTextView(parent!!.context))
            else -> return MyViewHolderQue(ProfileQuestionView(parent!!.context))
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    class MyViewHolderQue(val profileQuestionView: ProfileQuestionView) : RecyclerView.ViewHolder(profileQuestionView)

    class MyViewHolderEdit(val editTextView: ProfileEditTextView) : RecyclerView.ViewHolder(editTextView)

    class MyViewHolderSelectContry(val profileSelectCountryView: ProfileSelectCountryView) : RecyclerView.ViewHolder(profileSelectCountryView)

    class MyViewHolderMiddle(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * One answer row: the question id, the comma-separated option ids or the free text, and the
     * other-type text. The last value is an empty string for text answers and null when no
     * other-type option supplied text. It is Serializable, so it can be put into an Intent or
     * Bundle.
     */
    class SeletOption(val queId: Int, val queValue: String, var queOtherValue: String? = null) : Serializable {
        override fun toString(): String {
            return "SeletOption(queId=$queId, queValue=$queValue, queOtherValue=$queOtherValue)"
        }
    }


    /**
     * Header type 0 stays apart from the content types 16 to 19.
     */
    companion object {
        const val TAG = "ProfileEconomicQueAdapter"

        const val ITEM_TYPE_HEADER = 0

        const val VIEWTYPE_QUESTION = 16
        const val VIEWTYPE_SELECTCONTRY = 17
        const val VIEWTYPE_MIDDLE = 18
        const val VIEWTYPE_EDITTEXT = 19
    }

}
