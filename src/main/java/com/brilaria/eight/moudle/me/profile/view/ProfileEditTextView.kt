/*
 * Binds one Question3Obj to an EditText placed under the title by QuestionItemView.
 * setQueSurveyObj fills the field from textAnswer, and each later edit is written straight back
 * into that object's textAnswer, so the bound object itself carries the answer.
 */
package com.brilaria.eight.moudle.me.profile.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import app.account.profile.Question3Obj

/**
 * A text question of the economic questionnaire: its number and title and a field with the
 * answer; a submitted survey (status 2) is read-only.
 */
class ProfileEditTextView : QuestionItemView {

    private val editText: EditText

    private var questionObj: Question3Obj? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        editText = EditText(context)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addAnswerView(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                questionObj?.textAnswer = s?.toString()
            }
        })
    }

    fun setQueSurveyObj(position: Int, obj: Question3Obj, status: Int) {
        showTitle(position, obj)
        // Detaching first stops the setText below from firing the watcher into the previously
        // bound object; without it, a reused view would overwrite the old question's answer with
        // the new question's text.
        questionObj = null
        editText.setText(obj.textAnswer ?: "")
        questionObj = obj
        // The field is editable only when neither the page status nor the question's own
        // surveyStatus is 2.
        editText.isEnabled = status != 2 && obj.surveyStatus != 2
    }
}
