package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.account.profile.Question3Obj

/**
 * The frame of one questionnaire item: its number and title above the answer part that a subclass
 * adds, and hiding (setQutViewStatus).
 */
abstract class QuestionItemView : LinearLayout {

    private val titleView: TextView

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
    }

    protected fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Adds the answer part below the title. */
    protected fun addAnswerView(view: View) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = dp(8)
        addView(view, lp)
    }

    /** Shows the title as number [position] (the adapters count from 1, the header taking row 0). */
    protected fun showTitle(position: Int, obj: Question3Obj) {
        titleView.text = "$position. ${obj.title ?: ""}"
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
}
