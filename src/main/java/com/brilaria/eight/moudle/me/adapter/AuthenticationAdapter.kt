/*
 * Shows each payment card's number with a status badge whose text, background and text colour come
 * from getPayAuthStatus for the card's status. Tapping the badge logs that status's analytics
 * event and opens PayMethodAuthAct for the card, passing the adapter's current payAuthMethod. Data
 * arrives through refresh, which replaces the list and redraws, or through add, which appends
 * without notifying. setRecyclerView hooks a SwipeRecyclerView so that range-change notifications
 * on this adapter are forwarded to that view's own adapter.
 */
package com.brilaria.eight.moudle.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.moudle.me.profile.PayMethodAuthAct
import com.brilaria.eight.moudle.me.profile.entity.CreditCardObj
import com.brilaria.eight.moudle.me.profile.vm.getPayAuthStatus
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.InputFieldHelper
import com.brilaria.eight.view.swipe.SwipeRecyclerView

/**
 * Lists payment cards together with their authentication status.
 */
class AuthenticationAdapter : RecyclerAdapter() {

    /**
     * Null until add or refresh supplies data; row positions index this list directly.
     */
    internal var list: MutableList<CreditCardObj>? = null
    /**
     * Read when the badge is tapped rather than when the row is bound, so a change takes effect
     * for rows already on screen.
     */
    var payAuthMethod = 1
    private var rv: SwipeRecyclerView? = null

    override fun getContentItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return list!![position]
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item_authentication, parent, false)
        return Holder(itemView)
    }

    /**
     * The first call adopts the caller's list object itself, so later changes to it show up here;
     * later calls append into it. Unlike refresh, it raises no change notification.
     */
    fun add(list: MutableList<CreditCardObj>) {
        if (this.list == null) {
            this.list = list
        } else {
            this.list!!.addAll(list)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as Holder
        val context = holder.itemView.context
        // With no data set, binding leaves the row's views as they were.
        val list = list ?: return
        val item = list[position]
        holder.tvCardNumber.text = item.cardNumber
        // The status is passed as its string form, so a status of 2 is looked up as "2".
        val status = getPayAuthStatus(item.status.toString())
        holder.tvAuthStatus.text = context.getString(status.labelRes)
        holder.tvAuthStatus.setBackgroundResource(status.backgroundRes)
        holder.tvAuthStatus.setTextColor(ContextCompat.getColor(context, status.colorRes))
        // The item and status are captured per bind, so a recycled row opens the card it currently
        // shows.
        holder.tvAuthStatus.setOnClickListener {
            EventTracker.logAnalyticsEvent(context, status.eventName)
            val activity = InputFieldHelper.getActivityFromView(it)
            PayMethodAuthAct.startActForResult(
                activity, item, this@AuthenticationAdapter.payAuthMethod
            )
        }
    }

    /**
     * Replaces rather than copies the list, then redraws every row.
     */
    fun refresh(list: MutableList<CreditCardObj>) {
        this.list = list
        notifyDataSetChanged()
    }

    private inner class Holder(itemView: View) : RecyclerHolder(itemView) {
        internal var tvCardNumber: TextView = itemView.findViewById<View>(R.id.tvCardNumber) as TextView
        internal var tvAuthStatus: TextView = itemView.findViewById<View>(R.id.tvAuthStatus) as TextView
    }

    /**
     * Each non-null call registers another observer; a null view changes nothing.
     */
    fun setRecyclerView(view: SwipeRecyclerView?) {
        if (view != null) {
            rv = view

            // 实时监听数据改变，转发给列表的适配器
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only range changes are forwarded; a full notifyDataSetChanged from refresh does
                // not pass through this override.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    rv!!.adapter!!.notifyItemRangeChanged(positionStart, itemCount)
                }
            })
        }
    }

    /**
     * True both before any data is set and for an empty list.
     */
    fun isEmpty(): Boolean {
        return list == null || list!!.size == 0
    }
}
