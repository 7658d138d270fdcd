package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.account.profile.Question3Obj

/**
 * A country question of the economic questionnaire: its number and title, and the chosen country
 * (the selected option, else the text answer).
 */
class ProfileSelectCountryView : QuestionItemView {

    private val answerView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        answerView = TextView(context)
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addAnswerView(answerView)
    }

    fun setQueSurveyObj(position: Int, obj: Question3Obj, status: Int) {
        showTitle(position, obj)
        val selected = obj.options?.firstOrNull { it.selectStatus == 1 }
        answerView.text = selected?.queOptionName ?: selected?.text ?: obj.textAnswer ?: ""
        isEnabled = status != 2 && obj.surveyStatus != 2
    }
}
