package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.account.profile.Question3Obj

/**
 * One question of the profile questionnaires: its number and title, then its options (one choice
 * for questionType 1, several otherwise). A choice marks the option selected (selectStatus 1) and
 * goes to the [OnOptionSelectListener]. A submitted survey (status 2) is read-only.
 */
class ProfileQuestionView : LinearLayout {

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

    private val titleView: TextView
    private val optionsLayout: LinearLayout
    private var question: Question3Obj? = null
    private var onOptionSelectListener: OnOptionSelectListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = dp(16)
        setPadding(padding, dp(12), padding, dp(12))
        titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(Color.parseColor("#333333"))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        optionsLayout = LinearLayout(context)
        optionsLayout.orientation = VERTICAL
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = dp(8)
        addView(optionsLayout, lp)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    fun setOnOptionSelect(listener: OnOptionSelectListener?) {
        onOptionSelectListener = listener
    }

    /** 1 hides the question (it takes no room). */
    fun setQutViewStatus(hideStatus: Int) {
        visibility = if (hideStatus == 1) View.GONE else View.VISIBLE
        val lp = layoutParams
        if (lp != null) {
            lp.height = if (hideStatus == 1) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }
    }

    /**
     * Shows the question as number [position] (counted from 0); status 2 makes it read-only.
     */
    fun setQueSurveyObj(position: Int, obj: Question3Obj, status: Int) {
        question = obj
        titleView.text = "${position + 1}. ${obj.title ?: ""}"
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
