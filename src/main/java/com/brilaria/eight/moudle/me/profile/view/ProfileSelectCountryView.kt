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
 * A country question of the economic questionnaire: its number and title, and the chosen country
 * (the selected option, else the text answer).
 */
class ProfileSelectCountryView : LinearLayout {

    private val titleView: TextView
    private val answerView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        setPadding(padding, (12 * density).toInt(), padding, (12 * density).toInt())
        titleView = TextView(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(Color.parseColor("#333333"))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        answerView = TextView(context)
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = (8 * density).toInt()
        addView(answerView, lp)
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

    fun setQueSurveyObj(position: Int, obj: Question3Obj, status: Int) {
        titleView.text = "${position + 1}. ${obj.title ?: ""}"
        val selected = obj.options?.firstOrNull { it.selectStatus == 1 }
        answerView.text = selected?.queOptionName ?: selected?.text ?: obj.textAnswer ?: ""
        isEnabled = status != 2 && obj.surveyStatus != 2
    }
}
