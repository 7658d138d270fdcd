/*
 * Shows a fixed row of seven sign-in days, one cell per entry in dayLabels. refresh supplies the
 * number of days already signed and the per-day status objects, then redraws. Each cell compares
 * its position with signedDay to show either the signed style or its upcoming credit reward. Until
 * refresh provides a list, binding finds no item and leaves cells unbound.
 */
package com.brilaria.eight.moudle.mission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.moudle.me.entity.SignStatusObj
import app.util.DebugLog

class SignAdapter() : RecyclerAdapter() {

    private val dayLabels: Array<Int> = arrayOf(
        R.string.s25_71,
        R.string.s25_72, R.string.s25_73, R.string.s25_74, R.string.s25_75, R.string.s25_76,
        R.string.s25_77
    )

    /**
     * Positions below this count render as signed; until refresh runs it is 7, which marks every
     * cell signed.
     */
    private var signedDay = 7
    private var statusList: List<SignStatusObj>? = null
    private val totalDays = dayLabels.size

    override fun getContentItemCount(): Int {
        return totalDays
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        DebugLog.error("SignAdapter", "parent width:::" + parent?.measuredWidth)
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.mission_item_sign, parent, false)
        // each day takes an equal share of the parent's width once it has been measured
        if (parent != null && parent.measuredWidth != 0) {
            // For example, a 700 px parent gives 100 px cells, while an unmeasured parent keeps
            // the width from the layout file.
            v.layoutParams.width = parent.measuredWidth / totalDays
        }
        return Holder(v)
    }

    override fun getItem(position: Int): SignStatusObj? {
        val count = statusList?.size ?: 0
        // Positions past the end of a short or null list return null, which onBindViewHolder
        // treats as nothing to bind.
        if (position >= count) return null
        return statusList?.get(position)
    }

    fun refresh(signDayCount: Int, list: List<SignStatusObj>?) {
        signedDay = signDayCount
        statusList = list
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (h is Holder) {
            val m = getItem(position) ?: return
            val context = h.itemView.context
            val r = context.resources

            h.tv_day.setText(dayLabels[position])
            // With signedDay 3, positions 0 to 2 show the selected icon and hide the reward, and
            // position 3 onward shows +credit.
            if (position < signedDay) {
                h.iv_sign.isSelected = true
                h.tv_day.setTextColor(r.getColor(R.color.app_text_orange))
                h.tv_reward.visibility = View.GONE

            } else {
                h.iv_sign.isSelected = false
                h.tv_day.setTextColor(r.getColor(R.color.brownishGrey))
                h.tv_reward.visibility = View.VISIBLE
                h.tv_reward.text = "+" + m.credit
            }
        }
    }

    inner class Holder(itemView: View) : RecyclerHolder(itemView) {

        /**
         * The !! makes holder creation throw if the inflated layout lacks any of these ids.
         */
        val iv_sign = itemView.findViewById<ImageView>(R.id.iv_sign)!!
        val tv_reward = itemView.findViewById<TextView>(R.id.tv_reward)!!
        val tv_day = itemView.findViewById<TextView>(R.id.tv_day)!!
    }

}
