/*
 * Shows groups of trade products in a list, one row per group labelled with the first product's
 * name, and tracks one selected row. refresh stores the groups and maps each uppercase initial
 * letter to the row where that letter's run starts, which getProductPosition reads. A tap updates
 * the current and previous selected positions, marks the tapped icon, and passes both positions to
 * the listener given to setListener.
 */
package com.brilaria.eight.moudle.trade.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.common.lib.language.AppTextView
import com.rynat.xtrend.R
import com.brilaria.eight.entity.trade.TradeProduct
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.PinyinUtils

class MoreForexAdapter : RecyclerView.Adapter<MoreForexAdapter.MyMoreForexViewHolder>() {

    /**
     * Each element is one group, and only element 0's name is shown or turned into a letter; it
     * stays null until refresh, so getItemCount returns 0.
     */
    private var productlist: MutableList<List<TradeProduct>>? = null

    inner class MyMoreForexViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_more_name: AppTextView? = itemView.findViewById(R.id.tv_more_name)
        var tv_more_icon: ImageView? = itemView.findViewById(R.id.tv_more_icon)
        var ll_more_layout: LinearLayout? = itemView.findViewById(R.id.ll_more_layout)
    }

    interface MyItemClickListener {
        fun itemClickListener(position: Int, lastPos: Int)
    }

    private var myItemClickListener: MyItemClickListener? = null

    fun setListener(listener: MyItemClickListener) {
        myItemClickListener = listener
    }

    /**
     * -1 means no row has been selected yet.
     */
    private var proClickPosition = -1
    private var lastClickPosition = -1

    private var pinyin: String? = null

    /**
     * 根据第一个汉字取拼音 第一个拼音字母
     *
     * @param mlist 同一产品的列表，取第一个产品的名称
     * @return 大写首字母，名称不是中文或首字母不是A-Z时返回"#"
     */
    fun getFirstLetter(mlist: List<TradeProduct>): String {
        //取得显示内容
        val content: String = mlist[0].name
        if (StringUtils.isChinese(content)) {
            var firstWord = PinyinUtils.getPinyin(content)
            firstWord = if (firstWord.isNotEmpty()) {
                firstWord.substring(0, 1).uppercase()
            } else {
                "#"
            }
            // Anything that is not a single A to Z letter, such as a pinyin starting with a digit,
            // falls back to "#".
            return if (firstWord.matches("[A-Z]".toRegex())) firstWord else "#"
        }
        return "#"
    }

    fun getProductPosition(pro: String): Int? {
        // Gives -1 for a letter with no row, so the nullable return type is never null here.
        return letterIndexes[pro] ?: -1
    }

    private var letterIndexes = HashMap<String, Int>()

    override fun getItemCount(): Int {
        return productlist?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyMoreForexViewHolder, position: Int) {
        val name = productlist?.get(position)?.get(0)?.name
        holder.tv_more_name?.setText(name)

        if (lastClickPosition == position) {
            holder.tv_more_icon?.setBackgroundResource(R.drawable.cashin_normal_v3)
        }

        // Every bind sets one of the two drawables, so a recycled holder never keeps the icon
        // state of another row.
        if (proClickPosition == position) {
            holder.tv_more_icon?.setBackgroundResource(R.drawable.cashin_selected_v3)
        } else {
            holder.tv_more_icon?.setBackgroundResource(R.drawable.cashin_normal_v3)
        }

        holder.ll_more_layout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //存放上次选中的位置 以便取消上次选中状态
                if (proClickPosition != position) {
                    // Only a tap on a different row moves the old selection into
                    // lastClickPosition, and only this holder's icon changes, so the listener can
                    // use lastPos to redraw the old row.
                    lastClickPosition = proClickPosition
                    proClickPosition = position
                }

                holder.tv_more_icon?.setBackgroundResource(R.drawable.cashin_selected_v3)
                myItemClickListener?.itemClickListener(position, lastClickPosition)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMoreForexViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_more_forex_product, parent, false)
        return MyMoreForexViewHolder(view)
    }

    fun refresh(list: List<List<TradeProduct>>) {

        productlist = list.toMutableList()
        letterIndexes.clear()

        // Initials A, A, B, A give A=0 and B=2, then A=3, because the map is only written where a
        // new run of letters starts.
        for (i in list.indices) {
            val currentName: String = getFirstLetter(list[i])
            val previousName: String = if (i > 0) getFirstLetter(list[i - 1]) else ""
            if (currentName != previousName) {
                letterIndexes[currentName] = i
            }
        }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

}
