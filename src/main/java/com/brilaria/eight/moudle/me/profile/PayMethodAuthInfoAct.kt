/*
 * Shows the user's payment-method verification records in two tabs, credit cards and e-wallets,
 * with each tab split into verified and not-yet-verified lists. onCreate inflates the binding and
 * runs initViews, which wires pull-to-refresh, the tabs and the two recyclers, then gets the view
 * model, observes payAuthInfoList and starts the first load. Each successful response replaces
 * certifiedList and wallets. refreshData then picks the list for payAuthMethod, splits it by
 * AUDITED status, feeds each part to its adapter, and toggles the headers, the empty hint and the
 * divider. A tab switch re-runs refreshData on the cached lists without reloading.
 */
package com.brilaria.eight.moudle.me.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaria.eight.moudle.me.profile.entity.PayAuthInfoObj
import com.brilaria.eight.moudle.me.profile.entity.CreditCardObj
import app.binding.ActPayMethodCertificationBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.me.adapter.AuthenticationAdapter
import com.brilaria.eight.moudle.me.profile.vm.CreditCardAuthStatus
import com.brilaria.eight.moudle.me.profile.vm.PayMethodCertificationVM

/**
 * 支付方式认证.
 */
class PayMethodAuthInfoAct : BaseActivity() {

    /**
     * Both adapters are created in initRecyclerView and must exist before refreshData runs, or the
     * lateinit access throws.
     */
    private lateinit var authenticatedAdapter: AuthenticationAdapter
    private lateinit var unauthorizedAdapter: AuthenticationAdapter

    /**
     * Both caches are owned here and replaced wholesale on each successful response. refreshData
     * only reads them.
     */
    private val certifiedList: MutableList<CreditCardObj> = mutableListOf() //信用卡
    private val wallets: MutableList<CreditCardObj> = mutableListOf()  //电子钱包

    /**
     * Kept as fields so showLine can check both partitions after refreshData reassigns them.
     */
    private var authenticatedList: MutableList<CreditCardObj> = mutableListOf() // 已认证
    private var unAuthList: MutableList<CreditCardObj> = mutableListOf() // 未认证

    var binding: ActPayMethodCertificationBinding? = null;
    lateinit var viewModel: PayMethodCertificationVM

    /**
     * The call order matters. observe runs last because it assigns viewModel, which the refresh
     * listener reads only when fired. It also triggers the first load, whose result needs the
     * adapters to already exist.
     */
    private fun initViews() {

        initRefreshView()
        initTabs()
        initRecyclerView()
        observe()
    }

    /**
     * Set only by onTabSelected: the first tab maps to 1 and any other tab to 2.
     */
    var payAuthMethod = 1 //支付认证方式，1显示信用卡，2显示电子钱包

    /**
     * Both lists get the same setup: a vertical LinearLayoutManager plus their own adapter, each
     * handed its RecyclerView.
     */
    private fun initRecyclerView() {

        unauthorizedAdapter = AuthenticationAdapter()
        unauthorizedAdapter.setRecyclerView(binding?.payAuthInfoScroll?.getLayoutBinding()?.unauthorizedRecyclerView)
        val unauthorizedLayoutManager = LinearLayoutManager(this);
        unauthorizedLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.payAuthInfoScroll?.getLayoutBinding()?.unauthorizedRecyclerView?.layoutManager = unauthorizedLayoutManager
        binding?.payAuthInfoScroll?.getLayoutBinding()?.unauthorizedRecyclerView?.adapter = unauthorizedAdapter

        authenticatedAdapter = AuthenticationAdapter()
        authenticatedAdapter.setRecyclerView(binding?.payAuthInfoScroll?.getLayoutBinding()?.authenticatedRecyclerView)
        val authenticatedLayoutManager = LinearLayoutManager(this);
        authenticatedLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.payAuthInfoScroll?.getLayoutBinding()?.authenticatedRecyclerView?.layoutManager = authenticatedLayoutManager
        binding?.payAuthInfoScroll?.getLayoutBinding()?.authenticatedRecyclerView?.adapter = authenticatedAdapter
    }

    private fun initRefreshView() {
        binding?.payAuthInfoScroll?.setOnRefreshListener(object :
            com.brilaria.eight.view.pulltorefresh.PullToRefreshBase.OnRefreshListener<ScrollView> {
            override fun onPullUpRefresh(refreshView: com.brilaria.eight.view.pulltorefresh.PullToRefreshBase<ScrollView>?) {
            }

            // Pull-down reloads without a loading dialog. The observer ends the refresh animation
            // when the response arrives.
            override fun onRefresh(refreshView: com.brilaria.eight.view.pulltorefresh.PullToRefreshBase<ScrollView>?) {
                viewModel.loadPayAuthInfo()
            }
        })
    }

    private fun initTabs() {

        // The string resource ids double as tab tags, so onTabSelected can tell tabs apart without
        // keeping indices.
        val tabIds = listOf(R.string.s10_127, R.string.s10_128) //tab id

        tabIds.forEach { id ->
            val tab = binding?.payAuthInfoScroll?.getLayoutBinding()?.payMethodTabLayout?.newTab()
            tab?.let {
                it.tag = id as Int
                it.text = getString(id)
                binding?.payAuthInfoScroll?.getLayoutBinding()?.payMethodTabLayout?.addTab(it)
            }
        }

        // The listener is attached after the tabs are added, so adding them does not reach
        // refreshData through it.
        binding?.payAuthInfoScroll?.getLayoutBinding()?.payMethodTabLayout?.addOnTabSelectedListener(object : com.brilaria.eight.view.widget.TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: com.brilaria.eight.view.widget.TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: com.brilaria.eight.view.widget.TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: com.brilaria.eight.view.widget.TabLayout.Tab?) {
                tab?.let {
                    // The tag holds the resource id. For example, a tag equal to R.string.s10_127
                    // gives 1 (credit cards), and anything else gives 2.
                    payAuthMethod = if (it.tag == tabIds[0]) {
                        1
                    } else {
                        2
                    }
                }

                // Only re-partitions the cached lists. No data is requested here.
                refreshData()
            }

        })

    }

    private fun observe() {
        viewModel = ViewModelProviders.of(this).get(PayMethodCertificationVM::class.java)
        // Any response, success or not, ends the loading and refresh indicators.
        viewModel.payAuthInfoList.observe(this) { response ->
            dismissLoading()
            binding?.payAuthInfoScroll?.onRefreshComplete()
            binding?.payAuthInfoScroll?.setLastUpdatedLabel()
            // On failure the previous lists are kept, so the refreshData below redraws the last
            // good data.
            if (response.isSuccess) {
                if (certifiedList.isNotEmpty()) {
                    certifiedList.clear()
                }
                if (wallets.isNotEmpty()) {
                    wallets.clear()
                }

                // The payload is assumed to be a PayAuthInfoObj whose credits and wallets lists
                // are non-null.
                certifiedList.addAll((response.data as PayAuthInfoObj).credits as MutableList<CreditCardObj>)
                wallets.addAll((response.data as PayAuthInfoObj).wallets as MutableList<CreditCardObj>)
            }
            refreshData()
        }
        // The dialog shown here is dismissed by the observer registered just above.
        showLoadingDialog()
        viewModel.loadPayAuthInfo()
    }

    /**
     * Reloading in onActivityResult is gated on this request code together with RESULT_OK.
     */
    private val ACTIONS_REQ_CODE: Int = 0

    private fun refreshData() {

        val certificationList: MutableList<CreditCardObj> = if (payAuthMethod == 1) {            //信用卡
            certifiedList
        } else {                                                                //电子钱包
            wallets
        }

        // An empty source list shows the hint and returns early. The adapters, the two partition
        // fields and the divider are then left as they were.
        if (showEmptyView(certificationList)) {
            return
        }

        //已认证数据
        authenticatedAdapter.payAuthMethod = payAuthMethod
        // Splits by status. For example, 3 cards with one AUDITED give 1 entry here and 2 in
        // unAuthList.
        authenticatedList = certificationList.filter {
            it.status == CreditCardAuthStatus.AUDITED.status
        } as MutableList<CreditCardObj>

        authenticatedAdapter.refresh(authenticatedList)

        //未认证数据
        unauthorizedAdapter.payAuthMethod = payAuthMethod
        // This is the complement of the filter above, so every card lands in exactly one of the
        // two lists.
        unAuthList = certificationList.filter {
            it.status != CreditCardAuthStatus.AUDITED.status
        } as MutableList<CreditCardObj>

        unauthorizedAdapter.refresh(unAuthList)

        //当未认证列表或已认证列表为空时，隐藏对应的标题
        showCardListView(unAuthList, binding?.payAuthInfoScroll?.getLayoutBinding()?.unauthorizedTabText, binding?.payAuthInfoScroll?.getLayoutBinding()?.unauthorizedRecyclerView)
        // Using the earlier example, with all 3 cards AUDITED, unAuthList is empty: the unverified
        // title and recycler are hidden, and the verified ones are shown.
        showCardListView(authenticatedList, binding?.payAuthInfoScroll?.getLayoutBinding()?.authenticatedTabText, binding?.payAuthInfoScroll?.getLayoutBinding()?.authenticatedRecyclerView)
        // Must run after both lists are reassigned, because it reads the fields.
        showLine()
    }


    /**
     * 当列表数据为空时，隐藏对应的标题
     */
    private fun showCardListView(list: List<CreditCardObj>?, tvTitle: AppCompatTextView?, cardRecyclerView: RecyclerView?) {
        // A null list counts as non-empty, so the title and list stay visible.
        val flag = list?.isEmpty() ?: false
        if (flag) {
            tvTitle?.visibility = View.GONE
            cardRecyclerView?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            cardRecyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * 为空显示添加按钮
     */
    private fun showEmptyView(list: MutableList<CreditCardObj>): Boolean {
        // When empty, the whole list container is hidden and the hint text is shown; otherwise the
        // reverse.
        val flag = list.isEmpty()
        // 当列表为空的时候，展示提示语，否则显示列表
        if (flag) {
            binding?.payAuthInfoScroll?.getLayoutBinding()?.payAuthInfoLayout?.visibility = View.GONE
            binding?.payAuthInfoScroll?.getLayoutBinding()?.unusedTabText?.visibility = View.VISIBLE
        } else {
            binding?.payAuthInfoScroll?.getLayoutBinding()?.payAuthInfoLayout?.visibility = View.VISIBLE
            binding?.payAuthInfoScroll?.getLayoutBinding()?.unusedTabText?.visibility = View.GONE
        }

        // The caller uses true to skip partitioning entirely.
        return list.isEmpty()
    }

    /**
     * 分割线显示
     */
    private fun showLine() {
        // The divider between the two sections appears only when both sections have entries.
        binding?.payAuthInfoScroll?.getLayoutBinding()?.lineView?.visibility = if (unAuthList.isNotEmpty() && authenticatedList.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


//***************************************系统方法*****************************************************//

    companion object {
        /**
         * Opens this screen with no extras; all data is loaded after creation.
         */
        fun startAct(context: Activity) {
            val intent = Intent()
            intent.setClass(context, PayMethodAuthInfoAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the loading dialog and reloads only when the request code matches and the result
        // is OK. Other results leave the current lists unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIONS_REQ_CODE) {
            showLoadingDialog()
            viewModel.loadPayAuthInfo()
        }
    }

    /**
     * The binding is inflated before initViews, which reaches every view through
     * binding.payAuthInfoScroll.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActPayMethodCertificationBinding.inflate(layoutInflater)
        setContentViewWithBar(binding?.root)
        setTitle(getString(R.string.s10_126))
        initViews()
    }
}
