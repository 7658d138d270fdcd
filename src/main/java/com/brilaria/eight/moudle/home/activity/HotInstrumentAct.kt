/*
 * Shows a list of hot instruments under three tabs, tagged day (1), week (2) and month (3).
 * Choosing a tab or pulling down calls changeListByType, which records the tag and asks
 * HotInstrumentVM to load that type. The observer set up in bind fills the adapter from each
 * result and subscribes NettyClient to quotes for the listed products. Quote events from EventBus
 * then update the matching row's observable on the UI thread. onCreate must run initView before
 * bind, and bind before the first load, because the adapter and viewModel are lateinit.
 */
package com.brilaria.eight.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HotInstrumentBinding
import app.util.DebugLog
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.home.adapter.HotInstrumentAdapter
import com.brilaria.eight.moudle.home.vm.HotInstrumentVM
import com.brilaria.eight.moudle.netty.NettyClient
import com.brilaria.eight.moudle.product.OptionalEvent
import com.brilaria.eight.tools.ActivityUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.trade.TradeUtils
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase
import com.brilaria.eight.view.widget.TabLayout
import de.greenrobot.event.EventBus
import trade.AdProductInfo
import java.util.HashMap

/**
 * 热门标的页面
 */
class HotInstrumentAct : BaseActivity() {
    private lateinit var viewModel: HotInstrumentVM
    private lateinit var adapter: HotInstrumentAdapter
    var binding: HotInstrumentBinding? = null
    private var TAG = HotInstrumentAct::class.java.simpleName
    /**
     * Comma-terminated "uid|productCode" entries for the products in the last successful load; it
     * stays empty until then, so an earlier onResume subscribes with an empty string.
     */
    private var codes = ""
    /**
     * Type of the most recent request; it starts at 1 to match the first tab and is reused by
     * pull-down refresh and handed to the adapter.
     */
    private var selectTabTag = 1

    companion object {
        const val HOT_INSTRUMENT_DAY = 1
        const val HOT_INSTRUMENT_WEEK = 2
        const val HOT_INSTRUMENT_MONTH = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, HotInstrumentAct::class.java))
        }
    }

    /**
     * Each tab's tag is one of the Int constants, because onTabSelected casts the tag back to Int
     * to choose the list type.
     */
    private fun initView() {
        binding?.tabLayout?.newTab()?.setText(getString(R.string.s22_99))?.setTag(HOT_INSTRUMENT_DAY)
            ?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.setText(getString(R.string.s22_100))?.setTag(HOT_INSTRUMENT_WEEK)
            ?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.newTab()?.setText(getString(R.string.s22_101))?.setTag(HOT_INSTRUMENT_MONTH)
            ?.let { binding?.tabLayout?.addTab(it) }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                DebugLog.error(TAG, "" + tab!!.tag)
                // Each case sends its own analytics event and then reloads the list for that
                // period.
                when (tab.tag as Int) {
                    HOT_INSTRUMENT_DAY -> {
                        EventTracker.logAnalyticsEvent(
                            this@HotInstrumentAct,
                            "today_hottest_symbol_tab"
                        )
                        changeListByType(HOT_INSTRUMENT_DAY)
                    }

                    HOT_INSTRUMENT_WEEK -> {
                        EventTracker.logAnalyticsEvent(
                            this@HotInstrumentAct,
                            "week_hottest_symbol_tab"
                        )
                        changeListByType(HOT_INSTRUMENT_WEEK)
                    }

                    HOT_INSTRUMENT_MONTH -> {
                        EventTracker.logAnalyticsEvent(
                            this@HotInstrumentAct,
                            "Month_hottest_symbol_tab"
                        )
                        changeListByType(HOT_INSTRUMENT_MONTH)
                    }
                }
            }
        })
        // The pull-to-refresh widget wraps the RecyclerView, and a vertical linear layout shows
        // one product per row.
        val recyclerView = binding?.refreshList?.refreshableView as RecyclerView
        val linearLayoutManager =
            LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        recyclerView.layoutManager = linearLayoutManager
        // The adapter is created here but only attached to the RecyclerView when the first
        // successful result arrives.
        adapter = HotInstrumentAdapter()
        binding?.refreshList?.apply {
            setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<RecyclerView> {
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                    // Pull-down reloads whichever type was last requested; pull-up does nothing.
                    changeListByType(selectTabTag)
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                }
            })
        }
    }

    private fun bind() {
        viewModel = ViewModelProvider(this).get(HotInstrumentVM::class.java)
        viewModel.hotInstruments.observe(this, Observer { apiResult ->
            binding?.refreshList?.setLastUpdatedLabel()
            binding?.refreshList?.onRefreshComplete()
            binding?.refreshList?.stopRefreshing()
            if (apiResult.isSuccess) {
                (binding?.refreshList?.refreshableView as RecyclerView?)?.adapter = adapter
                adapter.setSelectTypeAndLog(selectTabTag)
                adapter.refresh(apiResult?.getData() as List<AdProductInfo>?)
                // Subscribe to quotes of the listed products
                apiResult?.getData()?.let {
                    // codes is rebuilt from scratch so it holds only the current list; for
                    // example, uid 7 with products A and B gives "7|A,7|B,".
                    codes = ""
                    val uid = TradeUtils.getUserId(MyApplication.getContext())
                    for (item in it) {
                        codes += "" + uid + "|" + item.productCode + ","
                    }
                    DebugLog.error(TAG, "codes:::" + codes)
                    NettyClient.getInstance().subscribe(codes)
                }
            } else {
                // A failure empties the list but leaves codes unchanged, so onResume subscribes
                // again to the previous list's products.
                adapter.refresh(null)
                showToastText(apiResult.getErrorInfo())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HotInstrumentBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, true)
        setTitle(getString(R.string.s22_102))
        initView()
        bind()
        // The first load requests the day type (1) before any tab event fires.
        changeListByType(type = selectTabTag)
        // After registration, EventBus delivers OptionalEvent posts to onEvent until onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * EventBus finds this handler by its onEvent name. It returns early for a null event or an
     * activity that is no longer valid, and it runs the update on the UI thread.
     */
    fun onEvent(event: OptionalEvent?) {
        if (event == null || !ActivityUtils.isActivityValid(this)) {
            return
        }

        runOnUiThread {
            val bean = event.getResponse() ?: return@runOnUiThread

            // Connection messages are ignored; quote updates refresh the matching item
            if ("connect" == bean.type) {
            } else if ("qp" == bean.type) {
                bean.data.let {
                    val productCode: String = it.productCode
                    // Quotes for products not in the current list have no observable and are
                    // skipped.
                    val optional = adapter.getOptionalObservable(productCode)
                    if (optional != null) {
                        optional.set(it)
                    }
                }

            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Quote streaming is paused while the page is hidden and resumed with the stored codes.
        NettyClient.getInstance().pause()
    }

    override fun onResume() {
        super.onResume()
        NettyClient.getInstance().subscribe(codes)
    }

    /**
     * Sends the type as a string parameter, for example week gives {"type": "2"}; the result
     * arrives asynchronously through the observer in bind.
     */
    fun changeListByType(type: Int) {
        selectTabTag = type
        val convertedParams: MutableMap<String, String> = HashMap()
        convertedParams["type"] = "" + type
        viewModel.loadHotInstrument(convertedParams)
    }

}
