/*
 * Hosts one shared video player above a two-page pager (live rooms on page 0, education videos on
 * page 1), all inside a pull-to-refresh container. The view model delivers a combined
 * live/education response. The observer stores both lists, hands them to the child fragments, and
 * then picks what to play: the first live room if it is streaming, otherwise the newest education
 * video. On cellular, it shows a cover and a continue prompt instead of playing. The fields url,
 * isPlayLive, curEduObj and watchEduStartTime are shared playback state. playLive, playEdu, the
 * player listeners and onClick all read and write it. Parent visibility and user visibility are
 * combined in refreshPlayState to load, resume or pause.
 */
package com.brilaria.eight.moudle.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.binding.LiveListBinding

import com.rynat.xtrend.R
import com.brilaria.eight.app.CoreDispatcher
import com.brilaria.eight.base.BaseFragment
import com.brilaria.eight.entity.TempObject
import com.brilaria.eight.entity.live.LiveListWrapper
import com.brilaria.eight.entity.live.LiveRoomNew
import com.brilaria.eight.moudle.chatroom.WatchTimeTracker
import com.brilaria.eight.moudle.live.entity.EduVideoListObj
import com.brilaria.eight.moudle.live.entity.EduVideoObj
import com.brilaria.eight.moudle.live.entity.LiveCombineObj
import live.event.EduVideoClickEvent
import com.brilaria.eight.moudle.live.view.CustomMediaController
import com.brilaria.eight.moudle.live.vm.LiveV2VM
import com.brilaria.eight.moudle.mission.MissionManager
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.createBitmapFromVideoPath
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase
import com.brilaria.eight.view.pulltorefresh.PullToRefreshLinearLayout
import com.brilaria.eight.view.widget.TabLayout.TabView

import de.greenrobot.event.EventBus

import live.guide.showEduVideoGuide

import app.util.DebugLog

import java.lang.ref.WeakReference

/**
 * 直播列表界面:(直播, 教育视频)
 */
class LiveListFrag : BaseFragment(), PullToRefreshBase.OnRefreshListener<LinearLayout>, View.OnClickListener {

    /**
     * Assigned in bind; stays null until onViewCreated has run, so callers before that use a safe
     * call and do nothing.
     */
    var viewModel: LiveV2VM? = null
    /**
     * Assigned in onCreateView; the other lateinit views are assigned in initView, and reading any
     * of them earlier throws.
     */
    lateinit var refreshLayout: PullToRefreshLinearLayout
    lateinit var indexLiveFrag: IndexLiveFragment
    lateinit var eduVideoFrag: EduVideoFrag
    lateinit var controller: CustomMediaController
    /**
     * Last source handed to play; a non-empty value means something is loaded. refreshPlayState,
     * the observer, the same-video check in onEvent and the continue button all branch on it.
     */
    private var url: String? = null
    /**
     * Latest lists from the view model; null until the first response arrives.
     */
    private var liveList: LiveListWrapper? = null
    private var eduList: EduVideoListObj? = null
    /**
     * Education video most recently started by playEdu; used by the completion report and by the
     * next button to find the following item.
     */
    private var curEduObj: EduVideoObj? = null
    /**
     * True after playLive and false after playEdu; it stops the observer from restarting live on
     * each refresh and blocks the education watch report.
     */
    private var isPlayLive = false
    /**
     * Epoch milliseconds when the current education video started, or -1 meaning no report. For
     * example, a start at 1000 and completion at 61000 report a watchTime of "60000".
     */
    private var watchEduStartTime = -1L
    /**
     * Set to null in onDestroyView, which is why every view access goes through a safe call.
     */
    var binding: LiveListBinding? = null

    /**
     * True only when the active network reports the cellular type; a missing manager or no active
     * network gives false, so the observer then auto-plays.
     */
    private fun isMobile(): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * Both flags must be true before refreshPlayState loads or plays; they are set from two
     * independent callbacks, in either order.
     */
    private var isParentVisible = false
    private var isUserVisible = false

    /**
     * When visible, reloads the lists, then prefers live over education. When hidden, pauses and
     * ends the watch-time accounting.
     */
    private fun refreshPlayState() {
        if (isParentVisible && isUserVisible) {
            // 刷新数据
            viewModel?.loadLiveList()
            // 尝试播放，在直播中优先直播，否则考虑教育视频
            if (liveList?.list != null && liveList!!.list!!.size > 0 && liveList!!.list!![0].channelStatus == 1) {
                playLive(liveList!!.list!![0])
            } else if (!StringUtils.isEmpty(url)) {
                // Only replaces a hidden overlay, so an overlay already showing restart or next
                // after completion or error is left as it is.
                if (binding?.completeLayout?.visibility == View.GONE) {
                    binding?.completeLayout?.visibility = View.VISIBLE
                    binding?.watchLiveLayout?.visibility = View.GONE
                    binding?.restartLayout?.visibility = View.GONE
                    binding?.nextLayout?.visibility = View.GONE
                    binding?.continueLayout?.visibility = View.VISIBLE
                    binding?.continueText?.setText(R.string.s31_34)
                }
            }

            showImgMissionTipsIcon()
        } else {
            binding?.videoView?.pause()

            // Because the completion listener requires a value above 0, a video interrupted by
            // hiding is not reported. Only playEdu sets a start time again.
            watchEduStartTime = -1
            WatchTimeTracker.updateWatchTime()
        }
    }

    /**
     * Parent visibility and the pager's user hint both feed the same check, so either one can stop
     * playback.
     */
    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
        isParentVisible = visible
        refreshPlayState()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        isUserVisible = isVisibleToUser
        refreshPlayState()
    }

    /**
     * Page to select; it can be set before the view exists and is applied at the end of initView.
     */
    private var liveTab = 0

    /**
     * initView must run before bind, because the observer uses the child fragments and controller
     * that initView creates. Registering last lets onEvent reach a ready view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        bind()
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The pull-to-refresh layout is the fragment root; the bound layout goes into its vertical
        // refreshable inner view.
        refreshLayout = PullToRefreshLinearLayout(context)
        val localContainer = refreshLayout.refreshableView
        localContainer.orientation = LinearLayout.VERTICAL
        binding = LiveListBinding.inflate(layoutInflater, localContainer)
        return refreshLayout
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, and the binding is cleared afterwards so later
        // callbacks see null and skip.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        binding = null
    }


    private fun bind() {
        // The view model is scoped to this fragment. Observing with viewLifecycleOwner drops the
        // observer when the view is destroyed, matching the binding's lifetime.
        viewModel = ViewModelProviders.of(this).get(LiveV2VM::class.java)
        viewModel!!.getLiveCombineObj().observe(viewLifecycleOwner, { response: HttpResponse<LiveCombineObj>? ->
            if (response != null) {
                // Clears the child's play position before its list is replaced.
                eduVideoFrag.cleanPlayId()

                // The refresh spinner ends for any non-null response, including a failed one; the
                // error toast comes after the data handling.
                refreshLayout.onRefreshComplete()
                refreshLayout.setLastUpdatedLabel()
                // Inside run, the unqualified liveList and eduList resolve to the response's
                // properties, not to this fragment's fields; that is why the fields are assigned
                // with an explicit qualifier.
                response.data.run {
                    indexLiveFrag.setLiveList(liveList)
                    eduVideoFrag.refresh(eduList)
                    this@LiveListFrag.liveList = this.liveList
                    this@LiveListFrag.eduList = this.eduList

                    // If a source is already loaded, the automatic education selection below is
                    // skipped.
                    var isLiveOrEdu = !StringUtils.isEmpty(url)
                    // When live is already playing, it is not restarted on every refresh.
                    if (!isPlayLive) {
                        if (liveList?.list != null && liveList!!.list!!.size > 0) {
                            val liveRoomNew = liveList!!.list!![0]
                            if (liveRoomNew.channelStatus == 1) {
                                // 正在直播中
                                playLive(liveRoomNew)
                                isLiveOrEdu = true
                            }
                        }
                    }

                    // 非直播，也没有正在播放的教育视频，就检查列表中最新的视频
                    if (!isLiveOrEdu) {
                        if (eduList != null) {
                            val sp = context!!.getSharedPreferences("live", Context.MODE_PRIVATE)
                            val lastUniCode = sp.getString("edu_video_unique_code", null)
                            // The dot appears when the server's uniqueCode differs from the stored
                            // one. The code is stored right away, so the same code shows the dot
                            // on only one response.
                            if (eduList!!.uniqueCode != null &&
                                (lastUniCode == null || lastUniCode != eduList!!.uniqueCode)
                            ) {
                                // 当前存在最新的视频，可以有最新的uniqueCode
                                binding?.eduVideoDot?.visibility = View.VISIBLE
                                // calcDotLoc positions against the second tab, so it needs at
                                // least two tabs.
                                if ((binding?.tabLayout?.tabCount ?: 0) > 1) {
                                    calcDotLoc()
                                }
                                sp.edit().putString("edu_video_unique_code", eduList!!.uniqueCode).apply()
                            }

                            if (eduList!!.list != null && eduList!!.list!!.isNotEmpty()) {
                                val objNow = eduList!!.list!![0]
                                // On cellular nothing starts; url stays empty, so the continue
                                // button later plays item 0 through the empty-url branch of
                                // onClick.
                                if (isMobile()) {
                                    binding?.completeLayout?.visibility = View.VISIBLE
                                    binding?.watchLiveLayout?.visibility = View.GONE
                                    binding?.restartLayout?.visibility = View.GONE
                                    binding?.nextLayout?.visibility = View.GONE
                                    binding?.continueLayout?.visibility = View.VISIBLE
                                    binding?.continueText?.text = ""
                                    binding?.videoCover?.visibility = View.VISIBLE
                                    binding?.titleText?.text = objNow.title
                                    binding?.watchText?.text = objNow.subtitle

                                    // The weak reference lets the cover view be released if the
                                    // view is destroyed before the frame bitmap is built in the
                                    // queued task.
                                    val wr = WeakReference<android.widget.ImageView>(binding?.videoCover)
                                    CoreDispatcher.getInstance().executeSerially {
                                        createBitmapFromVideoPath(
                                            objNow.videoUrl,
                                            wr
                                        )
                                    }
                                } else {
                                    // Marks row 0 and goes through onEvent, so the live-confirm
                                    // dialog and the same-video check apply as they would to a
                                    // tap.
                                    val event = EduVideoClickEvent(objNow)
                                    eduVideoFrag.refreshNowItemData(0)
                                    onEvent(event)
                                }
                            }
                        }
                    }
                }

                if (!response.isSuccess) {
                    showCusToast(response.errorInfo)
                }
            }
        })
    }

    /**
     * Records the source for the other methods, hides the overlay and cover, and shows buffering
     * while the new URI loads.
     */
    private fun play(url: String) {
        this.url = url
        binding?.completeLayout?.visibility = View.GONE
        binding?.bufferingPrompt?.visibility = View.VISIBLE
        binding?.videoCover?.visibility = View.GONE

        binding?.videoView?.run {
            setVideoURI(Uri.parse(url))
        }
    }

    /**
     * Education mode: caching on and the seek controller attached. The start time is recorded
     * before playback, the play icon moves to the education tab, and the live child is stopped.
     */
    private fun playEdu(objNow: EduVideoObj) {
        DebugLog.debug(TAG, "此时有教育视频正在播放")
        // 此时播放的是教育视频
        curEduObj = objNow

        binding?.playEduLine?.visibility = View.VISIBLE
        binding?.playLiveLine?.visibility = View.GONE
        binding?.titleText?.text = objNow.title
        binding?.watchText?.text = objNow.subtitle

        binding?.videoView?.run {
            setCacheEnable(true)
            setMediaController(controller)
        }
        isPlayLive = false
        watchEduStartTime = System.currentTimeMillis()
        play(objNow.videoUrl)
        showPlayIconEdu()

        // 停止当前直播间的播放
        indexLiveFrag.stopPlayback()
    }

    /**
     * Live mode: no cache and no controller. Watch time is tracked per chat room, the education
     * highlight is cleared, and the live child starts only after this player is set up.
     */
    private fun playLive(liveRoomNew: LiveRoomNew) {
        DebugLog.debug(TAG, "此时 - 直播 - 正在播放")
        binding?.playEduLine?.visibility = View.GONE
        binding?.playLiveLine?.visibility = View.VISIBLE
        binding?.liveTitleText?.text = liveRoomNew.channelName
        binding?.watchLiveText?.text =
            liveRoomNew.onlineNumberSimpleName + resources.getString(R.string.s31_1)

        binding?.videoView?.run {
            setCacheEnable(false)
            setMediaController(null)
        }
        isPlayLive = true
        // 置空，普通视频播放上报时长需要根据默认为-1，判断，此处设置-1 不统计
        watchEduStartTime = -1
        play(liveRoomNew.rtmpDownstreamAddress)
        WatchTimeTracker.enterRoom(liveRoomNew.chatRoomId)
        showPlayIconLive()
        // 为了去掉教育视频正在被播放的状态
        eduVideoFrag.cleanPlayingStatus()

        // 这里再开始播放
        indexLiveFrag.startPlayback()
    }

    private fun initView() {
        binding?.videoView?.setBufferingIndicator(binding?.bufferingPrompt)
        controller = CustomMediaController(context!!, false)
        controller.setInstantSeeking(false)
        refreshLayout.setOnRefreshListener(this)

        binding?.tabLayout?.initTabs()

        // fragment实例化
        indexLiveFrag = IndexLiveFragment()
        eduVideoFrag = EduVideoFrag()
        // Array order fixes the pages: 0 is live and 1 is education, matching getCount, the
        // titles, and the indexes used by onPageSelected and the tab lookups.
        val fragments = arrayOf(indexLiveFrag, eduVideoFrag)
        // The adapter gets fresh child instances each time the view is created, through
        // childFragmentManager.
        binding?.pager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence? {
                @StringRes val res = if (position == 0) {
                    R.string.s31_8
                } else {
                    R.string.s31_25
                }
                return getString(res)
            }
        }
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    EventTracker.logAnalyticsEvent(context, "live_list_live ")
                }

                if (position == 1) {
                    EventTracker.logAnalyticsEvent(context, "classroom_live")
                    // 更新已经点击的状态
                    val isDotVisible = binding?.eduVideoDot?.visibility == View.VISIBLE
                    if (isDotVisible) {
                        binding?.eduVideoDot?.visibility = View.GONE
                        // 进行本地存储操作
                        eduList?.run {
                            val sp = context!!.getSharedPreferences("live", Context.MODE_PRIVATE)
                            sp.edit().putString("edu_video_unique_code", uniqueCode).apply()
                        }
                    }

                    // The tab layout's first child holds the tab views, and its second child is
                    // the education tab that anchors the guide.
                    val tabView = binding?.tabLayout?.getChildAt(0)
                    val target = (tabView as ViewGroup).getChildAt(1)!!
                    showEduVideoGuide(target)
                }
            }
        })
        binding?.tabLayout?.setupWithViewPager(binding?.pager)

        // Shared by completion and error. It offers watch-live when the first room is streaming,
        // otherwise restart, and always next. Any exception while updating the views is swallowed.
        val runnable = Runnable {
            try {
                DebugLog.debug(TAG, "本次视频已经播放完成 或者错误重置")
                binding?.completeLayout?.visibility = View.VISIBLE
                val isHasLive = liveList?.list?.run { isNotEmpty() && this[0].channelStatus == 1 } ?: false
                binding?.watchLiveLayout?.visibility = if (isHasLive) View.VISIBLE else View.GONE
                binding?.restartLayout?.visibility = if (isHasLive) View.GONE else View.VISIBLE
                binding?.nextLayout?.visibility = View.VISIBLE
                binding?.continueLayout?.visibility = View.GONE
            } catch (ignore: Exception) {

            }
        }

        binding?.videoView?.run {
            setOnCompletionListener {
                runnable.run()

                // Reports only an education video with a recorded start time, sending the elapsed
                // milliseconds and status "1" for fully watched.
                if (!isPlayLive && watchEduStartTime > 0 && curEduObj != null) {
                    // 开始上报
                    val params = HashMap<String, String?>()
                    params["videoId"] = StringUtils.valueOrDefault(curEduObj?.videoId, "")
                    params["uniqueCode"] = curEduObj?.uniqueCode
                    params["watchTime"] = System.currentTimeMillis().minus(watchEduStartTime).toString()
                    // 状态，全播完
                    params["status"] = "1"
                    HttpClient.post("/live/class/room/add/watch/video/record", params, object : HttpCallback<TempObject?>() {
                        override fun onResponse(response: HttpResponse<TempObject?>?) {
                            // 播放完成后，刷新任务状态
                            MissionManager.getInstance().addMissionListener {
                                showImgMissionTipsIcon()
                                false
                            }
                        }
                    })
                }
            }

            setOnErrorListener { _, _, _ ->
                runnable.run()
                // Returning true marks the error as handled after the overlay has been shown.
                true
            }

            setOnPreparedListener {
                if (it != null) {
                    val videoWidth = it.videoWidth
                    val videoHeight = it.videoHeight
                    // Height over width, capped at 1. For example, 1920x1080 gives 0.5625, while a
                    // portrait 720x1280 gives 1.78, which is capped to 1.
                    var ratio = videoHeight.div(videoWidth.toFloat())

                    if (ratio > 1) {
                        ratio = 1f
                    }
                    binding?.ratioFrame?.run {
                        setRatio(ratio)
                    }
                }
            }
        }

        binding?.watchLiveLayout?.setOnClickListener(this)
        binding?.restartLayout?.setOnClickListener(this)
        binding?.nextLayout?.setOnClickListener(this)
        binding?.continueLayout?.setOnClickListener(this)
        binding?.joinChatButton?.setOnClickListener(this)

        // Applies a tab chosen through setLiveTab before the pager existed.
        binding?.pager?.setCurrentItem(liveTab)
    }

    fun setLiveTab(position: Int) {
        liveTab = position
        binding?.pager?.setCurrentItem(position)
    }

    /**
     * Shows or hides the mission icon; it does nothing when the fragment is not attached or has no
     * view.
     */
    fun showImgMissionTipsIcon() {
        if (isAdded && !isDetached && binding != null) {
            val isHidden = MissionManager.getInstance().isIconHidden
            if (isHidden) {
                // 已经被隐藏就隐藏
                binding?.missionTipsImage?.visibility = View.GONE
            } else {
                // 显示任务提示图标
                binding?.missionTipsImage?.visibility = View.VISIBLE
                val tabView = binding?.tabLayout?.getChildAt(0)
                val target = (tabView as ViewGroup).getChildAt(1) as TabView
                // 动态设置位置
                val params = binding?.missionTipsImage?.layoutParams as ViewGroup.MarginLayoutParams
                // 实际需要往末尾开始的位移
                params.marginEnd = (target.width - target.tabWidth) / 2 - resources.getDimensionPixelOffset(
                    R.dimen.margin_45dp)
                binding?.missionTipsImage?.layoutParams = params

                binding?.missionTipsImage?.setOnClickListener {
                    val missionManager = MissionManager.getInstance()
                    missionManager.showMissionIcon(it!!)
                }
            }
        }
    }

    /**
     * Aligns the new-video dot with the education tab's text the same way, using the 2dp
     * dimension.
     */
    private fun calcDotLoc() {
        // 根据TabView实际宽度调整位置
        val tabView = binding?.tabLayout?.getChildAt(0)
        val target = (tabView as? ViewGroup)?.getChildAt(1)
        if (target is TabView) {
            binding?.eduVideoDot?.let { dot ->
                val params = dot.layoutParams as ViewGroup.MarginLayoutParams
                // 实际需要往末尾开始的位移
                params.marginEnd = (target.width - target.tabWidth) / 2 -
                        resources.getDimensionPixelOffset(R.dimen.margin_2dp)
                // Assigning the params back requests a layout pass, so the new margin takes
                // effect.
                dot.layoutParams = dot.layoutParams
            }
        }
    }

    /**
     * Inside run, width is the play icon's own width. Adding target.width shifts the margin across
     * the education tab onto the live tab. For example, with a 300px tab, 100px text, a 20px icon
     * and 4dp of 8px, the margin is 100 + 300 - 20 - 8 = 372.
     */
    fun showPlayIconLive() {
        binding?.playIcon?.run {
            visibility = View.VISIBLE
            val tabView = binding?.tabLayout?.getChildAt(0)
            val target = (tabView as? ViewGroup)?.getChildAt(0)
            if (target is TabView) {
                // 动态设置位置
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // 实际需要往末尾开始的位移
                params.marginEnd = (target.width - target.tabWidth) / 2 + target.width -
                        width - this@LiveListFrag.resources.getDimensionPixelOffset(R.dimen.margin_4dp)
                layoutParams = layoutParams
            }
        }
    }

    /**
     * Same layout math as the live case without the extra tab width: (300 - 100) / 2 - 20 - 8 = 72
     * with the same numbers.
     */
    fun showPlayIconEdu() {
        binding?.playIcon?.run {
            visibility = View.VISIBLE
            val tabView = binding?.tabLayout?.getChildAt(0)
            val target = (tabView as? ViewGroup)?.getChildAt(1)
            if (target is TabView) {
                // 动态设置位置
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // 实际需要往末尾开始的位移
                params.marginEnd = (target.width - target.tabWidth) / 2 - width -
                        this@LiveListFrag.resources.getDimensionPixelOffset(R.dimen.margin_4dp)
                layoutParams = layoutParams
            }
        }
    }

    /**
     * EventBus delivers the event here through the onEvent name, and bind and onClick call it
     * directly.
     */
    fun onEvent(event: EduVideoClickEvent) {
        DebugLog.debug(TAG, "播放视频发送事件：" + event.video)
        // While live is actually playing, switching asks for confirmation first; the child's
        // highlight is cleared until the user confirms.
        if (isPlayLive && binding?.videoView?.isPlaying == true) {
            // 现在点播弹窗(正在播直播，播放器在运行)
            eduVideoFrag.cleanPlayingStatus()
            DialogUtils.createLoginConfirmDialog(activity,
                    getString(R.string.s31_27),
                    getString(R.string.s31_28),
                    getString(R.string.s31_29),
                    true,
                    {
                        EventTracker.logAnalyticsEvent(context, "later_dialog_switch_to_video")
                        false
                    },
                    {
                        EventTracker.logAnalyticsEvent(context, "confirm_dialog_switch_to_video")
                        playEdu(event.video)
                        eduVideoFrag.replyPlayingStatus()
                        false
                    })
            return
        }

        // isPlaying != false is true when playing or when the binding is gone. So a tap on the
        // same paused or stopped video falls through and restarts it.
        if (event.video.videoUrl == url && binding?.videoView?.isPlaying != false) {
            return
        }

        playEdu(event.video)
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<LinearLayout>?) {
        // 下拉刷新，刷新列表
        viewModel?.loadLiveList()
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<LinearLayout>?) {}
    /**
     * Handles the buttons on the completion overlay and the join-chat button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_next -> {
                EventTracker.logAnalyticsEvent(context, "next_video")
                if (eduList?.list != null && eduList!!.list!!.isNotEmpty()) {
                    binding?.completeLayout?.visibility = View.GONE

                    var hasRes = false
                    // Finds the current video by uniqueCode and plays the one after it. With three
                    // items and the current one at index 1, index 2 plays. When the current video
                    // is last or not found, it wraps to index 0.
                    for ((index, value) in eduList!!.list!!.withIndex()) {
                        if (value.uniqueCode.equals(curEduObj?.uniqueCode) &&
                            index < eduList!!.list!!.size - 1
                        ) {
                            val nextObj = eduList!!.list!![index + 1]
                            onEvent(EduVideoClickEvent(nextObj))
                            eduVideoFrag.refreshNowItemData(eduVideoFrag.nowPlayId + 1)
                            hasRes = true
                            break
                        }
                    }

                    if (!hasRes) {
                        val nextObj = eduList!!.list!![0]
                        onEvent(EduVideoClickEvent(nextObj))
                        eduVideoFrag.refreshNowItemData(0)
                    }
                }
            }
            R.id.ll_continue_play -> {
                binding?.completeLayout?.visibility = View.GONE
                // An empty url means nothing was ever loaded, as in the cellular prompt, so item 0
                // is played. Otherwise the paused source resumes.
                if (StringUtils.isEmpty(url)) {
                    if (eduList?.list != null && eduList!!.list!!.isNotEmpty()) {
                        val nextObj = eduList!!.list!![0]
                        onEvent(EduVideoClickEvent(nextObj))
                        eduVideoFrag.refreshNowItemData(0)
                    }
                } else {
                    EventTracker.logAnalyticsEvent(context, "continue_live")

                    binding?.videoView?.start()
                    eduVideoFrag.replyPlayingStatus()
                }
            }
            R.id.ll_watch_live -> {
                EventTracker.logAnalyticsEvent(context, "watch_live")
                // Switches to the first room when it is streaming; otherwise it reopens whatever
                // source is already loaded.
                val isLiving = if (liveList?.list != null && liveList!!.list!!.size > 0 &&
                    liveList!!.list!![0].channelStatus == 1
                ) {
                    playLive(liveList!!.list!![0])
                    true
                } else {
                    false
                }

                if (!isLiving) {
                    binding?.videoView?.reopenVideo()
                }
            }
            R.id.btn_joinchat -> {
                EventTracker.logAnalyticsEvent(context, "join_and_chat_Live")
                // Opens the room by clicking the first view in the live child's tabs.
                indexLiveFrag.tabs.getChildAt(0).performClick()
            }
            // Reopens the loaded source from the start and restores the education highlight.
            R.id.ll_restart -> {
                binding?.completeLayout?.visibility = View.GONE
                binding?.videoView?.reopenVideo()
                eduVideoFrag.replyPlayingStatus()
                EventTracker.logAnalyticsEvent(context, "re_play_video")
            }
        }
    }
}
