/*
 * Builds a profile form inside a ViewGroup from ComponentObj descriptions, fills it with stored
 * values in read-only form, and collects the entered values into a map. Each row's tag holds its
 * ComponentObj, and the two later methods cast it back to get the type and key. So the parent must
 * first be populated by the component-rendering overload, and every child must carry such a tag.
 * Radio buttons keep their option value in their own tag.
 */
package com.brilaria.eight.moudle.me.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rynat.xtrend.R

import com.brilaria.eight.moudle.me.profile.entity.ComponentObj

class ProfileComponentUtil {

    companion object {
        /**
         * These are type codes matched against ComponentObj.type. Any other value renders nothing
         * and is ignored when filling or collecting.
         */
        const val TYPE_INPUT = 1
        const val TYPE_RADIO = 2

        /**
         * Inflates one row with attachToRoot false, so parent supplies only layout params, then
         * appends the row to parent explicitly. A null parent does nothing.
         */
        fun renderComponent(parent: ViewGroup?, component: ComponentObj) {
            parent?.let { parent ->
                var itemView: View? = null
                if (component.type == TYPE_INPUT) {
                    itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.profile_component_input, parent, false)
                    val til = itemView.findViewById<TextInputLayout>(R.id.til)
                    val title = itemView.findViewById<TextView>(R.id.til_text)
                    title?.text = component.label
                } else if (component.type == TYPE_RADIO) {
                    itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.profile_component_radio, parent, false)
                    val label = itemView.findViewById<TextView>(R.id.tv_label)
                    val radioGroup = itemView.findViewById<RadioGroup>(R.id.radio_group)
                    if (label != null && radioGroup != null) {
                        // Each button is added to the group before isChecked is set, so the group
                        // can clear an earlier checked button. If several options have selected 1,
                        // the last one stays checked.
                        component.options?.forEach {
                            val radioBtn = LayoutInflater.from(parent.context)
                                .inflate(R.layout.profile_component_radio_btn, radioGroup, false) as RadioButton
                            radioBtn.tag = it.value
                            radioBtn.text = it.label
                            radioGroup.addView(radioBtn)
                            radioBtn.isChecked = (it.selected == 1)
                        }

                        label.text = component.label
                    }

                }
                // Tagging the row with its component is what lets the fill and collect methods
                // recover key and type later.
                itemView?.let {
                    it.tag = component
                    parent.addView(it)
                }
            }
        }

        /**
         * Fills only the first row whose key matches, then stops. That row is locked whether or
         * not the value matched an option: the text field is disabled and every radio button is
         * made unclickable.
         */
        fun renderComponent(parent: ViewGroup?, key: String, value: String?) {
            parent?.let { parent ->
                for (i in 0 until parent.childCount) {
                    val itemView = parent.getChildAt(i)
                    val component = itemView.tag as ComponentObj
                    if (key == component.key) {
                        if (component.type == TYPE_INPUT) {
                            val editText = itemView.findViewById<TextInputEditText>(R.id.et)
                            editText?.setText(value)
                            editText?.isEnabled = false
                        } else if (component.type == TYPE_RADIO) {
                            val radioGroup = itemView.findViewById<RadioGroup>(R.id.radio_group)
                            // A null value leaves a radio row untouched and still clickable.
                            if (value != null && radioGroup != null) {
                                for (k in 0 until radioGroup.childCount) {
                                    val radioBtn = radioGroup.getChildAt(k) as RadioButton

                                    // Matching is by equality with the option value. For example,
                                    // value "2" checks the button tagged "2".
                                    if (value == radioBtn.tag) {
                                        radioBtn.isChecked = true
                                    }

                                    radioBtn.isClickable = false
                                }
                            }
                        }

                        break
                    }

                }
            }
        }

        /**
         * Adds one entry per input row, using an empty string when the text is null. Radio rows
         * add an entry only if a button is checked; otherwise any existing entry for that key in
         * map is kept.
         */
        fun prepareParams(
            map: HashMap<String, String>,
            parent: ViewGroup?,
        ) {
            parent?.let { parent ->
                for (i in 0 until parent.childCount) {
                    val itemView = parent.getChildAt(i)
                    val component = itemView.tag as ComponentObj

                    if (component.type == TYPE_INPUT) {
                        val editText = itemView.findViewById<TextInputEditText>(R.id.et)
                        map[component.key] = editText?.text?.toString() ?: ""
                    } else if (component.type == TYPE_RADIO) {
                        val radioGroup = itemView.findViewById<RadioGroup>(R.id.radio_group)
                        if (radioGroup != null) {
                            for (k in 0 until radioGroup.childCount) {
                                val radioBtn = radioGroup.getChildAt(k) as RadioButton

                                if(radioBtn.isChecked){
                                    // Only the first checked button counts. Its tag must be a
                                    // String here.
                                    map[component.key] = radioBtn.tag as String
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
