/*
 * Shows the VIP card renewal screen: a horizontal price list, a list of benefits, a rule web page,
 * and a submit button that buys the selected card. onCreate inflates the binding, then initView
 * builds the views and initBind creates VipViewModel and observes its cardPage and buyResult
 * LiveData. onResume calls loadCardPage on every resume, and each successful cardPage result
 * rewrites the shared fields cardLists, buyCardType and selectVipPrice. A price tap rewrites the
 * selected flags in cardLists through checkDataList, and submit passes the first selected card's
 * vipType to buyVip. A failed purchase goes to showErrorCode, which turns two error codes into
 * deposit dialogs and sends every other code to generic error handling.
 */
package com.brilaria.eight.moudle.me.vip.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.RenewCardBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.CustomerServiceHelper
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.group.view.FixedHeightColorDrawable
import com.brilaria.eight.moudle.me.utils.VipMemberDialogUtils
import com.brilaria.eight.moudle.me.vip.adapter.VipPriceAdapter
import com.brilaria.eight.moudle.me.vip.adapter.VipCardBenefitsAdapter
import app.membership.VipCard as VipCardListObj
import com.brilaria.eight.moudle.me.vip.vm.VipViewModel
import com.brilaria.eight.moudle.outterapp.LanguageUrlHelper
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.service.ApiErrorHandler
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.StringUtils
import de.greenrobot.event.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import vip.CardBoughtEvent

/**
 * Vip卡续费
 */
class RenewCardAct : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in initView and force-unwrapped in setupPriceList, so initView must run before the
     * posted setupPriceList does.
     */
    private var rvPrices: RecyclerView? = null
    private var llPricesComponent: LinearLayout? = null
    private var pricesRecycleViewAdapter: VipPriceAdapter? = null


    /**
     * Sets up the help icon, which logs an event and opens customer service, and the price
     * RecyclerView. It posts the adapter creation and the banner sizing so that both run after the
     * views have been laid out.
     */
    private fun initView() {
        setRightIconDrawable(
            resources.getDrawable(R.drawable.img_me2_help),
            View.OnClickListener { view ->

                EventTracker.logAnalyticsEvent(this@RenewCardAct, "customer_service_member_center")

                CustomerServiceHelper.getInstance()
                    .startCustomerService(this@RenewCardAct)
            })

        // findViewById only works because onCreate has already set the content view from the
        // binding before initView is called.
        rvPrices = findViewById<RecyclerView>(R.id.rv_prices_list_view) as RecyclerView?
        rvPrices!!.setHasFixedSize(true)
        rvPrices!!.itemAnimator = DefaultItemAnimator()
        run {
            val layoutManager = LinearLayoutManager(this)
            // Horizontal orientation makes the price cards scroll sideways. The divider added in
            // setupPriceList is also horizontal to match.
            layoutManager.orientation = OrientationHelper.HORIZONTAL
            rvPrices!!.layoutManager = layoutManager
        }

        // Until this posted block runs, cardAdapter is null. Any cardPage result that arrives
        // earlier is skipped by cardAdapter?.setData. The data is pushed again later from
        // onPageFinished and checkDataList.
        binding?.rvPricesListView?.post { setupPriceList(this@RenewCardAct) }
        // The banner's width is zero before layout, so the height calculation has to wait for this
        // post.
        binding?.imgShowTitle?.post { adjustBannerHeight(this@RenewCardAct) }

        vipAdapter = VipCardBenefitsAdapter()
        binding?.lvfsNewCardBenefits?.adapter = vipAdapter

        binding?.btnSubmit?.setOnClickListener(this)
    }

    var vipAdapter: VipCardBenefitsAdapter? = null

    lateinit var vipCardVM: VipViewModel

    var cardLists: MutableList<VipCardListObj>? = null

    /**
     * The server sets this to 1 or 2. It picks the button text, the success dialog text, and
     * whether submit asks for confirmation. It stays 0 until the first successful load.
     */
    var buyCardType = 0

    private fun initBind() {
        // ViewModelProvider(this) scopes the model to this activity. onResume relies on this
        // lateinit being set here in onCreate.
        vipCardVM = ViewModelProvider(this)[VipViewModel::class.java]
        vipCardVM.cardPage.observe(
            this,
            Observer { t ->
                if (t.isSuccess) {
                    binding?.imgShowTitle?.let {
                        Glide.with(this)
                            .load(t.data.image)
                            .into(it)
                    }

                    binding?.tvMemberNotices?.text = t.data.powerSummary
                    buyCardType = t.data.buyCardType
                    // Any other value leaves the button with its layout text.
                    if (buyCardType == 1) {
                        binding?.btnSubmit?.text = resources.getString(R.string.s35_35)
                    } else if (buyCardType == 2) {
                        binding?.btnSubmit?.text = resources.getString(R.string.s35_3)
                    }
                    cardLists = t.data.cardList
                    // cardAdapter is null if the price list has not been set up yet, and then this
                    // update is dropped.
                    cardAdapter?.setData(cardLists, buyCardType)

                    val privilegeLists = t.data.powerList
                    // powerList is force-unwrapped, so a successful response without it throws.
                    vipAdapter?.setData(privilegeLists!!) //设置listview的数据

                    //规则
                    initWebview(binding?.wvVipUrl, t.data.ruleUrl)

                    // If several cards are flagged, the last one wins. If none is flagged,
                    // selectVipPrice keeps its previous value.
                    cardLists?.forEach { card ->
                        if (card.selected != null && card.selected == 1) {
                            selectVipPrice = card.vipPrice
                        }
                    }


                } else {
                    // showWarningIfNeeded reports whether it handled the code. Only when it did
                    // not is errorInfo toasted, through StringUtils.orDefault with s19_41 as the
                    // default.
                    if (!ApiErrorHandler.showWarningIfNeeded(this, t.errorCode, t.errorInfo)) {
                        showToastText(
                            StringUtils.orDefault(
                                t.errorInfo,
                                getString(R.string.s19_41)
                            )
                        )
                    }
                }
            })

        vipCardVM.buyResult.observe(
            this,
            Observer { t ->
                if (t.isSuccess) {
                    val title: String
                    val msg: String
                    // Every value other than 1, including 0 and 2, uses the s35_52/s35_53 texts.
                    if (buyCardType == 1) {

                        title = resources.getString(R.string.s35_45)
                        msg = resources.getString(R.string.s35_46)

                    } else {
                        title = resources.getString(R.string.s35_52)
                        msg = resources.getString(R.string.s35_53)
                    }

                    //发送购买成功的通知
                    EventBus.getDefault()
                        .post(CardBoughtEvent())

                    VipMemberDialogUtils.showBuyVipSuccessDialog(
                        this,
                        title,
                        msg,
                        object : VipMemberDialogUtils.DialogCallBack {
                            // Opens the "trade" scheme but leaves this activity open.
                            override fun onConfirmClick(obj: Any?) {
                                //交易
                                DeepLinkRouter.openScheme(this@RenewCardAct, "trade")


                                EventTracker.logAnalyticsEvent(
                                    this@RenewCardAct,
                                    "trade_dialog_buy_successful_loyalty_card"
                                )
                            }

                            override fun onCancelClick() {
                                EventTracker.logAnalyticsEvent(
                                    this@RenewCardAct,
                                    "later_dialog_buy_successful_loyalty_card"
                                )

                                // Reloads the card page so that the screen shows the data after
                                // the purchase.
                                vipCardVM.loadCardPage()
                            }
                        })
                } else {
                    // Failed purchases are routed by error code, which can open a deposit dialog
                    // instead of a toast.
                    showErrorCode(t.errorCode, t.errorInfo)
                }
            })
    }

    /**
     * It is always called with this activity as thisAct. It creates the price adapter, adds a
     * divider that uses the app background color and a 10dp width as the gap between cards, and
     * forwards taps to checkDataList.
     */
    private fun setupPriceList(thisAct: RenewCardAct) {
        thisAct.cardAdapter = VipPriceAdapter(thisAct, 100)
        thisAct.rvPrices!!.adapter = thisAct.cardAdapter

        val itemDecoration = DividerItemDecoration(
            thisAct.rvPrices!!.context,
            DividerItemDecoration.HORIZONTAL
        )
        itemDecoration.setDrawable(
            FixedHeightColorDrawable(
                thisAct.rvPrices!!.resources.getColor(R.color.app_main_bg_color),
                thisAct.rvPrices!!.resources.getDimensionPixelOffset(R.dimen.margin_10dp)
            )
        )
        thisAct.rvPrices!!.addItemDecoration(itemDecoration)



        thisAct.cardAdapter!!.setOnPriceSelectListener(VipPriceAdapter.OnPriceSelectListener { i: Int ->
            onPriceSelected(
                thisAct,
                i
            )
        })
    }

    var cardAdapter: VipPriceAdapter? = null


    /**
     * Only forwards the tapped index. All selection state lives in cardLists.
     */
    private fun onPriceSelected(thisAct: RenewCardAct, i: Int) {
        thisAct.checkDataList(i)

    }

    // Keeps the banner at a 375:70 width-to-height ratio
    private fun adjustBannerHeight(thisAct: RenewCardAct) {
        val img = thisAct.binding?.imgShowTitle
        // Returns when the binding or the banner view is missing, for example if the post runs
        // with no binding.
        if (img == null) {
            return
        }
        // The cast needs the banner's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val lp = img.layoutParams as RelativeLayout.LayoutParams
        val w = img.width
        lp.width = w
        // The ratio is rounded to two places before multiplying. 70/375 = 0.1866… becomes 0.19, so
        // a width of 1080 gives 205.2, truncated to 205, rather than the exact 201.6.
        val h = BigDecimal("70")
            .divide(BigDecimal("375"), 2, RoundingMode.HALF_UP)
            .multiply(BigDecimal(w)).toInt()
        lp.height = h
        img.layoutParams = lp
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads it both directly and inside the
        // posted blocks.
        binding = RenewCardBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, true)

        setTitle(resources.getString(R.string.s35_58))
        initView()
        // initBind must run before onResume, which reads the lateinit vipCardVM.
        initBind()

    }

    /**
     * 规则
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebview(webView: WebView?, url: String) {
        // With a null WebView nothing is configured or loaded.
        if (webView != null) {
            webView.webChromeClient = WebChromeClient()
            val ws = webView.settings
            ws.useWideViewPort = true
            ws.builtInZoomControls = true
            ws.loadWithOverviewMode = true
            // JavaScript is enabled for the rule page.
            ws.javaScriptEnabled = true

            // When the page finishes, the WebView is set to the screen width with wrapped height
            // and a minimum height of the screen height. The card list is then pushed to the
            // adapter again, which covers data that arrived before the adapter existed.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // The cast needs the WebView's parent to be a LinearLayout.
                    val lp = webView.layoutParams as LinearLayout.LayoutParams
                    lp.width = ScreenUtils.getScreenWidth(this@RenewCardAct)
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    webView.layoutParams = lp

                    webView.minimumHeight = ScreenUtils.getScreenHeight(this@RenewCardAct)
                    if (cardAdapter != null) {
                        cardAdapter!!.setData(cardLists, buyCardType)
                    }
                }
            }


            // The rule URL goes through LanguageUrlHelper before it is loaded.
            webView.loadUrl(LanguageUrlHelper.resolveLanguageUrl(this, url))
        }
    }

    /**
     * Set in doSubmit and sent as the "vipType" extra when the 520001 dialog opens the deposit
     * screen.
     */
    var selectVipType: Int = 0
    /**
     * Shown with a leading dollar sign in the buyCardType 2 confirmation dialog. For example,
     * "29.99" becomes "$29.99" in s35_71.
     */
    var selectVipPrice = ""

    var binding: RenewCardBinding? = null

    /**
     * Reloads the card page on every resume while a user is stored. Without a user it calls goBack
     * instead.
     */
    override fun onResume() {
        super.onResume()
        val userInfoDao = UserInfoDao(this)
        if (userInfoDao.hasUser()) {
            vipCardVM.loadCardPage()
        } else {
            goBack()
        }
    }

    /**
     * In both special codes, confirming logs an event, opens the cashin scheme with SOURCE_VIP and
     * finishes this screen, and cancelling only logs. Only 520001 also passes the selected
     * vipType.
     */
    fun showErrorCode(
        errorCode: String,
        errorInfo: String
    ) {
        if (errorCode == "520001") {
            //余额不足
            val title = resources.getString(R.string.s35_48)
            val msg = resources.getString(R.string.s35_49)
            DialogUtils.showVipMessageDialog(this, title, true, msg,
                resources.getString(R.string.s35_24),
                resources.getString(R.string.s35_50),
                object : DialogUtils.DialogResultCallback {
                    override fun onConfirm(obj: Any?) {

                        EventTracker.logAnalyticsEvent(
                            this@RenewCardAct,
                            "deposit_dialog_balance_not_enough_loyalty_card"
                        )

                        //充值
                        val intent = DeepLinkRouter.buildSchemeIntent(this@RenewCardAct, "bkfxgo://cashin")
                        intent.putExtra("vipType", selectVipType)
                        intent.putExtra("source", CashInAct.SOURCE_VIP)
                        startActivity(intent)
                        // Finishing means the back button from the deposit screen does not return
                        // here.
                        finish()
                    }

                    override fun onCancel() {
                        EventTracker.logAnalyticsEvent(
                            this@RenewCardAct,
                            "later_dialog_balance_not_enough_loyalty_card"
                        )
                    }
                })
        } else if (errorCode == "520002") {
            //首次充值的判断
            val title = ""
            val msg = resources.getString(R.string.s35_51)
            DialogUtils.showVipMessageDialog(this, title, false, msg,
                resources.getString(R.string.s35_24),
                resources.getString(R.string.s6_16),
                object : DialogUtils.DialogResultCallback {
                    override fun onConfirm(obj: Any?) {
                        EventTracker.logAnalyticsEvent(
                            this@RenewCardAct,
                            "first_deposit_dialog_loyalty_card"
                        )
                        //充值
                        val intent = DeepLinkRouter.buildSchemeIntent(this@RenewCardAct, "bkfxgo://cashin")
                        intent.putExtra("source", CashInAct.SOURCE_VIP)
                        startActivity(intent)
                        finish()
                    }

                    override fun onCancel() {
                        EventTracker.logAnalyticsEvent(
                            this@RenewCardAct,
                            "later_first_deposit_dialog_loyalty_card"
                        )
                    }
                })
        } else {
            // Every other code gets the same generic handling as a failed page load.
            if (!ApiErrorHandler.showWarningIfNeeded(this, errorCode, errorInfo)) {
                showToastText(StringUtils.orDefault(errorInfo, getString(R.string.s19_41)))
            }
        }
    }

    /**
     * Sets selected to 1 only at position and 0 everywhere else, and records that card's price.
     * For example, with three cards and position 1 the flags become 0, 1, 0. A position outside
     * the list clears every flag, and doSubmit then does nothing.
     */
    fun checkDataList(position: Int) {
        var index = 0
        if (cardLists != null) {
            for (item in cardLists!!) {
                if (index == position) {
                    item!!.selected = 1
                    selectVipPrice = item.vipPrice
                } else {
                    item!!.selected = 0
                }
                index++
            }
            // The whole list is pushed again so the adapter redraws the new selection.
            if (cardAdapter != null) {
                cardAdapter!!.setData(cardLists, buyCardType)
            }
        }
    }

    /**
     * Buys only the first card whose selected flag is 1, and the break stops after one purchase.
     * With no card selected or a null list, nothing is sent and no message is shown.
     */
    fun doSubmit() {
        if (cardLists != null) {
            for (item in cardLists!!) {
                if (item!!.selected == 1) {
                    val vipType = item.vipType
                    selectVipType = vipType
                    vipCardVM.buyVip(vipType)

                    // Only vipType 2, 3 and 4 log an analytics event. Other types are still
                    // bought, with no event.
                    when (vipType) {
                        4 -> EventTracker.logAnalyticsEvent(
                            this, "buy_half_year_loyalty_card"
                        )

                        3 -> EventTracker.logAnalyticsEvent(
                            this, "buy_quarterly_loyalty_card"
                        )

                        2 -> EventTracker.logAnalyticsEvent(
                            this, "buy_monthly_loyalty_card"
                        )

                        else -> {

                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * btn_submit is the only view given this listener, in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> {
                //判断是报错提示中的哪一种续费情况
                if (buyCardType == 2) {
                    val title = resources.getString(R.string.s35_71, "$$selectVipPrice")
                    val msg =
                        resources.getString(R.string.s35_72)
                    DialogUtils.showVipMessageDialog(this, "", false, title,
                        resources.getString(R.string.s35_73),
                        msg,
                        object : DialogUtils.DialogResultCallback {
                            override fun onConfirm(obj: Any?) {
                                EventTracker.logAnalyticsEvent(
                                    this@RenewCardAct,
                                    "continue_to_buy_dialog_loyalty_card"
                                )

                                doSubmit()
                            }

                            override fun onCancel() {
                                EventTracker.logAnalyticsEvent(
                                    this@RenewCardAct,
                                    "give_up_dialog_loyalty_card"
                                )
                            }
                        })
                } else {
                    doSubmit()
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since it loads everything from the view model.
         */
        fun startAct(context: Context) {
            val intent = Intent(context, RenewCardAct::class.java)
            context.startActivity(intent)
        }
    }
}
