package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.account.profile.Question3Obj

/**
 * One question of the profile questionnaires: its number and title, then its options (one choice
 * for questionType 1, several otherwise). A choice marks the option selected (selectStatus 1) and
 * goes to the [OnOptionSelectListener]. A submitted survey (status 2) is read-only.
 */
class ProfileQuestionView : QuestionItemView {

    /**
     * Screens implement the methods they need: a choice calls onOptionSelect and
     * onOptionSelected, then onRequestScroll; clearing the last choice calls onOptionCleared.
     */
    interface OnOptionSelectListener {
        fun onOptionSelect(question3Obj: Question3Obj) {}

        fun onOptionSelected(question: Question3Obj) {}

        fun onOptionCleared() {}

        fun onRequestScroll() {}
    }

    private val optionsLayout: LinearLayout
    private var question: Question3Obj? = null
    private var onOptionSelectListener: OnOptionSelectListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        optionsLayout = LinearLayout(context)
        optionsLayout.orientation = VERTICAL
        addAnswerView(optionsLayout)
    }

    fun setOnOptionSelect(listener: OnOptionSelectListener?) {
        onOptionSelectListener = listener
    }

    /**
     * Shows the question as number [position] (counted from 1); status 2 makes it read-only.
     */
    fun setQueSurveyObj(position: Int, obj: Question3Obj, status: Int) {
        question = obj
        showTitle(position, obj)
        val readOnly = status == 2 || obj.surveyStatus == 2
        optionsLayout.removeAllViews()
        val options = obj.options ?: return
        for (option in options) {
            if (option.hidden == 1) {
                continue
            }
            val box = CheckBox(context)
            box.text = option.text
            box.isChecked = option.selectStatus == 1
            box.isEnabled = !readOnly && option.enableStatus != 1
            box.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
                if (!button.isPressed) {
                    return@setOnCheckedChangeListener
                }
                if (obj.questionType == 1) {
                    // One choice: the others are cleared.
                    for (other in options) {
                        other.selectStatus = 0
                    }
                    option.selectStatus = 1
                    for (i in 0 until optionsLayout.childCount) {
                        val child = optionsLayout.getChildAt(i) as CheckBox
                        child.isChecked = child === button
                    }
                } else {
                    option.selectStatus = if (checked) 1 else 0
                }
                val listener = onOptionSelectListener ?: return@setOnCheckedChangeListener
                if (options.none { it.selectStatus == 1 }) {
                    listener.onOptionCleared()
                } else {
                    listener.onOptionSelect(obj)
                    listener.onOptionSelected(obj)
                }
                listener.onRequestScroll()
            }
            optionsLayout.addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
