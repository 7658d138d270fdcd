/*
 * Binds a list of fund-source entries to recycled rows of a list view. Each row's controls depend
 * on its status code. Every tap is forwarded to one shared ItemActionListener. reset supplies the
 * list and toggles an empty-state tip view, and removeItem and setSelection change state before
 * forcing a redraw. getView reads the shown label of the action button back when a click arrives,
 * so the status branch it runs decides whether update or delete fires.
 */
package com.brilaria.eight.moudle.funds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.lib.language.AppButton
import com.rynat.xtrend.R
import com.brilaria.eight.moudle.funds.entity.FundsData
import com.brilaria.eight.tools.DebouncedClickListener
import com.brilaria.eight.tools.ViewHolderUtil

class FundsSourceAdapter : BaseAdapter() {

    /**
     * Callbacks for row taps. Update and delete come from the action button or row, view from the
     * update icon or row, and viewEdit from the delete icon with the row position.
     */
    interface ItemActionListener {
        fun update(data: FundsData.FundsSouceObj)
        fun delete(data: FundsData.FundsSouceObj)
        fun view(data: FundsData.FundsSouceObj)
        fun viewEdit(index: Int, data: FundsData.FundsSouceObj)
    }

    private var listener: ItemActionListener? = null
    /**
     * Stays null until reset is called, and getCount then reports 0.
     */
    private var items: MutableList<FundsData.FundsSouceObj>? = null

    fun getListener(): ItemActionListener? = listener

    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }

    /**
     * Unlike setListener, this accepts null, which makes every later click a no-op.
     */
    fun setListenerDirect(listener: ItemActionListener?) {
        this.listener = listener
    }

    /**
     * Shows tip unless the list is non-null and has at least one entry. A null or empty list
     * leaves it visible, and three entries hide it. It also clears the selection index before
     * redrawing.
     */
    fun reset(list: MutableList<FundsData.FundsSouceObj>?, tip: TextView) {
        selPos = -1
        items = list
        tip.visibility = View.VISIBLE
        list?.let {
            if (it.size > 0) {
                tip.visibility = View.GONE
            }
        }
        notifyDataSetChanged()
    }

    private var selPos: Int = -1
    private var correctPos: Int = 0
    /**
     * Converts 1-based numbers to 0-based indexes, so setSelection(3, 1) stores selPos 2 and
     * correctPos 0.
     */
    fun setSelection(selNum: Int, correctNum: Int) {
        this.selPos = selNum - 1
        this.correctPos = correctNum - 1
        notifyDataSetChanged()
    }

    /**
     * Throws if reset has not supplied a list or if position is out of range.
     */
    fun removeItem(position: Int) {
        items!!.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * 处理获取每个子项的view方法，在此处对子view中的控件进行赋值
     *
     * @param position 数据源中的位置
     * @param convertView 子view
     * @return 子view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as-is, so every control below is reassigned on each call.
        var convertView = convertView
        if (convertView == null) {
            val mInflater = LayoutInflater.from(parent.context)
            convertView = mInflater.inflate(R.layout.funds_item_souce, parent, false)
        }

        val tabText = ViewHolderUtil.get(convertView!!, R.id.tv_item_tab) as TextView
        val msgText = ViewHolderUtil.get(convertView, R.id.tv_item_msg) as TextView
        val delImg = ViewHolderUtil.get(convertView, R.id.iv_funds_del) as ImageView
        val upImg = ViewHolderUtil.get(convertView, R.id.iv_funds_update) as ImageView
        val btnView = ViewHolderUtil.get(convertView, R.id.tv_funds_Edit) as AppButton

        val otherTv = ViewHolderUtil.get(convertView, R.id.tv_fund_other_msg) as TextView
        val rl = ViewHolderUtil.get(convertView, R.id.rl_funds_bg) as RelativeLayout


        // Null only when no list is set.
        val item = items?.get(position)

        tabText.setText(item?.getTitle())

        // This handler runs at tap time, so it reads whatever label and visibility the status
        // branch below left on this row.
        rl.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                item?.let {

                    if (btnView.visibility == View.VISIBLE) {
                        // If the label matches s6_129, update fires. Any other visible label fires
                        // delete.
                        if (btnView.context.getString(R.string.s6_129) == btnView.text?.toString()) {
                            listener?.update(it)
                        } else {
                            listener?.delete(it)
                        }
                    } else {
                        listener?.view(it)
                    }

                }
            }
        })


        // The delete icon triggers viewEdit with the row position, not delete.
        delImg.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                item?.let {
                    listener?.viewEdit(position, it)
                }

            }
        })

        upImg.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                item?.let {
                    listener?.view(it)
                }
            }
        })


        // Status 3 or 4 labels the button s6_129, which leads to update. Status 1 or 2 labels it
        // s32_80, which leads to delete, and the two differ only in message. Status 0 shows the
        // two icons instead. Any other or null status hides all of them and blanks the message.
        // Each branch sets all three visibilities because the row may be recycled from a different
        // status.
        if (item?.status == 3 || item?.status == 4) {
            btnView.text = btnView?.context?.getString(R.string.s6_129)
            btnView.visibility = View.VISIBLE
            delImg.visibility = View.GONE
            upImg.visibility = View.GONE
            msgText.text = msgText.context.getString(R.string.s32_274)
        } else if (item?.status == 1) {
            btnView.text = btnView?.context?.getString(R.string.s32_80)
            btnView.visibility = View.VISIBLE
            delImg.visibility = View.GONE
            upImg.visibility = View.GONE
            msgText.text = msgText.context.getString(R.string.s32_272)
        } else if (item?.status == 2) {
            btnView.text = btnView?.context?.getString(R.string.s32_80)
            btnView.visibility = View.VISIBLE
            delImg.visibility = View.GONE
            upImg.visibility = View.GONE
            msgText.text = msgText.context.getString(R.string.s32_273)
        } else if(item?.status == 0){
            btnView.visibility = View.GONE
            delImg.visibility = View.VISIBLE
            upImg.visibility = View.VISIBLE
            msgText.text = msgText.context.getString(R.string.s32_299)
        }else{
            btnView.visibility = View.GONE
            delImg.visibility = View.GONE
            upImg.visibility = View.GONE
            msgText.text = ""
        }

        // Applies the same label rule as the row click, but without the visibility check, since
        // the button is only tappable when shown.
        btnView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                item?.let {

                    if (btnView.context.getString(R.string.s6_129) == btnView.text?.toString()) {
                        listener?.update(it)
                    } else {
                        listener?.delete(it)
                    }
                }
            }
        })


        var otherStr = item?.getOtherMsg()
        // Hidden for both null and empty text, so a recycled row does not keep a previous entry's
        // message.
        if (otherStr.isNullOrEmpty()) {
            otherTv.visibility = View.GONE
        } else {
            otherTv.setText(otherStr)
            otherTv.visibility = View.VISIBLE
        }
        return convertView
    }
}
