/*
 * Binds a ranked list of hot trading products into RecyclerView rows, each showing a rank badge or
 * number, the product name, a price coloured by direction, buy and sell quotes, and pip figures.
 * Calling refresh(list) replaces the items and creates one fresh OptionalObservable per
 * productCode. It then asks ProductConfig for point steps and may put the recommended badge at the
 * front of the rank icons before rebinding everything. Each bound Holder subscribes to its
 * product's observable, and its refresh(Optional) redraws the quotes and recomputes the pips. Taps
 * log an analytics event whose name depends on selectType and the row position, then open a
 * product or statement screen.
 */
package com.brilaria.eight.moudle.home.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DebugLog
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.HeaderFooterAdapter
import com.brilaria.eight.config.ProductConfig
import com.brilaria.eight.entity.Optional
import com.brilaria.eight.entity.OptionalObservable
import com.brilaria.eight.entity.trade.TradeProduct
import com.brilaria.eight.moudle.home.activity.TradeStatementAct
import com.brilaria.eight.moudle.product.activity.ProductActivity
import com.brilaria.eight.service.DecimalMath
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import trade.AdProductInfo

class HotInstrumentAdapter : HeaderFooterAdapter() {
    /**
     * Log tag passed to DebugLog when a click is logged and when the select type is set.
     */
    val TAG: String = HotInstrumentAdapter::class.simpleName!!
    /**
     * Badges for the first three positions, in rank order; index 0 is the top product.
     */
    private val defaultRankIcons = intArrayOf(
        R.drawable.home_ic_hot_rank_no1,
        R.drawable.home_ic_hot_rank_no2,
        R.drawable.home_ic_hot_rank_no3
    )
    /**
     * Either the three default badges or, after refresh finds an item with type 1, four badges
     * with the recommended badge first. Rows at or past this size show a number instead of a
     * badge.
     */
    private var rankIcons: IntArray = defaultRankIcons

    private var items: List<AdProductInfo>? = null
    /**
     * Keyed by productCode and rebuilt on every refresh, so a holder only subscribes to
     * observables that belong to the current list.
     */
    private val observableMap = hashMapOf<String, OptionalObservable<Optional>>()
    /**
     * Point step per productCode, written by the loadProducts callback. A product with no entry
     * keeps whatever pips formatPips was last given.
     */
    private val calPointStepMap = hashMapOf<String, Double>()
    /**
     * Keyed by drawable id, not by position, so an event name stays with its badge when the
     * recommended badge moves the ranked icons down one slot.
     */
    private val eventMap = SparseArray<String>().apply {
        put(R.drawable.home_ic_hot_rank_teacher, "market_recommend_symbol")
        put(R.drawable.home_ic_hot_rank_no1, "market_no1_hottest_symbol")
        put(R.drawable.home_ic_hot_rank_no2, "market_no2_hottest_symbol")
        put(R.drawable.home_ic_hot_rank_no3, "market_no3_hottest_symbol")
    }

    /**
     * The same lookup as eventMap, used for taps on the analyst view.
     */
    private val analystEventMap = SparseArray<String>().apply {
        put(R.drawable.home_ic_hot_rank_teacher, "analyst_recommend_symbol")
        put(R.drawable.home_ic_hot_rank_no1, "analyst_no1_hottest_symbol")
        put(R.drawable.home_ic_hot_rank_no2, "analyst_no2_hottest_symbol")
        put(R.drawable.home_ic_hot_rank_no3, "analyst_no3_hottest_symbol")
    }

    /**
     * 1 picks event names from the badge maps; 2 and 3 build weekly or monthly names from the row
     * position.
     */
    private var selectType = 1

    override fun getDataCount() = items?.size ?: 0

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.home_item_hot_instrument_v1, parent, false)
        return Holder(view)
    }

    /**
     * Example with three badges: position 4 picks badge index 2, hides the image with INVISIBLE so
     * the row keeps its layout, and shows the text "5".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) {
            val item = items?.get(position) ?: return
            val context = holder.itemView.resources
            holder.ivRank.setImageResource(
                rankIcons[if (position < rankIcons.size) position else rankIcons.size - 1]
            )
            if (position >= rankIcons.size) {
                holder.ivRank.visibility = View.INVISIBLE
                holder.tvRank.visibility = View.VISIBLE
                holder.tvRank.text = "${position + 1}"
            } else {
                holder.ivRank.visibility = View.VISIBLE
                holder.tvRank.visibility = View.INVISIBLE
            }
            holder.tvProduct.text = item.productName
            // buyType 1 marks the row as down: the trend icon is selected and the price uses
            // trade_down.
            holder.ivTrend.isSelected = item.buyType == 1

            val color = context.getColor(
                if (item.buyType == 1) R.color.trade_down
                else R.color.trade_up
            )
            holder.tvPrice.setTextColor(color)
            holder.tvPrice.text = item.currentPrice
            holder.tvHotBuy.text = item.buyPrice
            holder.tvHotSell.text = item.currentPrice
            // The first pip values come from the item's strings; Holder.refresh later replaces
            // them with computed ones.
            holder.formatPips(item.changPoint, item.totalPoint)
            // The click listeners read the list position from these tags.
            holder.ivProduct.tag = position
            holder.tvAnalyst.tag = position
            holder.type = item.type

            // Once registered, each update pushed to this product's observable calls
            // Holder.refresh. Nothing is registered if the code has no entry in the map.
            observableMap.get(item.productCode)?.register(holder)
        }
    }

    fun getOptionalObservable(tag: String): OptionalObservable<Optional>? {
        return observableMap.get(tag)
    }

    override fun getItem(position: Int): AdProductInfo? {
        return items?.get(position)
    }

    fun getSelectType(): Int {
        return selectType
    }

    inner class Holder(itemView: View) : HeaderFooterAdapter.ItemViewHolder(itemView),
        OptionalObservable.Subscriber<Optional> {
        val llItemHotSymbol = itemView.findViewById<LinearLayout>(R.id.ll_item_hot_symbol)
        val ivRank = itemView.findViewById<ImageView>(R.id.iv_rank)!!
        val tvRank = itemView.findViewById<TextView>(R.id.tv_rank)!!
        val tvProduct = itemView.findViewById<TextView>(R.id.tv_product)!!
        val ivTrend = itemView.findViewById<ImageView>(R.id.iv_trend)!!
        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)!!
        val ivProduct = itemView.findViewById<View>(R.id.iv_product)!!
        val tvAnalyst = itemView.findViewById<View>(R.id.tv_analyst)!!
        val tvHotSell = itemView.findViewById<TextView>(R.id.tv_hot_sell)!!
        val tvHotBuy = itemView.findViewById<TextView>(R.id.tv_hot_buy)!!
        val tvFluctuation = itemView.findViewById<TextView>(R.id.tv_fluctuation)!!
        val tvFluctuationUnit = itemView.findViewById<TextView>(R.id.tv_fluctuation_unit)!!
        val tvPricePipsLabel = itemView.findViewById<TextView>(R.id.tv_price_pips_label)!!
        val tvPricePips = itemView.findViewById<TextView>(R.id.tv_price_pips)!!
        val tvPricePipsUnit = itemView.findViewById<TextView>(R.id.tv_price_pips_unit)!!

        val spanColor = itemView.resources.getColor(R.color.app_btn_color)

        /**
         * Copied from the item on bind. A value of 1 shows the sell quote as the main price; any
         * other value shows the buy quote.
         */
        var type = 1

        private val productClickListener = View.OnClickListener {
            val tag = it.tag as? Int ?: return@OnClickListener
            val product = items?.get(tag) ?: return@OnClickListener
            var buriedPointMsg = ""
            // The badge at this position chooses the event, so with the recommended badge present,
            // position 0 logs market_recommend_symbol.
            if (tag < rankIcons.size && getSelectType() == 1) {
                buriedPointMsg = eventMap[rankIcons[tag]]
            }
            // Weekly and monthly modes overwrite any badge-based name. Example: selectType 2 and
            // tag 0 give "market_1_week_hottest_symbol".
            if(getSelectType() == 2){
                buriedPointMsg= "market_${tag + 1}_week_hottest_symbol"
            }else if(getSelectType() == 3){
                buriedPointMsg= "market_${tag + 1}_month_hottest_symbol"
            }
            EventTracker.logAnalyticsEvent(it.context, buriedPointMsg)
            DebugLog.error(TAG, "product buriedPointMsg==" + buriedPointMsg)
            ProductActivity.start(it.context, product.productCode)
        }
        private val analystClickListener = View.OnClickListener {
            val tag = it.tag as? Int ?: return@OnClickListener
            var buriedPointMsg = ""
            // The same choice as the product listener, but with the analyst maps and name
            // prefixes.
            if (tag < rankIcons.size && getSelectType() == 1) {
                buriedPointMsg = analystEventMap[rankIcons[tag]]
            }
            if(getSelectType() == 2){
                buriedPointMsg= "analyst_${tag + 1}_week_hottest_symbol"
            }else if(getSelectType() == 3){
                buriedPointMsg= "analyst_${tag + 1}_month_hottest_symbol"
            }
            EventTracker.logAnalyticsEvent(it.context, buriedPointMsg)
            DebugLog.error(TAG, "analyst buriedPointMsg==" + buriedPointMsg)
            // Opens the statement screen for the product at this holder's adapter position.
            TradeStatementAct.start(it.context,items?.get(getPosition())?.productCode)
        }

        init {
            ivProduct.setOnClickListener(productClickListener)
            tvAnalyst.setOnClickListener(analystClickListener)
        }

        fun formatPips(diffPoint: String, totalDiffPoint: String) {
            // The direction comes only from whether the string contains a minus sign.
            val isDown = diffPoint.contains("-")
            diffPoint.replace("-", "")
            // Each unit label is hidden when its value is empty, so no stray unit text is shown.
            if(StringUtils.isEmpty(totalDiffPoint)){
                tvFluctuationUnit.visibility = View.GONE
            } else {
                tvFluctuationUnit.visibility = View.VISIBLE
            }
            if(StringUtils.isEmpty(diffPoint)){
                tvPricePipsUnit.visibility = View.GONE
            } else {
                tvPricePipsUnit.visibility = View.VISIBLE
            }
            tvFluctuation.text = totalDiffPoint
            // When the value is down, its first character is cut off, so "-12.5" shows as "12.5".
            // If the substring call throws, the previous text stays.
            try{
                // Drop the leading minus sign; the label shows the direction
                if (isDown) {
                    tvPricePips.text = diffPoint.substring(1)
                }else{
                    tvPricePips.text = diffPoint
                }
            }catch (e:Exception){}
            // Chooses the down or the up wording to match isDown.
            tvPricePipsLabel.text = tvPricePipsLabel.resources.getString(if (isDown) R.string.s22_94 else R.string.s22_93);
        }

        /**
         * Stores the subscriber tag for the OptionalObservable.Subscriber getter and setter.
         */
        var mTag = 0

        override fun getTag(): Int {
            return mTag
        }

        override fun setTag(tag: Int) {
            this.mTag = tag
        }

        /**
         * Called for each quote update. A null update changes nothing.
         */
        override fun refresh(optional: Optional?) {
            optional ?: return
            tvPrice.text = if(type == 1) optional.sellone else optional.buyone
            val isDown = optional.mp?.contains("-")
            // The text colour is only changed when the direction flips or the trend state differs
            // from the one set on bind.
            if (isDown != null && ivTrend.isSelected != isDown) {
                ivTrend.isSelected = isDown
                val color = tvPrice.resources.getColor(if (isDown) R.color.trade_down else R.color.trade_up)
                tvPrice.setTextColor(color)
            }

            tvHotSell.text = optional.sellone
            tvHotBuy.text = optional.buyone

            // Pips are the margin divided by the point step, and the range is highest minus lowest
            // divided by the step. Example: margin 0.0025 and step 0.0001 give 25.0; a high of
            // 1.1050 and a low of 1.1000 give 50.0. If parsing fails, both stay at 0.0.
            calPointStepMap[optional.productCode]?.let {
                var p = 0.0
                var h = 0.0
                try {
                    p = DecimalMath.divide2(optional.margin.toDouble(), it);
                    h = DecimalMath.divide2(DecimalMath.subtract2(optional.highest.toDouble(), optional.lowest.toDouble()), it);

                }catch (e:Exception){

                    e.printStackTrace()
                }

                formatPips(p.toString(),h.toString());
            }
        }
    }

    /**
     * Must run before rows are bound with data. It resets the observables and the badges, then
     * ends with a full rebind.
     */
    fun refresh(item: List<AdProductInfo>?) {
        items = item
        observableMap.clear()
        var isTeacher = false
        rankIcons = defaultRankIcons
        item?.apply {
            forEach {
                val observable = OptionalObservable<Optional>()
                observableMap[it.productCode] = observable
                // Any item with type 1 makes isTeacher true, which adds the recommended badge.
                if (it.type == 1)
                    isTeacher = true
            }
            ProductConfig.getInstance().loadProducts(MyApplication.getContext()) {
                val productList = it.obj as List<TradeProduct>
                // For each item, the first product whose quotationCode matches its productCode
                // supplies the point step; the callback then returns false.
                item.forEach { item ->
                    for (product in productList) {
                        if (item.productCode == product.quotationCode) {
                            calPointStepMap[item.productCode] = product.calPointStep
                            break
                        }
                    }
                }
                false
            }

            // Prepend the recommended-symbol badge ahead of the ranking icons
            if (isTeacher) {
                // Example: the result is [teacher, no1, no2, no3]. Position 0 gets the recommended
                // badge, positions 1 to 3 get ranks 1 to 3, and position 4 shows "5".
                rankIcons = IntArray(defaultRankIcons.size + 1).apply {
                    this[0] = R.drawable.home_ic_hot_rank_teacher
                    defaultRankIcons.forEachIndexed { index, i ->
                        this[index + 1] = i
                    }
                }
            }

        }
        notifyDataSetChanged()
    }

    /**
     * Sets the mode that the click listeners read to name events, and logs the new value;
     * setSelectType does the same without logging.
     */
    fun setSelectTypeAndLog(selectType: Int) {
        DebugLog.error(TAG, "==" + selectType)
        this.selectType = selectType
    }

    fun setSelectType(selectType: Int) {
        this.selectType = selectType
    }
}
