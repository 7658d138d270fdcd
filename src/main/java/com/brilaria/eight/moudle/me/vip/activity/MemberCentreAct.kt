/*
 * Shows the membership centre: a member header with avatar, card, expiry, notices and perk rows, a
 * horizontal list of purchasable cards, and a rules web page. onResume checks for a stored user
 * and asks VipViewModel for the home info and the card page, and the LiveData observers in initVM
 * fill the views and the shared cardLists. Tapping a card flags it selected in cardLists and
 * records its price and type. Submitting, after a confirmation dialog when buyCardType is 2, buys
 * the flagged card, and the buyResult observer either shows a success dialog and posts
 * CardBoughtEvent or sends known error codes to deposit, profile or customer-service flows. A
 * CountDownTask is rebuilt on each card page load and handed to the card adapter.
 */
package com.brilaria.eight.moudle.me.vip.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import app.binding.MemberCentreBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.CustomerServiceHelper
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.listener.OnSignleClickListener
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable
import com.brilaria.eight.moudle.me.activity.LoginActivity
import com.brilaria.eight.moudle.me.profile.ProfileAct
import app.account.profile.VipCard as VipMemberInfo
import com.brilaria.eight.moudle.me.utils.VipMemberDialogUtils
import vip.CardBoughtEvent
import vip.VipTimeDownEvent
import com.brilaria.eight.moudle.me.vip.adapter.VipPriceAdapter
import app.membership.MembershipInfo
import app.membership.VipCard as VipCardListObj
import com.brilaria.eight.moudle.me.vip.vm.VipViewModel
import com.brilaria.eight.moudle.outterapp.LanguageUrlHelper
import com.brilaria.eight.moudle.timer.CountDownTask
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.DateUtils
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.SpanStyleTagHandler
import com.brilaria.eight.tools.StringUtils
import de.greenrobot.event.EventBus
import app.util.DebugLog
import java.util.Locale

/**
 * Implements View.OnClickListener only for btnSubmit; the subscribe text and the help icon use
 * their own listeners.
 */
class MemberCentreAct : BaseActivity(), View.OnClickListener {

    /**
     * Timer shared with the card adapter; it is replaced, never reused, each time startCountDown
     * runs.
     */
    var mCountDownTask: CountDownTask? = null
    /**
     * First read from the "userId" intent extra, then overwritten in onResume from UserInfoDao, so
     * the stored user's id is the one used for loading.
     */
    var userId: String? = null
    /**
     * Taken from the intent. When it equals "tv_subscribe_vip", the card page observer opens the
     * renewal dialog. BuySuccessDialogCallback nulls it so that a reload after purchase does not
     * prompt again.
     */
    var sourcePlace: String? = null
    private var cardAdapter: VipPriceAdapter? = null
    /**
     * Filled from the card page response. checkDataList rewrites the selected flags in place, and
     * doSubmit reads those same flags to choose the card to buy.
     */
    var cardLists: MutableList<VipCardListObj>? = null
    lateinit var vipCardVM: VipViewModel
    /**
     * From the card page response. 1 and 2 pick the submit label, 2 adds a confirmation dialog
     * before buying, and 1 versus anything else picks the success dialog text.
     */
    var buyCardType = 0
    /**
     * Only checkDataList sets this, so it stays 0 until the user taps a card, even when the server
     * preselected one. It only steers analytics in dialog callbacks.
     */
    var selectCardType = 0
    /**
     * Price of the selected card, shown through the s35_71 format argument in the confirmation
     * dialogs. It is set from the server's preselected card or from a tap.
     */
    var selectVipPrice = ""
    var userDao: UserInfoDao? = null

    /**
     * Type of the card last sent to buyVip. It is forwarded as the "vipType" extra when the 520001
     * error opens the cash-in screen.
     */
    var selectVipType = 0
    var binding: MemberCentreBinding? = null

    /**
     * Holds the activity itself, so the anonymous listener below can use it as a Context.
     */
    private val context: Context = this

    companion object {

        private const val TAG = "MemberCentreAct"

        /**
         * Compared against data.vipType in the home info observer to pick notice text.
         */
        private const val VIP_TYPE_01 = 1
        /**
         * Compared against card types to open the renewal dialog and to choose analytics events.
         */
        private const val VIP_TYPE_YEAR = 5

        /**
         * Starts the screen with no extras, so userId and sourcePlace begin null.
         */
        fun startAct(context: Context) {
            context.startActivity(Intent(context, MemberCentreAct::class.java))
        }

    }

    /**
     * Follows greenrobot EventBus's main-thread handler naming. A VipTimeDownEvent triggers a
     * reload of the card page, which also restarts the timer and reloads the rules page.
     */
    fun onEventMainThread(event: VipTimeDownEvent?) {
        //重新请求刷新vip卡列表
        vipCardVM.loadCardPage()

    }

    /**
     * Click listener for tvSubscribeVip: logs an analytics event and opens the "trade" scheme
     * through DeepLinkRouter.
     */
    private var signleClickListener: OnSignleClickListener = object : OnSignleClickListener() {
        override fun onSingleClick(v: View) {
            DebugLog.error("MemberCentreAct","TRADE TRADE TRADE")
            EventTracker.logAnalyticsEvent(context,"trade_member_center")
            DeepLinkRouter.openScheme(
                context,
                "trade"
            )


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberCentreBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root,true)

        setTitle(resources.getString(R.string.s35_1))

        // On this first call, cardAdapter is still null because initView only creates it in a
        // posted runnable. The timer therefore reaches the adapter only when the card page
        // observer restarts it.
        startCountDown()

        // Views are set up before initVM, so the observers find the bound views in place. initData
        // runs last and only reads intent extras.
        initView()
        initVM()
        initData()
    }


    private fun startCountDown() {
        mCountDownTask = CountDownTask.newInstance()
        cardAdapter?.setTimer(
            mCountDownTask
        )
    }

    /**
     * Detaches the timer from the adapter before cancelling it, so the adapter never holds a
     * cancelled task.
     */
    private fun cancleCountDown() {
        cardAdapter?.setTimer(null)
        mCountDownTask?.cancel()
    }

    private fun initData() {
        val intent: Intent = intent
        userId =
            intent.getStringExtra("userId")
        sourcePlace = intent.getStringExtra("sourcePlace")
    }

    /**
     * Adds the help icon, which opens customer service, wires the subscribe text and the submit
     * button, and builds the horizontal card list.
     */
    private fun initView() {
        setRightIconDrawable(
            resources.getDrawable(R.drawable.img_me2_help),
            View.OnClickListener {
                EventTracker.logAnalyticsEvent(context, "customer_service_member_center")
                CustomerServiceHelper.getInstance()
                    .openCustomerService(
                        this@MemberCentreAct
                    )
            })

        binding?.tvSubscribeVip?.setOnClickListener(signleClickListener)

        val recyclerView: RecyclerView? = binding?.rvPricesList
        recyclerView?.setHasFixedSize(true)

        val animator = DefaultItemAnimator()
        recyclerView?.itemAnimator = animator

        // 设置布局管理器
        val mLayoutManager =
            LinearLayoutManager(this)
        // Cards scroll sideways; the divider below is set to HORIZONTAL to match.
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView?.layoutManager = mLayoutManager

        // The adapter is created in a posted runnable, after the current message. Until then
        // cardAdapter is null and every cardAdapter?. call elsewhere is skipped. If the card page
        // arrives first, PageFinishedWebViewClient pushes the data again once the rules page
        // loads.
        recyclerView?.post {
            cardAdapter = VipPriceAdapter(this)
            recyclerView.adapter = cardAdapter

            // 添加分割线
            val itemDecoration = DividerItemDecoration(
                recyclerView.context, DividerItemDecoration.HORIZONTAL
            )
            // The divider is a fixed-size colour drawable using the app background colour and a
            // 10dp dimension, which leaves a gap between cards.
            itemDecoration.setDrawable(
                FixedHeightColorDrawable(
                    recyclerView.resources.getColor(R.color.app_main_bg_color), recyclerView.getResources().getDimensionPixelOffset(R.dimen.margin_10dp)
                )
            )

            recyclerView.addItemDecoration(itemDecoration)

            // The adapter reports the tapped position, and checkDataList turns that into a
            // selection.
            cardAdapter!!.setOnPriceSelectListener(
                {
                    checkDataList(it)
                })
        }

        binding?.btnSubmit?.setOnClickListener(this)
    }

    /**
     * Sets up the rules WebView with wide viewport, overview mode, zoom and JavaScript. It is
     * called again on every successful card page load, so the page is reloaded each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView?, url: String) {
        webView?.webChromeClient = WebChromeClient()
        val webSetting = webView?.settings
        webSetting?.useWideViewPort = true //让webview读取网页设置的viewport，PC版网页
        webSetting?.builtInZoomControls = true
        webSetting?.loadWithOverviewMode = true
        webSetting?.javaScriptEnabled = true
        // This client resizes the WebView once the page finishes and refreshes the card adapter.
        webView?.webViewClient =
            PageFinishedWebViewClient(webView, this)
        // The server URL goes through LanguageUrlHelper before loading.
        webView?.loadUrl(LanguageUrlHelper.resolveLanguageUrl(this, url))
    }

    /**
     * Makes the card at position the only selected one and copies its price and type into the
     * fields. Example: with three cards and position 2, the flags become 0,0,1 and selectVipPrice
     * and selectCardType come from the third card. A position outside the list clears every flag
     * but leaves the old price and type. Data is set on the adapter again so it redraws the flags.
     */
    fun checkDataList(position: Int) {
        if (cardLists != null) {
            for ((index, card) in cardLists!!.withIndex()) {
                if (index == position) {
                    card.selected = 1
                    selectVipPrice = card.vipPrice
                    selectCardType = card.vipType

                } else {
                    card.selected = 0
                }
            }
            cardAdapter?.setData(cardLists, buyCardType)
        }
    }

    /**
     * Buys the first card whose selected flag is 1, logs an event for types 2 to 5 (type 1 logs
     * nothing), and returns. When no card is flagged or cardLists is null, nothing is bought.
     */
    fun doSubmit() {
        if (cardLists != null) {
            for (card in cardLists!!) {
                if (card.selected != null) {
                    if (1 == card.selected) {
                        selectVipType = card.vipType
                        // The result comes back through the buyResult observer in initVM, not from
                        // this call.
                        vipCardVM.buyVip(card.vipType)
                        when (card.vipType) {
                            2 -> EventTracker.logAnalyticsEvent(this, "buy_monthly_loyalty_card")
                            3 -> EventTracker.logAnalyticsEvent(this, "buy_quarterly_loyalty_card")
                            4 -> EventTracker.logAnalyticsEvent(this, "buy_half_year_loyalty_card")
                            5 -> EventTracker.logAnalyticsEvent(this, "confirm_to_buy_one_year_membership")
                        }
                        return
                    }
                }
            }
        }
    }


    private fun initVM() {
        vipCardVM = ViewModelProviders.of(this).get(VipViewModel::class.java)

        // Home info fills the member header. On success without data, or on an error the handler
        // does not take, a toast shows errorInfo or a fallback string.
        vipCardVM.homeInfo.observe(this,
            Observer<HttpResponse<VipMemberInfo>> { response: HttpResponse<VipMemberInfo> ->
                DebugLog.error(TAG, "===" + JSON.toJSONString(response))
                if (response.isSuccess) {
                    if (response.data == null) {
                        showToastText(
                            StringUtils.valueOrDefault(
                                response.errorInfo, getString(
                                    R.string.s19_30
                                )
                            )
                        )
                    } else {
                        val data = response.data
                        if (data != null) {
                            // The default head image shows while the avatar loads and if it has no
                            // value.
                            binding?.imgPerson?.let { it ->
                                Glide.with(this).load(data.avatarPic)
                                    .placeholder(R.drawable.img_me_headimage_default).into(
                                        it
                                    )
                            }
                            binding?.tvMemberName?.text = data.nickName
                            binding?.tvMemberVipType?.text = data.cardName
                            val context = binding?.tvMemberExpiryDate?.context
                            val expireStr = String.format(
                                Locale.US,
                                getString(R.string.s35_12),
                                DateUtils.formatDate(context, data.expireDate)
                            )
                            binding?.tvMemberExpiryDate?.text = expireStr
                            // An empty receive fee total is shown as "0" in every notice format
                            // below.
                            var coinDes = data.receiveFeeTotal
                            if (TextUtils.isEmpty(coinDes)) {
                                coinDes = "0"
                            }
                            // Type 1 members get the s35_13 notice here. The status branches below
                            // may then restyle or replace it.
                            if (VIP_TYPE_01 == data.vipType) {
                                if (binding?.tvMemberNotices != null) {
                                    val notice = getString(R.string.s35_13)
                                    val vipNoticeStr = String.format(notice, coinDes)
                                    binding?.tvMemberNotices?.text = Html.fromHtml(
                                        vipNoticeStr, null, SpanStyleTagHandler()
                                    )
                                }
                            }

                            // Any status other than 4 gets the valid-member styling, with the
                            // s35_25 notice for types other than 1. Status 4 gets the failure
                            // icon, the s35_26 notice, a fixed expiry text in red and the no-VIP
                            // background.
                            if (4 != data.status) {
                                binding?.imgMemberVipIcon?.setImageResource(R.drawable.img_vip_valid)
                                binding?.tvMemberVipType?.setTextColor(resources.getColor(R.color.color_FCD771))

                                if (binding?.tvMemberNotices != null && VIP_TYPE_01 != data.vipType) {
                                    val notice = getString(R.string.s35_25)
                                    val vipNoticeStr =
                                        String.format(notice, coinDes)
                                    binding?.tvMemberNotices?.text = Html.fromHtml(
                                        vipNoticeStr, null, SpanStyleTagHandler()
                                    )
                                }

                                binding?.tvMemberExpiryDate?.setTextColor(resources.getColor(R.color.color_FCD771))
                                binding?.rlMemberCentre?.background =
                                    resources.getDrawable(R.drawable.img_bg_vip_member_centre)
                                binding?.tvMemberNotices?.setTextColor(resources.getColor(R.color.white_no_theme))
                                binding?.tvMemberVipType?.visibility = View.VISIBLE
                                binding?.tvMemberExpiryDate?.visibility = View.VISIBLE
                                binding?.tvMemberNotices?.visibility = View.VISIBLE

                                binding?.tvMemberName?.setTextColor(resources.getColor(R.color.color_FCD771))
                                binding?.vipPersonCircle?.isSelected = true

                            } else if (data.status == 4) {
                                binding?.vipPersonCircle?.isSelected = false
                                binding?.tvMemberName?.setTextColor(resources.getColor(R.color.app_main_black_v3))

                                binding?.imgMemberVipIcon?.setImageResource(R.drawable.img_vip_failure)
                                binding?.tvMemberVipType?.visibility = View.GONE

                                if (binding?.tvMemberNotices != null) {
                                    val notice = getString(R.string.s35_26)
                                    val vipNoticeStr =
                                        String.format(notice, coinDes)
                                    binding?.tvMemberNotices?.text = Html.fromHtml(
                                        vipNoticeStr, null, SpanStyleTagHandler()
                                    )
                                }


                                binding?.tvMemberExpiryDate?.text =
                                    getString(R.string.s35_28)
                                binding?.tvMemberExpiryDate?.setTextColor(
                                    resources.getColor(R.color.color_FF4164)
                                )
                                binding?.rlMemberCentre?.background =
                                    resources.getDrawable(R.drawable.img_bg_no_vip_member_centre)
                                binding?.tvMemberNotices?.visibility = View.VISIBLE


                            } else if (VIP_TYPE_01 != data.vipType) {
                                if (binding?.tvMemberNotices != null) {
                                    val notice = getString(R.string.s35_25)
                                    val vipNoticeStr =
                                        String.format(notice, coinDes)
                                    binding?.tvMemberNotices?.text = Html.fromHtml(
                                        vipNoticeStr, null, SpanStyleTagHandler()
                                    )
                                }
                            }


                            // Runs after the branch above and overrides it. Example: status 1
                            // first gets the valid styling (1 is not 4), then here loses the card
                            // name, notice and expiry and gets the failure icon and no-VIP
                            // background.
                            if (1 == data.status) {
                                binding?.vipPersonCircle?.isSelected = false
                                binding?.tvMemberName?.setTextColor(resources.getColor(R.color.app_main_black_v3))
                                binding?.imgMemberVipIcon?.setImageResource(R.drawable.img_vip_failure)
                                binding?.tvMemberVipType?.visibility = View.GONE
                                binding?.tvMemberNotices?.visibility = View.GONE
                                binding?.tvMemberExpiryDate?.visibility = View.GONE
                                binding?.rlMemberCentre?.background = resources
                                    .getDrawable(R.drawable.img_bg_no_vip_member_centre)
                            }

                            binding?.tvMemberTitle?.text = data.powerTitle

                            // Perk rows are rebuilt only when the list is present; otherwise rows
                            // from an earlier load stay.
                            if (data.powerList != null) {
                                renderPowerComponent(binding?.llVipModule, data.powerList)
                            }
                        }
                    }
                } else if (!ApiErrorHandler.handleApiError(
                        this,
                        response.errorCode,
                        response.errorInfo
                    )
                ) {
                    showToastText(
                        StringUtils.valueOrDefault(
                            response.errorInfo, getString(
                                R.string.s19_41
                            )
                        )
                    )
                }
            })

        // Card page response: sets the summary, buyCardType, the button label, a fresh timer, the
        // card list and the rules page. It then scans the cards for the preselected price.
        vipCardVM.cardPage.observe(this, object : Observer<HttpResponse<MembershipInfo>> {
            override fun onChanged(t: HttpResponse<MembershipInfo>) {
                if (t.isSuccess) {
                    binding?.tvMemberDesc?.text = t.data.powerSummary
                    buyCardType = t.data.buyCardType

                    if (buyCardType == 1) {
                        binding?.btnSubmit?.text = resources.getString(R.string.s35_35)

                    } else if (buyCardType == 2) {
                        binding?.btnSubmit?.text = resources.getString(R.string.s35_3)
                    }
                    // Cancelling and restarting gives the adapter a new CountDownTask for the new
                    // list.
                    cancleCountDown()
                    startCountDown()
                    cardLists = t.data.cardList
                    cardAdapter?.setData(cardLists, buyCardType)
                    var powerList = t.data.powerList
                    initWebView(binding?.wvVipUrl, t.data.ruleUrl)

                    // selectVipPrice ends as the price of the last card flagged 1. When
                    // sourcePlace is "tv_subscribe_vip", a renewal dialog opens for each year card
                    // met in the loop, showing the price found so far.
                    if (cardLists != null) {
                        for (card in cardLists!!) {
                            if (card.selected != null) {
                                if (card.selected == 1) {
                                    selectVipPrice = card.vipPrice
                                }
                            }
                            if ("tv_subscribe_vip" == sourcePlace && card.vipType != null && card.vipType == VIP_TYPE_YEAR) {
                                showRenewalDlg()
                            }
                        }
                    }
                } else {
                    if (!ApiErrorHandler.handleApiError(
                            this@MemberCentreAct,
                            t.errorCode,
                            t.errorInfo
                        )
                    ) {
                        showToastText(
                            StringUtils.valueOrDefault(
                                t.errorInfo, getString(R.string.s19_41)
                            ))

                    }
                }
            }
        })

        // Purchase result. Success posts CardBoughtEvent and shows a dialog whose texts depend on
        // buyCardType; failures go to showErrorCode.
        vipCardVM.buyResult.observe(this, object : Observer<HttpResponse<String?>> {
            override fun onChanged(t: HttpResponse<String?>) {
                if (t.isSuccess) {
                    // The defaults equal the buyCardType 1 texts. Any other value switches to
                    // s35_52 and s35_53.
                    var title: String = resources.getString(R.string.s35_45)
                    var content: String = resources.getString(R.string.s35_46)
                    if (buyCardType ==1) {
                        title = resources.getString(R.string.s35_45)
                        content = resources.getString(R.string.s35_46)

                    } else {
                        title = resources.getString(R.string.s35_52)
                        content = resources.getString(R.string.s35_53)
                    }
                    EventBus.getDefault().post(CardBoughtEvent())
                    VipMemberDialogUtils.showBuyVipSuccessDialog(
                        this@MemberCentreAct,
                        title,
                        content,
                        BuySuccessDialogCallback(this@MemberCentreAct)
                    )
                } else {
                   showErrorCode(t.errorCode, t.errorInfo)
                }
            }
        })
    }

    /**
     * Clears llVipModule, then inflates one icon-and-text row per perk into parent. The caller
     * passes llVipModule, so clearing first keeps each onResume reload from stacking duplicate
     * rows.
     */
    private fun renderPowerComponent(parent: ViewGroup?, powerList: List<VipMemberInfo.PowerItem>) {
        binding?.llVipModule?.removeAllViews()
        for (i in powerList.indices) {
            val powerItem = powerList[i]
            val v = LayoutInflater.from(this)
                .inflate(R.layout.layout_menber_right, null, false)
            val vip_icon = v.findViewById<View>(R.id.member_icon) as ImageView
            val title = v.findViewById<View>(R.id.member_right_info) as TextView
            title.text = powerItem.content

            Glide.with(this).load(powerItem.image).into(vip_icon)

            parent!!.addView(v)
        }

    }

    /**
     * Confirmation before buying. Confirm calls doSubmit, which buys whichever card is flagged
     * selected in cardLists. Cancel logs an event only when the user has tapped a year card.
     */
    private fun showRenewalDlg() {
        val label = resources.getString(R.string.s35_71, selectVipPrice)

        DialogUtils.showVipMessageDialog(this, "", false, label,
            resources.getString(R.string.s35_73), resources.getString(R.string.s35_72), object : DialogUtils.DialogResultCallback {
                override fun onCancel() {
                    if (VIP_TYPE_YEAR == selectCardType) {
                        EventTracker.logAnalyticsEvent(this@MemberCentreAct, "cancel_one_year_membership")
                    }
                }

                override fun onConfirm(result: Any?) {
                    doSubmit()
                }

            })
    }


    /**
     * Maps purchase error codes to dialogs. For each dialog, confirm logs, opens the next screen
     * and finishes this one. 520001 opens cash-in with the vipType extra, 520002 opens cash-in
     * without it, 520003 opens ProfileAct and 520004 opens customer service. Other codes go to
     * ApiErrorHandler, then a toast when it returns false.
     */
    fun showErrorCode(errorCode: String, errorInfo: String) {
        if ("520001" == errorCode) {//余额不足，进入充值页面
            val title1 = resources.getString(R.string.s35_48)
            val msg1 = resources.getString(R.string.s35_49)
            DialogUtils.showVipMessageDialog(
                this@MemberCentreAct,
                title1,
                true,
                msg1,
                resources.getString(R.string.s35_24),
                resources.getString(R.string.s35_63),
                object : DialogUtils.DialogResultCallback {
                    override fun onCancel() {
                        EventTracker.logAnalyticsEvent(this@MemberCentreAct, "later_dialog_balance_not_enough_loyalty_card")
                    }


                    override fun onConfirm(result: Any?) {
                        EventTracker.logAnalyticsEvent(this@MemberCentreAct, "deposit_dialog_balance_not_enough_loyalty_card")
                        // The cash-in screen is reached through a deep-link scheme intent, so
                        // extras are added to the built intent before starting it.
                        val intent = DeepLinkRouter.buildSchemeIntent(this@MemberCentreAct, "bkfxgo://cashin")
                        intent.putExtra("vipType", selectVipType)
                        intent.putExtra(
                            "source", CashInAct.SOURCE_VIP
                        )
                        startActivity(intent)
                        finish()
                    }
                })
        } else if ("520002" == errorCode) {//首次充值，进入充值页面
            val title1 = resources.getString(R.string.s35_51)
            DialogUtils.showVipMessageDialog(this@MemberCentreAct, "", false, title1, resources.getString(R.string.s35_24), resources.getString(R.string.s6_16), object : DialogUtils.DialogResultCallback {
                override fun onCancel() {
                    EventTracker.logAnalyticsEvent(
                        this@MemberCentreAct, "later_first_deposit_dialog_loyalty_card")
                }

                override fun onConfirm(result: Any?) {
                    EventTracker.logAnalyticsEvent(
                        this@MemberCentreAct,
                        "first_deposit_dialog_loyalty_card"
                    )

                    val intent = DeepLinkRouter.buildSchemeIntent(this@MemberCentreAct, "bkfxgo://cashin")
                    intent.putExtra(
                        "source", CashInAct.SOURCE_VIP
                    )
                    startActivity(intent)
                    finish()
                }
            })

        } else if ("520003" == errorCode) {
            val title1 = resources.getString(R.string.s35_79)
            DialogUtils.showVipMessageDialog(
                this@MemberCentreAct,
                "",
                false,
                title1,
                resources.getString(R.string.s35_24),
                resources.getString(R.string.s35_80),
                object : DialogUtils.DialogResultCallback {
                    override fun onCancel() {
                        EventTracker.logAnalyticsEvent(this@MemberCentreAct, "later_dialog_profile_verification_loyalty_card")
                    }

                    override fun onConfirm(result: Any?) {
                        EventTracker.logAnalyticsEvent(this@MemberCentreAct, "complete_now_dialog_profile_verification_loyalty_card")
                        /**跳转到验证完善页面 **/
                        ProfileAct.startProfile(this@MemberCentreAct)
                        finish()
                    }
                })
        } else if ("520004" == errorCode) {
            val title1 = resources.getString(R.string.s35_81)
            DialogUtils.showVipMessageDialog(
                this@MemberCentreAct,
                "",
                false,
                title1,
                resources.getString(R.string.s35_24),
                resources.getString(R.string.s35_82),
                object : DialogUtils.DialogResultCallback {
                    override fun onCancel() {
                        EventTracker.logAnalyticsEvent(
                            this@MemberCentreAct, "later_dialog_account_status_loyalty_card")
                    }

                    override fun onConfirm(result: Any?) {
                        EventTracker.logAnalyticsEvent(
                            this@MemberCentreAct,
                            "complete_now_dialog_account_status_loyalty_card"
                        )
                        CustomerServiceHelper.getInstance()
                            .openCustomerService(
                                this@MemberCentreAct
                            )
                        finish()
                    }
                })

        }else{
            if (!ApiErrorHandler.handleApiError(
                    this@MemberCentreAct,
                    errorCode,
                    errorInfo
                )
            ) {
                showToastText(
                    StringUtils.valueOrDefault(
                        errorInfo, getString(R.string.s19_41)
                    ))

            }
        }

    }

    /**
     * Only btn_submit is handled. With buyCardType 2 a confirmation dialog comes first; any other
     * value buys at once through doSubmit.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btn_submit) {
            if (buyCardType == 2) {
                val label = resources.getString(R.string.s35_71, selectVipPrice)
                DialogUtils.showVipMessageDialog(this, "", false, label,
                    resources.getString(R.string.s35_73), resources.getString(R.string.s35_72), object : DialogUtils.DialogResultCallback {
                        // Tells apart a year card declined from any other card through
                        // selectCardType, which is 0 until a card is tapped.
                        override fun onCancel() {
                            if (VIP_TYPE_YEAR == selectCardType) {
                                EventTracker.logAnalyticsEvent(this@MemberCentreAct, "cancel_one_year_membership")
                            } else {
                                EventTracker.logAnalyticsEvent(this@MemberCentreAct, "give_up_dialog_loyalty_card")
                            }
                        }

                        override fun onConfirm(result: Any?) {
                            if (VIP_TYPE_YEAR != selectCardType) {
                                EventTracker.logAnalyticsEvent(this@MemberCentreAct, "continue_to_buy_dialog_loyalty_card")
                            }
                            doSubmit()
                        }
                    })
            } else {
                doSubmit()
            }
        }
    }

    /**
     * Static nested class holding the activity explicitly. Cancel clears sourcePlace so the
     * following card page reload cannot reopen the renewal dialog. Confirm opens the trade scheme
     * and leaves this screen open.
     */
    class BuySuccessDialogCallback(private val act: MemberCentreAct) : VipMemberDialogUtils.DialogCallBack {
        override fun onCancelClick() {
            EventTracker.logAnalyticsEvent(act, "later_dialog_buy_successful_loyalty_card")
            act.sourcePlace = null
            act.vipCardVM.loadCardPage()
        }

        override fun onConfirmClick(obj: Any?) {
            DeepLinkRouter.openScheme(act, "trade")
            EventTracker.logAnalyticsEvent(act, "trade_dialog_buy_successful_loyalty_card")
        }

    }

    /**
     * Runs on every return to the screen, so member data and cards refresh after a deposit, a
     * profile change or a login.
     */
    override fun onResume() {
        super.onResume()
        userDao = UserInfoDao(this)
        // Without a stored user, the login screen opens and the return skips both loads.
        if (!userDao!!.hasUser()) {
            LoginActivity.launchLoginV3(this)
            return
        } else {
            userId = userDao!!.user.userId
            if (StringUtils.isNotEmpty(userId)) {
                vipCardVM.loadVipHome(userId)
            } else {//没有userId返回登录
                // With a user but an empty id, login is launched but there is no return, so the
                // card page below still loads.
                LoginActivity.launchLoginV3(this)
            }
        }
        vipCardVM.loadCardPage()

    }

    /**
     * Resizes the rules WebView after loading: full screen width, wrapped height, and a minimum
     * height of one screen. Its layout params are cast to LinearLayout.LayoutParams, so the
     * WebView must sit in a LinearLayout.
     */
    class PageFinishedWebViewClient(private val webView: WebView, private val act: MemberCentreAct) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val params = webView.layoutParams as LinearLayout.LayoutParams
            params.width =
                ScreenUtils.getScreenWidth(act)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            webView.layoutParams = params
            webView.minimumHeight =
                ScreenUtils.getScreenHeight(
                    act
                )
            // Pushes the current cards to the adapter again, which covers a card page result that
            // arrived before the posted runnable created the adapter.
            act.cardAdapter?.setData(act.cardLists, act.buyCardType)
        }

    }
}
