/*
 * Shows funds sources as a list in a dialog anchored to the bottom of the screen, lets the user
 * check one row, and on confirm hands each checked item to a SelectionListener. Callers set the
 * list with setListData and may flag already-chosen items with markSelectedItems. onCreateView
 * inflates the binding, onViewCreated wires the buttons and the adapter, and onStart sizes the
 * window. The inner adapter reads and mutates the dialog's dataList directly, so the checked flags
 * it sets are what despatchData later scans.
 */
package com.brilaria.eight.moudle.funds

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FundsDialogSelectBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.HeaderFooterAdapter
import com.brilaria.eight.moudle.funds.entity.FundsData
import java.util.ArrayList

/**
 *资金： 选择框
 *
 */
class FundsSourceSelectDialog : DialogFragment() {
    var mContext: Context? = null

    //选择的列表
    var selectList: List<FundsData.FundsSouceObj>? = null

    //数据
    var dataList: List<FundsData.FundsSouceObj>? = ArrayList()
    private var selectBoxListener: SelectionListener? = null
    fun setSelectBoxListener(listener: SelectionListener?) {
        selectBoxListener = listener
    }
    fun setListData(data: List<FundsData.FundsSouceObj>) {
        dataList = data
    }


    /**
     * Scans every item in dataList, which must be non-null, and reports each checked one with
     * position 0 rather than its index.
     */
    private fun despatchData() {
        for (obj in dataList!!) {
            if (obj.isChecked()) {
                if (selectBoxListener != null) {
                    selectBoxListener!!.onSelected(0, obj)
                }
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Cancel dismisses without reporting, while confirm reports first and then dismisses.
     */
    private fun onConfirmClick(view: View) {
        despatchData()
        dismiss()
    }

    var binding: FundsDialogSelectBinding? = null
    var mRootView: View? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onBindViewHolder reads mContext with !! for the disabled text colour, so it must be set
        // here, before the adapter binds any rows.
        mContext = if (dialog != null) dialog!!.context else null
        //（2）取消
        binding?.dismissButton?.setOnClickListener { view: View ->
            onCancelClick(view)
        }
        //（3）确认
        binding?.confirmButton?.setOnClickListener { view: View ->
            onConfirmClick(view)
        }
        //适配器
        binding?.fundsList?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context,LinearLayoutManager.VERTICAL,false)
            // setListData sends no notify, so a list set after this point appears only when rows
            // rebind.
            rv.adapter=FundsSourceAdapter()
        }
    }

    /**
     * Runs from onStart, when the dialog's window exists, and makes it full width, content height
     * and bottom-gravity.
     */
    fun initWindow() {
        val window = if (dialog != null) dialog!!.window else null
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setWindowAnimations(R.style.dialog_trade_ani)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog_Translucent_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when the base class returns no view, and the binding's root
        // is what gets returned.
        mRootView = super.onCreateView(inflater, container, savedInstanceState)
        if (mRootView == null) {
            binding = FundsDialogSelectBinding.inflate(
                getLayoutInflater(),
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, and later binding?. calls then do
        // nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    // Items already present in the given list are marked as selected and shown disabled
    fun markSelectedItems(list: List<FundsData.FundsSouceObj>?) {
        // Compares every data item with every passed item by getId and flags matches as selected,
        // and it never clears flags set by earlier calls.
        selectList = list
        for (dataObj in dataList!!) {
            for (obj in list!!) {
                if (dataObj.getId() == obj.getId()) dataObj.setSelected(true)
            }
        }
    }

    /** 自定义回调接口  */
    fun interface SelectionListener {
        /**
         * despatchData always passes 0 as position.
         */
        fun onSelected(position: Int?, obj: FundsData.FundsSouceObj?)
    }

    inner class FundsSourceAdapter : HeaderFooterAdapter() {
        /**
         * Index of the last clicked row, or -1 when none has been clicked yet, so its row can be
         * unchecked when another row is clicked.
         */
        var checkPos = -1
        override fun getDataCount(): Int {
            // A null dataList counts as zero rows.
            return if (dataList == null) 0 else dataList?.size ?: 0
        }

        override fun getItem(pos: Int): Any? {
            return if (dataList == null) null else dataList?.get(pos)
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.funds_item_souce_select, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewHolder
            // This local shadows the dialog's dataList and holds only the item at position.
            val dataList = dataList?.get(position)
            if (dataList != null) {
                viewHolder.cbFundsItem.text = dataList.getName()
                // Items flagged by markSelectedItems are shown greyed and disabled, and disabled
                // views do not dispatch clicks, so they cannot be checked.
                if (dataList.isSelected()) {
                    viewHolder.cbFundsItem.isEnabled = false
                    val drawable = resources.getDrawable(R.drawable.funds_selected_enable)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    viewHolder.cbFundsItem.setCompoundDrawables(drawable, null, null, null)
                    viewHolder.cbFundsItem.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.app_btn_disable
                        )
                    )
                } else {
                    // Holders are recycled, so enabled state must be restored for rows that are
                    // not selected.
                    viewHolder.cbFundsItem.isEnabled = true
                    if (dataList.isChecked()) {
                        val drawable = resources.getDrawable(R.drawable.funds_selected)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        ) //这里必须要做setBounds操作,否则看不到图片
                        viewHolder.cbFundsItem.setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val drawable = resources.getDrawable(R.drawable.funds_selected_un)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        ) //这里必须要做setBounds操作,否则看不到图片
                        viewHolder.cbFundsItem.setCompoundDrawables(drawable, null, null, null)
                    }
                }
                // The listener is replaced on each bind so it captures the current position, and
                // it always asks for checked = true.
                viewHolder.cbFundsItem.setOnClickListener {
                    handleItemClick(
                        position,
                        true,
                        viewHolder
                    )
                }

            }
        }

        inner class ItemViewHolder(itemView: View)
            : RecyclerView.ViewHolder(itemView) {
            var cbFundsItem: TextView

            init {
                cbFundsItem = itemView.findViewById(R.id.cb_funds_item)!!
            }
        }

        private fun handleItemClick(position: Int, isChecked: Boolean, holder: ItemViewHolder) {
            val mainHandler = Handler()
            // The Handler is built on the thread handling the click, and the update runs on a
            // later pass of that thread's looper, not inside the click.
            mainHandler.post(Runnable { updateItemChecked(position, isChecked, holder) })
        }

        /**
         * Example: with checkPos 2, a click on row 5 unchecks and rebinds row 2, checks and
         * rebinds row 5, and sets checkPos to 5. Clicking row 5 again unchecks then rechecks it,
         * so it stays checked.
         */
        private fun updateItemChecked(position: Int, isChecked: Boolean, holder: ItemViewHolder) {
            if (checkPos >= 0) {
                val objLast = dataList?.get(checkPos)
                objLast?.setChecked(false)
                notifyItemChanged(checkPos)
            }
            val obj = dataList?.get(position)
            obj?.setChecked(isChecked)
            notifyItemChanged(position)
            checkPos = position
        }
    }
}
