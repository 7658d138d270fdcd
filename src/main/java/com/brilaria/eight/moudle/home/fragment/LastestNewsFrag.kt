/*
 * Shows a paged news list, with an optional three-column grid of category chips above it whose
 * selection sets `type`. Each load calls loadLastestNewsList(page, type), and the lastestNewsList
 * observer replaces or appends adapter data and advances `page`. Separately, the
 * lastestNewsListRefesh observer, gated by the view model's isStartRefresh, prepends newer items
 * through compareData. `isLoading` and `isVisibleToUser` decide whether refresh() may start a
 * request. EventBus events trigger a reload or a scroll to the top, and observe() must run before
 * any load because it creates the view model.
 */
package com.brilaria.eight.moudle.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LatestNewsFragmentBinding
import app.util.DebugLog
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.moudle.home.HomeEmptyMarker
import com.brilaria.eight.moudle.home.HomeLastNewsTypeUtil
import com.brilaria.eight.moudle.home.HomeViewType
import com.brilaria.eight.moudle.home.activity.HomeNewsDetailActivity
import com.brilaria.eight.moudle.home.adapter.LastestNewsAdapter
import com.brilaria.eight.moudle.home.adapter.LastestNewsTypeAdapter
import com.brilaria.eight.moudle.home.vm.LastestNewsVM
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.StringUtils
import de.greenrobot.event.EventBus
import com.brilaria.eight.moudle.home.entity.HomeLastNewsObj
import trade.LastestNewsChildType

/**
 * 首页 最新新闻列表
 */
class LastestNewsFrag : BaseFragment() {

    /**
     * Stays null until observe() creates it, so earlier calls through ?. do nothing.
     */
    var lastestNewsVM: LastestNewsVM? = null
    /**
     * The next page to request; it advances only after a successful response and is reset to 1 by
     * refresh() and by a chip selection.
     */
    var page = 1
    /**
     * Category id sent with every load; it stays 0 when there are no chips.
     */
    var type = 0

    /**
     * Set when a request is sent and cleared by every lastestNewsList response; only refresh()
     * checks it before loading.
     */
    private var isLoading = false
    var binding: LatestNewsFragmentBinding? = null
    var lastestNewsAdapter: LastestNewsAdapter = LastestNewsAdapter()
    var lastestNewsTypeAdapter: LastestNewsTypeAdapter = LastestNewsTypeAdapter()
    /**
     * Defaults to true so the first onCreateView loads even if setUserVisibleHint is never called.
     */
    private var isVisibleToUser = true

    override fun getTitle(): String {
        return MyApplication.getAppContext().getString(R.string.s22_53)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LatestNewsFragmentBinding.inflate(layoutInflater, container, false)
        // observe() has to come first, because it creates lastestNewsVM, which the load below
        // needs.
        observe()
        if (isVisibleToUser) {
            isLoading = true
            lastestNewsVM?.loadLastestNewsList(page, type)
        }
        // onCreateView runs again each time the view is recreated on the same instance, so
        // registration is guarded; unregistering happens once, in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks reach a null binding and their ?. calls are skipped.
        binding = null
    }


    //事件刷新
    fun onEventMainThread(homeNewsRefeshEvent: HomeEmptyMarker) {
        // A HomeEmptyMarker event forces a reload of page one.
        lastestNewsVM?.stopRefresh()
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (isVisibleToUser) {
            // Reloads page one on every resume while visible; refresh() ignores the call if a load
            // is in flight.
            refresh()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    fun initView() {
        // Sets up the chip grid and `type` for later loads.
        showChildList()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.swipeRecycler?.layoutManager = layoutManager
        binding?.swipeRecycler?.addFooterView(
            LayoutInflater.from(activity).inflate(
                R.layout.pull_to_load_footer,
                binding?.swipeRecycler, false
            )
        )
        binding?.swipeRecycler?.adapter = lastestNewsAdapter
        // `position` indexes dataList directly and the item is cast to HomeLastNewsObj; an item
        // with an empty url only logs the event.
        lastestNewsAdapter.setOnItemClickListener { adapter, view, position ->
            val tradeQuickDPOrderBean =
                lastestNewsAdapter.dataList[position] as HomeLastNewsObj
            if (!StringUtils.isEmpty(tradeQuickDPOrderBean.url)) {
                HomeNewsDetailActivity.startWithBackEvent(
                    context, "", tradeQuickDPOrderBean.url,"back_detail_news"
                )
            }

            EventTracker.logAnalyticsEvent(context,"text_only_news")
        }
        // Requests the current `page`, which the observer already advanced after the last success.
        binding?.swipeRecycler?.setOnLoadMoreListener {
            isLoading = true
            lastestNewsVM?.loadLastestNewsList(page, type)
        }

        //到达顶部时显示顶栏，离开时隐藏
        binding?.swipeRecycler?.setOnArriveTopListener {
                if (it) {
                    binding?.topInclude?.rootView?.visibility = View.VISIBLE
                    binding?.shadowDivider?.visibility = View.VISIBLE
                    EventTracker.logAnalyticsEvent(context, "read_news_home");
                } else {
                    binding?.topInclude?.rootView?.visibility = View.GONE
                    binding?.shadowDivider?.visibility = View.GONE
                    // Only leaving the top posts TYPE_SECOND; this fragment's own HomeViewType
                    // handler ignores that type.
                    EventBus.getDefault().post(HomeViewType(HomeViewType.TYPE_SECOND))
                }
        }

        //返回顶部
        binding?.topInclude?.rootView?.setOnClickListener{
            EventTracker.logAnalyticsEvent(context,"back_to_top_news")
            binding?.swipeRecycler?.scrollToPosition(0)
        }

    }

    //事件刷新
    fun onEventMainThread(homeNewsRefeshEvent: HomeViewType) {
        // Only TYPE_THIRD is acted on; TYPE_FIRST and TYPE_SECOND, which this fragment posts
        // itself, fall into the empty branch.
        when (homeNewsRefeshEvent.type) {
            HomeViewType.TYPE_THIRD -> binding?.swipeRecycler?.scrollToPosition(0)
            else -> {
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // The listener is set only when showChildList found chips. Becoming visible then reselects
        // the first chip, which resets to page one and reloads. The else branch runs when hidden,
        // and also when visible with no chip listener.
        if (isVisibleToUser && lastestNewsTypeAdapter.onChildTypeSelectListener != null) {
            val dataList =
                HomeLastNewsTypeUtil.getInstance().getTypeItems(1)
            if (null != dataList && !dataList.isEmpty()) {
                val listener = lastestNewsTypeAdapter.onChildTypeSelectListener
                listener!!.onChildTypeSelected(0, dataList[0])

            }
        } else {
            lastestNewsVM?.stopRefresh()
        }
        DebugLog.error("LastestNewsFrag", "LastestNewsFrag setUserVisibleHint")
    }


    fun showChildList() {
        val dataList =
            HomeLastNewsTypeUtil.getInstance().getTypeItems(1)
        if (null != dataList && !dataList.isEmpty()) {
            binding?.recyclerType?.visibility = View.VISIBLE
            // GridLayoutManager is a LinearLayoutManager, so it fits the declared type; here it
            // lays out three columns.
            val manager: LinearLayoutManager = GridLayoutManager(activity, 3)
            manager.orientation = RecyclerView.VERTICAL
            binding?.recyclerType?.layoutManager = manager
            binding?.recyclerType?.adapter = lastestNewsTypeAdapter
            lastestNewsTypeAdapter.setDataList(dataList)

            // Takes the first chip's type as the default; the !! throws if that entry is null.
            type = dataList[0]!!.type

            lastestNewsTypeAdapter.onChildTypeSelectListener =
                object : LastestNewsTypeAdapter.OnChildTypeSelectListener {
                    override fun onChildTypeSelected(position: Int, type1: LastestNewsChildType) {
                        page = 1
                        type = type1.type

                        isLoading = true
                        // After this, startRefresh is called again only after a successful page
                        // load in the observer.
                        lastestNewsVM?.stopRefresh()
                        lastestNewsVM?.loadLastestNewsList(page, type)
                        lastestNewsTypeAdapter.setSelectedPosition(position)
                        lastestNewsTypeAdapter.notifyDataSetChanged()
                        EventTracker.logAnalyticsEvent(context, "news_$type")
                    }
                }
        } else {
            binding?.recyclerType?.visibility = View.GONE
        }
    }

    fun observe() {
        // Observers are tied to the fragment, not its view, so they are added only once.
        if (lastestNewsVM != null) return
        lastestNewsVM = ViewModelProvider(this)[LastestNewsVM::class.java]
        // Example: a page-1 success replaces the list and sets page to 2. A page-2 response with
        // an empty list ends load-more and disables it, while a non-empty one appends and sets
        // page to 3. A failure leaves page unchanged, so a retry requests the same page.
        lastestNewsVM?.lastestNewsList?.observe(this) {
            isLoading = false
            if (it.isSuccess) {
                when {
                    page == 1 -> {
                        lastestNewsAdapter.setDataList(it.data?.list, it.data?.depositFlag)
                        binding?.swipeRecycler?.finishLoadMore()
                        page++
                    }
                    lastestNewsAdapter.dataList == null -> {
                        binding?.swipeRecycler?.loadMoreEnd()
                        binding?.swipeRecycler?.setEnableLoadMore(false)
                    }
                    ScreenUtils.isCollectionEmpty(it.data?.list) -> {
                        binding?.swipeRecycler?.loadMoreEnd()
                        binding?.swipeRecycler?.setEnableLoadMore(false)
                    }
                    else -> {
                        lastestNewsAdapter.addDataList(it.data?.list, it.data?.depositFlag)
                        binding?.swipeRecycler?.finishLoadMore()
                        page++
                    }
                }

                // Runs after every successful response, whichever branch was taken.
                lastestNewsVM?.startRefresh()
            } else {
                binding?.swipeRecycler?.loadMoreFailed()
            }

            // Recomputed after every response, failures included, from what the adapter currently
            // holds.
            binding?.emptyLayout?.visibility =
                if (!lastestNewsAdapter.isEmpty()) View.GONE else View.VISIBLE
        }
        lastestNewsVM?.lastestNewsListRefesh?.observe(this) {
            // The !! throws if isStartRefresh is null.
            if (lastestNewsVM?.isStartRefresh!! && it.isSuccess) {
                compareData(it.data?.list,it.data?.depositFlag)
            }
        }
    }



    /**
     * Prepends items newer than the current top item. Example: top id 50 with incoming ids [53,
     * 52, 51, 50, 49] gives newList [53, 52, 51]. If id 50 is absent, every incoming item is
     * added. If the first incoming id is already 50, nothing changes.
     */
    private fun compareData(dataList: MutableList<HomeLastNewsObj>?,depositFlag:Int?) {
        if (dataList.isNullOrEmpty() || lastestNewsAdapter.isEmpty()) return
        if (dataList[0].id == (lastestNewsAdapter.dataList[0] as HomeLastNewsObj).id) {
            return
        }
        val newList: MutableList<HomeLastNewsObj> = mutableListOf()
        val topNewsId = (lastestNewsAdapter.dataList[0] as HomeLastNewsObj).id
        // 只取比当前列表第一条更新的新闻
        run loop@{
            dataList.forEach {
                if (it.id == topNewsId) {
                    return@loop
                }
                newList.add(it)
            }
        }
        DebugLog.error(TAG, "dataList=====${newList.size}")
        // The top bar is visible only while the list is at its top.
        val isOpenTopSelect = binding?.topInclude?.rootView?.visibility == View.VISIBLE

        if (isOpenTopSelect) {
            // While at the top, TYPE_FIRST is posted and the items go ahead via addDataListAhead;
            // otherwise addDataListAheadAndRefesh is used.
            EventBus.getDefault().post(HomeViewType(HomeViewType.TYPE_FIRST))
                lastestNewsAdapter.addDataListAhead(newList,depositFlag)
        } else {
            lastestNewsAdapter.addDataListAheadAndRefesh(newList,depositFlag)
        }

    }

    fun refresh() {
        // Re-enables load-more, which the observer disables once an empty page arrives.
        binding?.swipeRecycler?.setEnableLoadMore(true)
        lastestNewsVM?.stopRefresh()
        // stopRefresh already ran, so even a refused call halts the refresh merging.
        if (!isVisibleToUser || lastestNewsVM == null || isLoading) return
        isLoading = true
        // With page at 1, the observer will replace the list instead of appending to it.
        page = 1
        lastestNewsVM?.loadLastestNewsList(1, type)
        // Clears the guard even if the response has not arrived, so a stuck request cannot block
        // later refreshes; only after the client's connect and read timeouts (10 s each), so a
        // slow page-one answer is not followed by a second one that would be appended.
        binding?.swipeRecycler?.postDelayed({isLoading = false}, 20 * 1000)
    }

}
