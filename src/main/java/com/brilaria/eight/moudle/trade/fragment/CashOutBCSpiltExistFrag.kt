/*
 * Lists the content of a passed-in CashOutBCSpiltObj in a vertical RecyclerView. getInstance
 * stores the object in the arguments and onCreateView reads it back. onViewCreated then looks up
 * the list and calls initView, which attaches a new CashOutBCSpiltExistAdapter and hands it the
 * object.
 */
package com.brilaria.eight.moudle.trade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj
import com.brilaria.eight.moudle.trade.adapter.CashOutBCSpiltExistAdapter

class CashOutBCSpiltExistFrag : BaseFragment() {

    lateinit var cashOutBCSpiltObj: CashOutBCSpiltObj

    /**
     * Null until onViewCreated looks it up; initView needs that lookup to have run first.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Created anew on each initView call, so every new view gets its own adapter.
     */
    lateinit var cashOutBCSpiltExistAdapter: CashOutBCSpiltExistAdapter

    fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        cashOutBCSpiltExistAdapter = CashOutBCSpiltExistAdapter()
        recyclerView?.adapter = cashOutBCSpiltExistAdapter

        // The adapter receives the whole object and decides which rows to show.
        cashOutBCSpiltExistAdapter.setData(cashOutBCSpiltObj)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_cashoutbc_spilt_exist, null)
        // The cast throws when the argument is missing, so create this fragment only through
        // getInstance.
        cashOutBCSpiltObj = arguments?.get("cashOutBCSpiltObj") as CashOutBCSpiltObj
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerView)
        initView()
    }

    companion object {
        fun getInstance(cashOutBCSpiltObj: CashOutBCSpiltObj) =
            CashOutBCSpiltExistFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("cashOutBCSpiltObj", cashOutBCSpiltObj)
                }
            }
    }

}
