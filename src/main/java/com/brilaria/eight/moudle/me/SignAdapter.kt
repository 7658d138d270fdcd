/*
 * Fills the four-column check-in grid with at most seven day cells. Each cell shows "+credit" and
 * a day label from days. Positions before signDay are selected and coloured as done, the signDay
 * position gets its own label, and later positions use the grey colour. Every cell's height is
 * fixed to the itemHeight passed in by the dialog.
 */
package com.brilaria.eight.moudle.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.moudle.me.entity.SignStatusObj

class SignAdapter(val list: List<SignStatusObj>, val signDay: Int, val itemHeight: Int) :
    RecyclerAdapter() {

    val days: Array<Int> = arrayOf(
        R.string.s25_71,
        R.string.s25_72,
        R.string.s25_73,
        R.string.s25_74,
        R.string.s25_75,
        R.string.s25_76,
        R.string.s25_77,
    )

    override fun getContentItemCount(): Int {
        // The count is capped at 7 because days holds seven labels. For example, a list of 10
        // gives 7 cells, so days[position] never goes past its end.
        return if (list.size < 7) list.size else 7
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_daily_sign_dlg_v2,
            parent,
            false
        )
        return Holder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as Holder
        val item = list[position]
        // The selected state marks days already signed; for example, signDay 3 selects positions 0
        // to 2.
        viewHolder.itemView.isSelected = position < signDay
        viewHolder.tvReward.text = "+${item.credit}"

        if (position == signDay){
            viewHolder.tvDay.setText(R.string.s2_38)
        }else{
            viewHolder.tvDay.setText(days[position])
        }
        viewHolder.tvReward.setTextColor(viewHolder.tvReward.resources.getColor(if (position < signDay) R.color.app_decorate_color else R.color.pinkishGreyFour))

    }

    private inner class Holder(v: View) : RecyclerHolder(v) {
        val tvDay: TextView = v.findViewById(R.id.tv_day)!!
        val tvReward: TextView = v.findViewById(R.id.tv_reward)!!

        init {
            //设置这个为了设置每个Item的应该要有的高度
            v.layoutParams.height = itemHeight
        }
    }
}
