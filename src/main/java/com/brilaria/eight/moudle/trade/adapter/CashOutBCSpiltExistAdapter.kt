/*
 * Shows bank cards and wallets as one selectable list of payout methods and keeps a request map of
 * the chosen method's fields. setData flattens banks, then wallets, into methodList, and
 * getItemViewType picks a layout by item class. Binding the row at selectPosition writes that
 * method's keys into request and sets isSelectBankCard. A click clears request, moves
 * selectPosition and rebinds all rows, so the new selection refills it. request reflects the
 * selection only once the selected row has been bound.
 */
package com.brilaria.eight.moudle.trade.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rynat.xtrend.R
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.entity.trade.Bank
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj
import com.brilaria.eight.entity.trade.CashoutWalletObj

class CashOutBCSpiltExistAdapter : RecyclerAdapter() {
    val ITEMTYPE_BANK = 0x101
    val ITEMTYPE_WALLET = 0x102

    /**
     * Starts at 0, so the first item counts as selected before any click.
     */
    var selectPosition = 0
    var isSelectBankCard = false
    var methodList: MutableList<Any> = ArrayList()

    /**
     * Holds only the selected method's keys, for example wireCardId for a card, or
     * otherWalletMethodId and walletAccount for a wallet.
     */
    val request = HashMap<String, String>()

    override fun getContentItemCount(): Int {
        return methodList.size
    }

    override fun getItem(position: Int): Any {
        return methodList[position]
    }

    override fun getItemViewType(position: Int): Int {
        val obj = getItem(position)
        // Any item that is not a Bank.BankInfo gets the wallet type, and binding then casts it to
        // CashoutWalletObj.
        return if (obj is Bank.BankInfo) ITEMTYPE_BANK else ITEMTYPE_WALLET
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEMTYPE_BANK) {
            val itemCardView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_cashout_spiltexist_card, parent, false)
            MyViewHolderCard(itemCardView)
        } else {
            val itemWalletView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_cashout_spiltexist_wallet, parent, false)
            MyViewHolderWallet(itemWalletView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolderCard) {
            val bankInfo = getItem(position) as Bank.BankInfo
            holder.tv_bankname?.text = bankInfo.bankName
            holder.tv_bankaccount?.text = bankInfo.bankAccount
            holder.checkView_card?.isSelected = selectPosition == position
            if (selectPosition == position) {
                request["wireCardId"] = bankInfo.id
                isSelectBankCard = true
            }
            // The lambda keeps this bind's position, which stays correct because every click calls
            // notifyDataSetChanged and so rebinds every row.
            holder.itemView.setOnClickListener {
                selectPosition = position
                // Clearing first keeps wallet keys from lingering next to wireCardId when the
                // choice switches from a wallet to a card.
                request.clear()
                notifyDataSetChanged()
            }
        } else if (holder is MyViewHolderWallet) {
            val walletObj = getItem(position) as CashoutWalletObj
            holder.tv_walletname?.text = walletObj.methodName
            (holder.tv_walletaccount?.tag as? TextWatcher)?.let { holder.tv_walletaccount?.removeTextChangedListener(it) }
            holder.tv_walletaccount?.setText(walletObj.account)
            holder.checkView_wallet?.isSelected = selectPosition == position
            if (selectPosition == position) {
                request["otherWalletMethodId"] = walletObj.methodId
                // Seeds the account from the model. Later edits go only into request, through the
                // watcher, and not back into walletObj.
                request["walletAccount"] = walletObj.account
                isSelectBankCard = false
            }
            holder.itemView.setOnClickListener {
                request.clear()
                selectPosition = position
                notifyDataSetChanged()
            }
            val accountWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only edits in the selected wallet row reach the request. Typing in another
                    // row changes just its EditText.
                    if (selectPosition == position) {
                        request["walletAccount"] = "$s"
                    }
                }
            }
            holder.tv_walletaccount?.addTextChangedListener(accountWatcher)
            // The tag keeps the watcher so the next bind of this holder can remove it.
            holder.tv_walletaccount?.tag = accountWatcher
        }
    }

    /**
     * With banks added before wallets, a list of 2 banks and 3 wallets puts the cards at 0–1 and
     * the wallets at 2–4. A null list is skipped, and selectPosition is not reset.
     */
    fun setData (cashOutBCSpiltObj: CashOutBCSpiltObj) {
        methodList.clear()
        cashOutBCSpiltObj.banks?.let { methodList.addAll(it) }
        cashOutBCSpiltObj.wallets?.let { methodList.addAll(it) }
        notifyDataSetChanged()
    }

    class MyViewHolderCard(itemCardView: View) : RecyclerView.ViewHolder(itemCardView) {
        var tv_bankname: TextView? = null
        var tv_bankaccount: TextView? = null
        var checkView_card: View? = null
        init {
            tv_bankname = itemView.findViewById(R.id.tv_bankname)
            tv_bankaccount = itemView.findViewById(R.id.tv_bankaccount)
            checkView_card = itemView.findViewById(R.id.checkView_card)
        }
    }
    class MyViewHolderWallet(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_walletname: TextView? = null
        var tv_walletaccount: EditText? = null
        var checkView_wallet: View? = null
        init {
            tv_walletname = itemView.findViewById(R.id.tv_walletname)
            tv_walletaccount = itemView.findViewById(R.id.tv_walletaccount)
            checkView_wallet = itemView.findViewById(R.id.checkView_wallet)
        }
    }

}
