/*
 * Hosts a pull-to-refresh screen whose header is a horizontal list of saved Optional items with
 * live quotes, above a ViewPager of child fragments. A pull-down reads the items from OptionalDao,
 * updates them on CoreDispatcher in the background, then hands the result to the main thread.
 * There it fills the header adapter and subscribes NettyClient to quotes for exactly that list.
 * Quote and connect messages arrive as OptionalEvent through EventBus and are applied to matching
 * header items on the UI thread. Visibility changes switch the subscription on or off and forward
 * visibility to the selected child page.
 */
package com.brilaria.eight.moudle.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import helper.OptionalListHelper

import com.rynat.xtrend.R
import com.brilaria.eight.app.CoreDispatcher
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.config.AppConfig
import com.brilaria.eight.dao.OptionalDao
import com.brilaria.eight.entity.Optional
import com.brilaria.eight.entity.OptionalObservable
import com.brilaria.eight.entity.response.NettyResponse
import com.brilaria.eight.moudle.group.PostSucEvent
import com.brilaria.eight.moudle.group.utils.GuideManager
import com.brilaria.eight.moudle.group.view.HomeGroupPullToRefreshView
import com.brilaria.eight.moudle.home.adapter.GroupHeaderAdapter
import com.brilaria.eight.moudle.netty.NettyClient
import com.brilaria.eight.moudle.netty.NettyMessageUtil
import com.brilaria.eight.moudle.outterapp.WebActivity
import com.brilaria.eight.moudle.product.OptionalEvent
import com.brilaria.eight.moudle.product.activity.ProductActivity
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.RefreshViewUtil
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase
import com.brilaria.eight.view.widget.TabLayout

import app.util.DebugLog

import de.greenrobot.event.EventBus

class HomeGroupWrapperFrag : BaseFragment() {
    private lateinit var refreshLayout : HomeGroupPullToRefreshView
    private lateinit var viewPager : ViewPager
    private lateinit var tabLayout : TabLayout
    private var headerAdapter : GroupHeaderAdapter? = null
    private lateinit var groupFrag : HomeGroupFragment
    /**
     * Last value passed to onFragmentVisible, so initView can start the refresh that
     * onFragmentVisible skipped because the view did not exist yet.
     */
    private var hasVisible = false

    /**
     * Written from the CoreDispatcher background task and read on the main thread by checkRefresh
     * and updateHeaderAdapter; null or empty means nothing to subscribe to.
     */
    private var optionals : List<Optional>? = null

    /**
     * Pages of the ViewPager; the shown code adds only groupFrag, so the adapter reports one page
     * and the hidden tab strip has a single title.
     */
    private val fragments = ArrayList<BaseFragment>()

    /**
     * Routes each page selection to visibleFrags, so only the selected child is told it is
     * visible.
     */
    private val pageChangerListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(i: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(i: Int) {
            visibleFrags(i)
        }
    }

    private fun initView(v: View) {
        groupFrag = HomeGroupFragment()
        fragments.add(groupFrag)
        groupFrag.setHeaderViews(v.findViewById(R.id.btn_post), v.findViewById(R.id.tv_rule))
        groupFrag.onFragmentVisible(true)
        refreshLayout = v.findViewById(R.id.refresh_layout)!!
        RefreshViewUtil.update(refreshLayout)
        viewPager = v.findViewById(R.id.groupViewPager)!!
        viewPager.addOnPageChangeListener(pageChangerListener)
        tabLayout = v.findViewById(R.id.tab_layout)!!
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setIndicatorWidth(resources.getDimensionPixelOffset(R.dimen.margin_16dp))
        tabLayout.visibility = View.GONE
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence? = if (position == 0) getString(R.string.s27_94) else getString(R.string.s30_62)

        }
        // Second listener on the same pager, used only for analytics: page 0 logs one event, any
        // other page logs the other.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(i: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(i: Int) {
                if (i == 0){
                    EventTracker.logAnalyticsEvent(context, "post_tab_forum")
                }else{
                    EventTracker.logAnalyticsEvent(context, "copy_trading_forum")
                }
            }

        })
        initHeader()
        // Pull-down reloads the header list and the group feed together; pull-up is left empty.
        refreshLayout.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<CoordinatorLayout>{
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<CoordinatorLayout>?) {
                reloadOptional()
                groupFrag.refresh()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<CoordinatorLayout>?) {
            }

        })

        // Covers the case where the fragment became visible before onCreateView ran.
        if (hasVisible){
            refreshLayout.startRefresh(false, 0)
        }
    }

    /**
     * Tapping the header view opens GROUP_HEADER_URL in WebActivity.
     */
    private var onHeaderClick = object : View.OnClickListener{
        override fun onClick(v: View?) {
            WebActivity.start(context, resources.getString(R.string.s14_58), AppConfig.GROUP_HEADER_URL)
        }
    }

    /**
     * Sets up the header RecyclerView as a horizontal list backed by a new GroupHeaderAdapter
     * whose item clicks go to onHeaderItemClick. The optional guide is anchored to that list, so
     * the list must be laid out first. context!! throws if the fragment is not attached.
     */
    fun initHeader(){

        val recyclerView = refreshLayout.getHeaderRecyclerView()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = linearLayoutManager
        headerAdapter = GroupHeaderAdapter()
        recyclerView.adapter = headerAdapter
        headerAdapter!!.setOnItemClickListener { o, view, i -> onHeaderItemClick(o, view, i) }
        val headerView = refreshLayout.findViewById<View>(R.id.header_view)!!
        headerView.setOnClickListener(onHeaderClick)

        val context = context!!
        GuideManager.showOptionalGuide(context, recyclerView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = LayoutInflater.from(context).inflate(R.layout.fragment_home_group_wrapper, container, false)
        initView(v)
        // Registered after initView so events never reach uninitialised views; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this)
        return v
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus may call this on the posting thread, so the work is moved to the UI thread. Events
     * are dropped while the fragment is not visible.
     */
    fun onEvent(event : OptionalEvent?){
        if (!isVisible) {
            return
        }
        var activity = activity!!
        activity.runOnUiThread {
            handleOptionalEvent(event, this)
        }
    }

    /**
     * Returns early until initView has set viewPager. Visible means: resubscribe on the next loop
     * turn, refresh, and show the current page. Hidden means: drop the quote subscription and
     * guide, and hide every child. Any exception is printed and swallowed.
     */
    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
        DebugLog.error(TAG, "onFragmentVisible $visible")
        hasVisible = visible
        if(!::viewPager.isInitialized) return
        if (fragments.size == 0) return
        try {
            if (visible){
                postCheckRefresh()
                refreshLayout.startRefresh(false, 0)
                visibleFrags(viewPager.currentItem)
            }else{
                NettyClient.getInstance().unsubscribe()
                GuideManager.clearOptionalGuide()
                visibleFrags(-1)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }


    }

    /**
     * A child gets onFragmentVisible(true) only when its position equals index. index -1 matches
     * none, so every child gets false. Example: with one child, index 0 makes groupFrag visible.
     * Children not yet added are attached first.
     */
    internal fun visibleFrags(index : Int){
        if (fragments.size == 0 || isDetached) return
        for (i in fragments.indices){
            val frag = fragments[i]
            if (!frag.isAdded){
                childFragmentManager.beginTransaction().attach(frag).commit()
            }
            if (index == i){
                frag.onFragmentVisible(true)
            }else{
                frag.onFragmentVisible(false)
            }
        }
    }

    /**
     * A successful post triggers the same refresh as a pull-down.
     */
    @Suppress("unused")
    fun onEvent(obj: PostSucEvent) {
        refreshLayout.startRefresh(false, 0)
    }

    /**
     * The DAO query runs on the calling thread. An empty result hides the header, ends the
     * refresh, and returns without the background update or a new subscription call.
     */
    private fun loadOptional(){
        optionals = OptionalDao(context).queryAll()
        refreshLayout.headerRecyclerView.visibility = View.VISIBLE
        if (optionals.isNullOrEmpty()){
            refreshLayout.headerRecyclerView.visibility = View.GONE
            RefreshViewUtil.update(refreshLayout)
            refreshLayout.onRefreshComplete()
            refreshLayout.reset()
            return
        }
        CoreDispatcher.getInstance().executeSerially(){
            loadOptionalInBackground()
        }
    }

    /**
     * Handler() binds to the current thread's looper, so this must be called from a thread with a
     * looper (here the main thread); checkRefresh then runs on a later turn.
     */
    private fun postCheckRefresh() {
        Handler().post(Runnable {
            checkRefresh()
        })
    }

    /**
     * Runs on the main thread. It ends the refresh, shows the updated list, then resubscribes for
     * that same list.
     */
    private fun updateHeaderAdapter(){
        RefreshViewUtil.update(refreshLayout)
        refreshLayout.onRefreshComplete()
        refreshLayout.reset()
        headerAdapter!!.setData(optionals)
        postCheckRefresh()
    }

    /**
     * Runs on CoreDispatcher; the updated list replaces optionals before the UI update is posted
     * to the main looper.
     */
    private fun loadOptionalInBackground() {
        optionals = OptionalListHelper.updateOptionals(activity, optionals)
        Handler(Looper.getMainLooper()).post(Runnable {
            updateHeaderAdapter()
        })
    }

    private fun handleOptionalEvent(event: OptionalEvent?, frag: HomeGroupWrapperFrag) {
        if (event == null) {
            return
        }
        val response: NettyResponse<Optional> = event.response ?: return
        // "connect" re-sends the subscription for the current list, so quotes resume on a new
        // connection.
        if ("connect" == response.type) {
            frag.postCheckRefresh()
        } else if ("qp" == response.type) {
            // Quote update: keep the header title and replace the rest of the item
            val optional : Optional = response.data ?: return
            val adapter : GroupHeaderAdapter = frag.headerAdapter ?: return
            // Items are matched by codeTag; a quote with no matching header item is ignored.
            var observer : OptionalObservable<Optional>? = adapter.findByCodeTag(optional.codeTag)
            if (observer != null) {
                optional.title = (observer.get() as Optional).title
                observer.set(optional)
            }
        }
    }

    private fun checkRefresh() {
        // Does nothing while hidden, leaving the subscription as it is; hiding unsubscribes in
        // onFragmentVisible.
        if (!isVisible) return
        if (optionals == null || optionals?.isEmpty() == true){
            NettyClient.getInstance().unsubscribe()
            return
        }
        // One subscribe message covers the whole list.
        NettyClient.getInstance().subscribe(NettyMessageUtil.buildSubscribeMessage(optionals))
    }

    private fun reloadOptional(){
        loadOptional()
    }

    private fun onHeaderItemClick(o: Any?, view: View?, pos : Int){
        EventTracker.logAnalyticsEvent(context, "top_market_group")
        // The adapter item must be an Optional, or this cast throws. type and treaty are passed to
        // ProductActivity as "excode" and "code".
        val optional = o as Optional
        val intent = Intent(activity, ProductActivity::class.java)
        intent.putExtra("excode", optional.type)
        intent.putExtra("code", optional.treaty)
        startActivity(intent)
    }
}
