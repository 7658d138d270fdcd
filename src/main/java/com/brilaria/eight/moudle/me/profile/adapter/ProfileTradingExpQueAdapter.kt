/*
 * Drives a questionnaire list in a RecyclerView, with a header row before the questions, so each
 * content position maps to items[position - 1]. Question rows are drawn by ProfileQuestionView,
 * and type 5 questions get an inflated country-selection row. When an option is picked in a type 1
 * question that hides other questions or limits their answers, refreshQuePart1AndPart2 recomputes
 * hidden flags across every item and redraws. getSeletOptionAnswer later gathers the checked
 * values and flags the visible questions that have no answer. The survey status in
 * quesurvey_status decides whether answers are reset (0) or rows are locked to status 2.
 */
package com.brilaria.eight.moudle.me.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import app.account.profile.Question3Obj
import com.brilaria.eight.moudle.me.profile.view.ProfileQuestionView
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.StringUtils
import app.util.DebugLog
import java.io.Serializable

/**
 * items is the single model shared by binding, answer collection and the link refresh, so each of
 * them sees the others' changes to options and statuses.
 */
class ProfileTradingExpQueAdapter : RecyclerAdapter() {
    class MyViewHolderQue(val profileQuestionView: ProfileQuestionView) : RecyclerView.ViewHolder(profileQuestionView)
    class MyViewHolderSelectContry(val view: View) : RecyclerView.ViewHolder(view)


    //问卷的状态（0，未提交，1，已提交，2已审核）
    private var quesurvey_status = 0
    //选择问卷条目
    private val items = mutableListOf<Question3Obj>()


    //记录第一条未作答的问题
    private var firstNotSelectQue = -1
    //记录未作答的问卷的条目
    private val itemNotAnswers = mutableListOf<Question3Obj>()

        //获取第一个未选取的答案状态索引
        fun getFirstNotSelectQue():Int{
            // Stays -1 until getSeletOptionAnswer finds an unanswered visible question; it then
            // holds that question's index in items, not its adapter position.
            return firstNotSelectQue
        }

        /**
         * Returns the live list, not a copy, so callers that mutate it change what the adapter
         * shows.
         */
        fun getItemNotAnswers(): MutableList<Question3Obj> {
            return itemNotAnswers
        }

        /**
         * Also the live list; the option-select listener passes it back into
         * refreshQuePart1AndPart2.
         */
        fun getItems(): MutableList<Question3Obj> {
            return items
        }

        fun getQuesurvey_status(): Int {
            return quesurvey_status
        }

        /**
         * Status 0 unchecks every option and sets each question's status to 0 before redrawing;
         * other values only redraw. Unlike setQuesurvey_status, this setter always calls
         * notifyDataSetChanged.
         */
        fun setquesurvey_status(status: Int) {
            this.quesurvey_status = status
            if (status == 0){//未作为状态
                //还原选择状态
                for (question in items){
                    for (op in question.options){
                        if (op.state == 1) op.state = 0
                    }
                    question.status = 0
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Counts only the questions; header and footer positions are recognised by
         * isHeaderPosition and isFooterPosition.
         */
        override fun getContentItemCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemViewType(position: Int): Int {
            if(isHeaderPosition(position)) {
                return 0
            } else if(isFooterPosition(position)) {
                return 2
            } else {
                // The one-row header offset: adapter position 3 reads items[2].
                var question = items.get(position - 1)
                if (question.type == 5){//类型为5时展示选择国家的条目
                    return VIEWTYPE_SELECTCONTRY
                }else{
                    return VIEWTYPE_QUESTION
                }
            }
        }



        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == VIEWTYPE_SELECTCONTRY){
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_que_selectcontry, parent, false)
                return MyViewHolderSelectContry(view);
            }else{
                return MyViewHolderQue(ProfileQuestionView(parent!!.context))
            }
        }

        /**
         * Only question rows are bound here; country rows get no data. Each bind attaches a new
         * listener, replacing the one from the row's previous bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == VIEWTYPE_QUESTION) {
                if (holder is MyViewHolderQue) {
                    var item = items.get(position - 1)
                    // An audited survey (2) forces the item's own status to 2 before the view
                    // renders it.
                    if (quesurvey_status == 2){
                        item.status = 2
                    }
                    holder.profileQuestionView.setQueSurveyObj(position,item,quesurvey_status)
                    holder.profileQuestionView.setOnOptionSelect(object :ProfileQuestionView.OnOptionSelectListener{
                        //选择了，判断是否隐藏选项
                        override fun onOptionSelected(question: Question3Obj) {
                            if (question.type == 1){
                                // Only a selection that can change other rows triggers the full
                                // recompute and redraw; other selections leave the list untouched.
                                if (isHaveHideOption(question) || isQuestionsAndAnswersLink(question)) {//是否有隐藏题目或联动答案
                                    refreshQuePart1AndPart2(getItems(), true)
                                }
                            }
                        }
                        override fun onOptionCleared() {
                        }
                    })

                }
            }
        }

        /**
         * 获取选中的答案
         */
        fun getSeletOptionAnswer(isNotifyData:Boolean = true):MutableList<SeletOption>{
            // The tracking fields are cleared on every call, so they reflect only the most recent
            // scan.
            val selectList = mutableListOf<SeletOption>()
            firstNotSelectQue = -1
            itemNotAnswers.clear()
            for (que in items){
                var selectAnswer:String = ""
                for (option in que.options){
                    if (option.state == 1) {
                        // Checked values are joined with commas and the trailing comma is cut off:
                        // values 2 and 5 checked give "2,5".
                        selectAnswer += option.value
                        selectAnswer += ","
                    }
                }
                if (selectAnswer.length > 0){
                    selectAnswer = selectAnswer.substring(0,selectAnswer.length-1)
                    selectList.add(SeletOption(que.id,selectAnswer))
                }else if (que.hiddenStatus != 1){
                    if (firstNotSelectQue <0){
                        // indexOf returns the first element equal to que, so the recorded index
                        // belongs to the earliest matching question.
                        firstNotSelectQue = items.indexOf(que)
                    }
                    que.status = 3
                    itemNotAnswers.add(que)
                }
            }

            // The list is redrawn only when something is unanswered, so the status-3 marks become
            // visible.
            if (itemNotAnswers.size > 0){
                if (isNotifyData){
                    notifyDataSetChanged()
                }
            }
            return selectList
        }

    /**
     * 查看问题是否作答的
     */
    fun isQuestionAnswerd(quesobj:Question3Obj):Boolean{
        // True as soon as any option has state 1.
        var isAnswered = false
        for (option in quesobj.options){
            if (option.state == 1) {
                isAnswered = true
                break
            }
        }
        return isAnswered
    }
    /**
     * 查看该问题是否存在隐藏选项
     */
    fun isHaveHideOption(quesobj: Question3Obj):Boolean{
        // Any option with non-empty text counts, because refreshQuePart1AndPart2 reads that text
        // as a comma list of question ids to hide.
        var isHaveHide = false
        for (option in quesobj.options){
            if (option.text.length >0){
                isHaveHide = true
                break
            }
        }
        return isHaveHide
    }

    /**
     * 查看选项是否跳转到其他问题
     */
    fun isQuestionsAndAnswersLink(quesobj: Question3Obj):Boolean{
        // Any option with a non-null choices map counts as linking to other questions.
        var isQueLink = false
        for (option in quesobj.options){
            if (option.choices != null){//说明有连接到问题
                isQueLink = true
                break
            }
        }
        return isQueLink
    }

    /**
     * 刷新问题状态
     * 1、全选和单选联动隐藏和显示。
     * 2、问答维护答案状态
     * isShouldNotifyDataChanged true，是否需要刷新问卷
     */
    fun refreshQuePart1AndPart2(question3Objs: List<Question3Obj>?,isShouldNotifyDataChanged:Boolean = false) {
        // A null list does nothing: no flags change and nothing is redrawn.
        if (question3Objs != null) {
            // Only the list is copied; the question objects are shared with items, so the flag
            // changes below apply even when no redraw is requested.
            val cProfileList = mutableListOf<Question3Obj>()
            cProfileList.addAll(question3Objs)

            // Filled only from checked options, so unchecking an option releases the questions it
            // had hidden.
            val QuestionnaireHides = mutableListOf<String>()//隐藏的问卷，记录下来

            // Maps a target question id to the comma list of option values it may show; a later
            // checked option with the same key overwrites an earlier one.
            val QuesSelect_option = mutableMapOf<Int, String>()//连接的是单选答案，存储单选questionId和选中的光头索引
            for (ques in question3Objs){
                if (ScreenUtils.isNotEmpty(ques.options)) {
                    for (op in ques.options) {
                        //隐藏题目的
                        if (StringUtils.isNotEmpty(op.text)) {
                            val hidecontentList = op.text.split(",")//分割问题
                            if (op.state == 1) {//选中，连接的问卷
                                QuestionnaireHides.addAll(hidecontentList)
                            }
                        }
                        val choices = op.choices
                        if (choices != null) {
                            //联动的答案
                            for (choiceObj in choices) {
                                //说明是连接到单选问题项，应该展示对应答案
                                if (op.state == 1) {
                                    QuesSelect_option[choiceObj.key] = choiceObj.value
                                }
                            }
                        }
                    }
                }
            }

            DebugLog.debug("ProfileEconomicQueAdapter", "隐藏题目$QuestionnaireHides")
            DebugLog.debug("ProfileEconomicQueAdapter", "答案不可选中：$QuesSelect_option")

            for (ques in cProfileList){
                val item_Id = ques.id
                // Ids are compared as strings: a checked option with text "12,15" hides questions
                // 12 and 15. Every other question is reset to 0, so rows hidden earlier come back.
                if(QuestionnaireHides.contains(item_Id.toString())){//已经被选中的，再选择的，需要隐藏起来
                    ques.hiddenStatus = 1
                }else{//没被隐藏的，需要清掉隐藏标记
                    ques.hiddenStatus = 0
                }

                // Example: the map holds {7: "1,3"}. Question 7 keeps options 1 and 3 visible, and
                // every other option is hidden and unchecked. Its status becomes 1 only if a
                // visible option is still checked.
                if (QuesSelect_option.containsKey(item_Id)){//说明此id存在需要显示的答案，先隐藏无用答案，然后判断此答案的状态
                    val optionString = QuesSelect_option[item_Id]
                    if (optionString != null) {
                        var isThisQueAnswerSelect = false//此题项是不是选中了
                        for (op in ques.options){
                            if (optionString.split(",").contains(op.value.toString())){
                                op.hidden = 0
                                if (op.state == 1) isThisQueAnswerSelect = true
                            }else{
                                op.hidden = 1
                                op.state = 0
                            }
                        }
                        ques.status = if (isThisQueAnswerSelect) 1 else 0
                    }
                }else {
                    // Questions not targeted by any checked link get all their options shown
                    // again.
                    if (ScreenUtils.isNotEmpty(ques.options)) {//非循环隐藏，需要重置回来
                        for (op in ques.options) {
                            op.hidden = 0
                        }
                    }
                }
            }
            //界面更新，然后重新判断，需要显示隐藏起来的。
            if (isShouldNotifyDataChanged){
                // Only with the flag set are items replaced by the copy and the list redrawn.
                items.clear()
                items.addAll(cProfileList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置第一个未填写的答案索引
     */
    fun setFirstNotSelectQue(indexOfFirst:Int){
        this.firstNotSelectQue = indexOfFirst
    }

    /**
     * Appends to the existing questions unless isClear is true.
     */
    fun setItems(question3Obj: List<Question3Obj>, isClear: Boolean) {
        if (isClear){
            this.items.clear()
        }
        this.items.addAll(question3Obj)
        notifyDataSetChanged()
    }
    /**
     * 只设置问卷状态，不刷新页面
     */
    fun setQuesurvey_status(quesurvey_status:Int){
        // Updates the status without resetting answers or redrawing; the next bind picks it up.
        this.quesurvey_status = quesurvey_status
    }

    companion object{
        const val VIEWTYPE_QUESTION = 1
        const val VIEWTYPE_SELECTCONTRY = 2

      }
        /**
         * Serializable pair of a question id and its comma-joined checked values, as built by
         * getSeletOptionAnswer.
         */
        class SeletOption(val queId:Int,val queValue:String):Serializable

    /**
     * 部分刷新列表
     * */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        DebugLog.error("tag", payloads.toString())
        // An empty payload falls back to the full bind. A partial refresh only rebinds the
        // question data: it neither re-attaches the select listener nor applies the status-2
        // override.
        if(payloads.isEmpty())
            onBindViewHolder(holder, position)
        else {
            DebugLog.error("tag", "partRefresh")
            if (getItemViewType(position) == VIEWTYPE_QUESTION) {
                if (holder is MyViewHolderQue) {
                    var item = items.get(position - 1)

                    holder.profileQuestionView.setQueSurveyObj(position, item, quesurvey_status)

                }
            }
        }
    }

}
