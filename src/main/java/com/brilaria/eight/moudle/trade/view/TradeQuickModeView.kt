/*
 * Shows trade products as a horizontal strip of type tabs above a four-column grid of product
 * cells. refresh groups a flat list of product groups by type name into an insertion-ordered map,
 * then fills both adapters. A tab click fills the grid with that tab's groups. A cell click
 * selects the cell and pushes its codeTag into the external TradeContentAdapter, or, for the
 * appended "more" cell, launches MoreForexGridActivity. onEventMainThread takes back an
 * EventMoreForex, either showing a reordered list or bringing a chosen product into view, and
 * stores product-list events so later refreshes reapply them. Every lookup treats
 * typeNameAdapter.selPos as a position in the map's iteration order, so the map and the tab names
 * must stay in step.
 */
package com.brilaria.eight.moudle.trade.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.language.AppTextView
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.entity.eventbus.EventMoreForex
import com.brilaria.eight.entity.trade.TradeProduct
import com.brilaria.eight.moudle.trade.activity.MoreForexGridActivity
import com.brilaria.eight.moudle.trade.adapter.TradeContentAdapter
import com.brilaria.eight.moudle.trade.utils.TradeMoreProductSortUtil
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.trade.TradeListUtil
import com.brilaria.eight.view.UnderLineTextView
import app.util.DebugLog

/**
 * The three constructors inflate the same layout and wire the same two listeners; the third
 * differs only in where its tab click takes the forwarded codeTag from.
 */
class TradeQuickModeView : LinearLayout {

    /**
     * Keys are typeName values in first-seen order, and each value holds that type's product
     * groups; position in iteration order is what both selPos fields refer to.
     */
    val map = LinkedHashMap<String, ArrayList<List<TradeProduct>>>()
    val typeNameAdapter = TypeNameAdapter()

    val productAdapter = ProductAdapter()
    var sortUtil = TradeMoreProductSortUtil()

    /**
     * Set from outside; each selection change forwards a codeTag to it and redraws it, and while
     * it is null those steps are skipped.
     */
    var adapter: TradeContentAdapter? = null

    /**
     * Last EventMoreForex that carried a product list; refresh and a repeat click on the current
     * tab replay it, and switching to another tab clears it.
     */
    private var moreForex: EventMoreForex? = null

    var rv_trade_plist: RecyclerView? = null

    val rv_type_name: RecyclerView
    val rv_type_products: RecyclerView

    /**
     * Orders two groups by their first product's sortNum, which refresh sets to the group's index
     * in the incoming list; both lists must be non-empty.
     */
    private fun compareSortNum(o1: List<TradeProduct>, o2: List<TradeProduct>): Int {
        return if (o1[0].sortNum < o2[0].sortNum) -1 else if (o1[0].sortNum > o2[0].sortNum) 1 else 0
    }

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.trade_layout_quick_mode, this)

        // The non-null assertions make construction throw if the inflated layout lacks either id.
        rv_type_name = findViewById(R.id.rv_type_name)!!
        rv_type_products = findViewById(R.id.rv_type_products)!!

        rv_type_name.layoutManager = LinearLayoutManager(rv_type_name.context, RecyclerView.HORIZONTAL, false)
        rv_type_name.adapter = typeNameAdapter

        rv_type_products.layoutManager = GridLayoutManager(rv_type_products.context, 4)
        rv_type_products.adapter = productAdapter

        // isShowMoreData is computed before setSelction changes selPos, so it is true only when
        // the already selected tab is clicked again; that replays the stored event, while a
        // different tab drops it.
        typeNameAdapter.setOnItemClickListener { _, _, position ->
            isShowMoreData = typeNameAdapter.selPos == position
            typeNameAdapter.setSelction(position, map, rv_type_name)
            // LinkedHashMap has no index access, so the loop counts entries until it reaches the
            // one at selPos.
            var index = 0
            for (entry in map) {
                if (index++ == typeNameAdapter.selPos) {
                    EventTracker.logAnalyticsEvent(
                        MyApplication.getInstance(),
                        "tab_quick_mode_trade_" + entry.value[0][0].typeId
                    )
                    // refresh resets the grid selection to cell 0 and cuts the list down to the
                    // grouped count plus a "more" cell.
                    productAdapter.refresh(entry.value, this.context)

                    // selPos is 0 right after refresh, so this forwards the first cell's codeTag;
                    // it throws if the adapter ends up with no cells.
                    adapter?.setSelectedCode(productAdapter.getAdapterData()!![productAdapter.selPos][0].codeTag)
                    adapter?.notifyDataSetChanged()
                    if (isShowMoreData) {
                        moreForex?.let { onEventMainThread(it) }
                    } else {
                        remoceMoreForex()
                    }
                    break
                }
            }
        }
        // A cell whose first product name contains the R.string.s6_125 text is the cell
        // handleProList appends; clicking it opens the full grid for the current tab and leaves
        // the selection unchanged.
        productAdapter.setOnItemClickListener { o, view, position ->
            val name = (o as List<TradeProduct>)[0].name?.contains(
                resources.getString(
                    R.string.s6_125
                )
            )
            // name is null when the product has no name, and the assertion then throws.
            if (name!!) {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    "more_forex_symbol_trade"
                )
                var index = 0
                for (entry in map) {
                    if (index++ == typeNameAdapter.selPos) {
                        startMoreData(this.context, entry.value)
                        break
                    }
                }
                return@setOnItemClickListener
            } else {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    o[0].quotationCode + "_quick_mode_trade"
                )
            }
            // An ordinary cell becomes the selected one and its codeTag drives the content
            // adapter.
            productAdapter.setSelction(position)
            adapter?.setSelectedCode((o as List<TradeProduct>)[0].codeTag)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Used when inflated from XML; performs the same setup as the one-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.trade_layout_quick_mode, this)

        rv_type_name = findViewById(R.id.rv_type_name)!!
        rv_type_products = findViewById(R.id.rv_type_products)!!
        rv_type_name.layoutManager = LinearLayoutManager(rv_type_name.context, RecyclerView.HORIZONTAL, false)
        rv_type_name.adapter = typeNameAdapter
        rv_type_products.layoutManager = GridLayoutManager(rv_type_products.context, 4)
        rv_type_products.adapter = productAdapter

        typeNameAdapter.setOnItemClickListener { _, _, position ->
            isShowMoreData = typeNameAdapter.selPos == position
            typeNameAdapter.setSelction(position, map, rv_type_name)
            var index = 0
            for (entry in map) {
                if (index++ == typeNameAdapter.selPos) {
                    EventTracker.logAnalyticsEvent(
                        MyApplication.getInstance(),
                        "tab_quick_mode_trade_" + entry.value[0][0].typeId
                    )
                    productAdapter.refresh(entry.value, this.context)

                    adapter?.setSelectedCode(productAdapter.getAdapterData()!![productAdapter.selPos][0].codeTag)
                    adapter?.notifyDataSetChanged()
                    if (isShowMoreData) {
                        moreForex?.let { onEventMainThread(it) }
                    } else {
                        remoceMoreForex()
                    }
                    break
                }
            }
        }

        productAdapter.setOnItemClickListener { o, view, position ->
            val name = (o as List<TradeProduct>)[0].name?.contains(
                resources.getString(
                    R.string.s6_125
                )
            )
            if (name!!) {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    "more_forex_symbol_trade"
                )
                var index = 0
                for (entry in map) {
                    if (index++ == typeNameAdapter.selPos) {
                        startMoreData(this.context, entry.value)
                        break
                    }
                }
                return@setOnItemClickListener
            } else {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    o[0].quotationCode + "_quick_mode_trade"
                )
            }
            productAdapter.setSelction(position)
            adapter?.setSelectedCode((o as List<TradeProduct>)[0].codeTag)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same setup again, except that the tab click forwards the codeTag of the raw map entry's
     * first group instead of reading the adapter's selected cell.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.trade_layout_quick_mode, this)

        rv_type_name = findViewById(R.id.rv_type_name)!!
        rv_type_products = findViewById(R.id.rv_type_products)!!
        rv_type_name.layoutManager = LinearLayoutManager(rv_type_name.context, RecyclerView.HORIZONTAL, false)
        rv_type_name.adapter = typeNameAdapter
        rv_type_products.layoutManager = GridLayoutManager(rv_type_products.context, 4)
        rv_type_products.adapter = productAdapter

        typeNameAdapter.setOnItemClickListener { _, _, position ->
            isShowMoreData = typeNameAdapter.selPos == position
            typeNameAdapter.setSelction(position, map, rv_type_name)
            var index = 0
            for (entry in map) {
                if (index++ == typeNameAdapter.selPos) {
                    EventTracker.logAnalyticsEvent(
                        MyApplication.getInstance(),
                        "tab_quick_mode_trade_" + entry.value[0][0].typeId
                    )
                    productAdapter.refresh(entry.value, this.context)

                    // After refresh, cell 0 holds this same group, because handleProList keeps the
                    // list order.
                    adapter?.setSelectedCode(entry.value[0][0].codeTag)
                    adapter?.notifyDataSetChanged()
                    if (isShowMoreData) {
                        moreForex?.let { onEventMainThread(it) }
                    } else {
                        remoceMoreForex()
                    }
                    break
                }
            }
        }
        productAdapter.setOnItemClickListener { o, view, position ->
            val name = (o as List<TradeProduct>)[0].name?.contains(
                resources.getString(
                    R.string.s6_125
                )
            )
            if (name!!) {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    "more_forex_symbol_trade"
                )
                var index = 0
                for (entry in map) {
                    if (index++ == typeNameAdapter.selPos) {
                        startMoreData(this.context, entry.value)
                        break
                    }
                }
                return@setOnItemClickListener
            } else {
                EventTracker.logAnalyticsEvent(
                    MyApplication.getInstance(),
                    o[0].quotationCode + "_quick_mode_trade"
                )
            }

            productAdapter.setSelction(position)
            adapter?.setSelectedCode((o as List<TradeProduct>)[0].codeTag)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Read only inside the tab click listeners.
     */
    private var isShowMoreData = false

    /**
     * Splits the tab's groups into those in the user's saved order and the rest, then passes both
     * lists plus the full list to MoreForexGridActivity.
     */
    fun startMoreData(context: Context, value: List<List<TradeProduct>>) {
        val filteredData = ArrayList<List<TradeProduct>>()
        val unselectedProducts = ArrayList<List<TradeProduct>>()

        val orderedProducts = sortUtil.getUserProductSort(context, value)

        value.forEach {
            var isSelected = false
            // Groups are matched by their first product's productId against every ordered group;
            // for example, value [A, B, C] with saved order [C, A] gives unselected [B].
            orderedProducts.withIndex().forEach{ (_, item) ->
                if (it[0].productId == item[0].productId) {
                    isSelected = true
                }
            }
            if (!isSelected) {
                unselectedProducts.add(it)
            }
        }

        MoreForexGridActivity.launch(context, unselectedProducts, orderedProducts, value)
    }

    /**
     * Takes one of two paths. A selectedList is saved as the new order and shown. Otherwise the
     * event's product list is selected if it is already among the visible cells, or prepended if
     * not.
     */
    fun onEventMainThread(obj: EventMoreForex) {
        if (obj.selectedList != null) {
            var sourceList: MutableList<List<TradeProduct>> = ArrayList(obj.selectedList)
            // The order is persisted before display, so later calls to sortByUserOrder and
            // getUserProductSort see it.
            sortUtil.saveProductOrder(context, sourceList)

            // With fewer than 11 selected groups, the list goes through getProductShowList
            // together with the current tab's groups sorted back into sortNum order; 11 or more
            // are shown as chosen.
            if (sourceList.size < 11) {
                map.entries.forEachIndexed { index, entry ->
                    if (index == typeNameAdapter.selPos) {
                        val tempList = ArrayList(entry.value)
                        tempList.sortWith { o1, o2 ->
                            compareSortNum(o1, o2)
                        }
                        sourceList = sortUtil.getProductShowList(sourceList, tempList)
                        // This return only ends the current lambda call; later entries are still
                        // visited but fail the index test.
                        return@forEachIndexed
                    }
                }
            }

            productAdapter.refreshSelect(sourceList.toMutableList(), context)
            // Index 0 is read directly, so an empty sourceList throws here.
            adapter?.setSelectedCode(sourceList[0]?.get(0)?.codeTag)
            adapter?.notifyDataSetChanged()
            // Keeps the product-list path below from running on the same event.
            return
        }

        obj.getmProList()?.let {
            // Stored only on this path, so only product-list events are replayed by refresh and by
            // repeat tab clicks.
            moreForex = obj
            var filledList: MutableList<List<TradeProduct>>? = null
            map.entries.forEachIndexed { index, entry ->
                if (index == typeNameAdapter.selPos) {
                    filledList = sortUtil.getProductShowList(
                        mutableListOf(),
                        sortUtil.sortByUserOrder(context, entry.value)
                    )
                    return@forEachIndexed
                }
            }
            // maxSize is the number of grouped cells shown before the "more" cell, and only that
            // many positions are searched.
            val maxSize = TradeListUtil.showGroupedProducts(filledList, context)
            // If no map entry matched selPos, this falls back to the adapter's current cells,
            // which may already include the "more" cell.
            val dataList = filledList ?: productAdapter.getAdapterData()!!

            obj.getmProList()?.let { productList ->
                for (i in dataList.indices) {
                    if (i >= maxSize) break

                    // Products are matched by the first product's name.
                    if (productList[0].name == dataList[i][0].name && dataList[i].isNotEmpty()) {
                        productAdapter.refreshSelect(dataList, context)
                        // refreshSelect resets selPos to 0, so the match must be selected after
                        // it.
                        productAdapter.setSelction(i)
                        adapter?.setSelectedCode(dataList[i][0]?.codeTag)
                        adapter?.notifyDataSetChanged()
                        return
                    }
                }

                // Not among the visible cells, so it is put first and lands in cell 0, which
                // refreshSelect selects; for example, with maxSize 11 a match at index 14 is never
                // found and the list is prepended instead.
                dataList.add(0, productList)
            }

            productAdapter.refreshSelect(dataList, context)
            adapter?.setSelectedCode(dataList?.get(0)?.get(0)?.codeTag)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Regroups the list, stamps sortNum, rebuilds the tab names and fills the grid for the tab at
     * the kept selPos without resetting the cell selection; groups [X type A, Y type B, Z type A]
     * give {A: [X, Z], B: [Y]} with sortNum 0, 1 and 2.
     */
    fun refresh(list: List<List<TradeProduct>>?) {
        if (list == null) return
        map.clear()
        list.forEachIndexed { index, item ->
            val type = item[0].typeName ?: ""
            var list = map[type]
            if (list == null) {
                list = ArrayList()
                map[type] = list
            }
            list.add(item)
            item[0].sortNum = index
        }
        var filledList: ArrayList<List<TradeProduct>>? = null

        // Tab names follow map order, matching the positions selPos indexes.
        val list = ArrayList<String>()
        map.entries.forEachIndexed { index, entry ->
            list.add(entry.key)
            if (index == typeNameAdapter.selPos) {
                filledList = entry.value
            }
        }
        typeNameAdapter.refresh(list, map)
        // refreshOnly keeps productAdapter.selPos, so the previously selected cell stays selected
        // across data updates.
        productAdapter.refreshOnly(filledList, context)
        // The codeTag is forwarded only when selPos falls within this tab's group count.
        if (productAdapter.selPos < filledList?.size ?: 0) adapter?.setSelectedCode(productAdapter.getAdapterData()!![productAdapter.selPos][0].codeTag)
        // Reapplies a stored product-list event on top of the new data.
        moreForex?.let { onEventMainThread(it) }
    }

    /**
     * Tab strip holding the names in map order; the row at selPos is marked selected so the text
     * color state list applies.
     */
    class TypeNameAdapter : RecyclerAdapter() {
        private var list: MutableList<String>? = null
        var selPos = 0

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater
                .from(parent?.context)
                .inflate(R.layout.market_goods_item, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as Holder
            holder.tv.text = ( list?.get(position) ?: null )
            holder.tv.isSelected = ( position == selPos )
        }

        override fun getContentItemCount(): Int {
            return list?.size ?: 0
        }

        override fun getItem(position: Int): Any? {
            return list?.get(position) ?: null
        }

        /**
         * Moves the count suffix to the new tab, redraws and scrolls; a selection of 1 scrolls to
         * position 0 instead.
         */
        fun setSelction(pos: Int, map: LinkedHashMap<String, ArrayList<List<TradeProduct>>>, recyclerView: RecyclerView?) {
            selPos = pos
            getTabNameCount(selPos, map)
            notifyDataSetChanged()

            if (pos == 1) {
                recyclerView?.smoothScrollToPosition(0)
            } else {
                recyclerView?.smoothScrollToPosition(selPos)
            }
        }

        // Appends the product count to the selected tab name and strips it from the other tabs
        fun getTabNameCount(pos: Int, map: LinkedHashMap<String, ArrayList<List<TradeProduct>>>) {
            // The count is looked up by the tab's current text, so it is found only while that
            // text has no suffix; for example, ["FX", "Metals"] with pos 0 and 5 FX groups becomes
            // ["FX(5)", "Metals"].
            val count = map[list?.getOrNull(pos)]?.size

            list?.withIndex()?.forEach { (index, _) ->
                if (index == pos) {
                    // A name that already contains "(" is left alone, so repeat calls do not stack
                    // suffixes.
                    if (list?.get(index)?.contains("(") == false) {
                        list?.set(
                            index,
                            list?.get(index) +
                                    "(" +
                                    "${count}" +
                                    ")"
                        )
                    }
                } else {
                    if (list?.get(index)?.contains("(") == true) {
                        val name = list?.get(index)
                        if (name != null) {
                            // Cuts at the first "(", so a tab name with its own parenthesis would
                            // lose that part too.
                            val start = name.indexOf("(", 0, false)
                            val trimmedString = list!![index].substring(0, start)
                            list?.set(index, trimmedString)
                        }
                    }
                }
            }
        }

        /**
         * Keeps the caller's list object and edits it in place when adding or removing counts.
         */
        fun refresh(list: MutableList<String>, map: LinkedHashMap<String, ArrayList<List<TradeProduct>>>) {
            this.list = list
            getTabNameCount(selPos, map)
            notifyDataSetChanged()
        }

        private inner class Holder(itemView: View) :
            RecyclerHolder(
                itemView
            ) {
            /**
             * The item_name view must be an UnderLineTextView; the underline is off in both
             * states, so selection shows only through the color state list.
             */
            val tv: UnderLineTextView = itemView.findViewById<View>(R.id.item_name) as UnderLineTextView
            init {
                tv.setTextColor(tv.resources.getColorStateList(R.color.tab_quick_mode_text_live))
                tv.setIsLineEnable(false)
                tv.setIsLineEnableWhileSelected(false)
            }
        }
    }


    /**
     * Grid cells: products holds the truncated group list plus an optional "more" cell, and selPos
     * is the highlighted cell.
     */
    class ProductAdapter : RecyclerAdapter() {
        private var products: MutableList<List<TradeProduct>>? = null

        var selPos = 0
        /**
         * Number of grouped cells shown before the "more" cell; it starts at 11, is recomputed by
         * TradeListUtil.showGroupedProducts on sorting refreshes, and refreshSelect reuses the
         * last value.
         */
        var moreIndex = 11

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater
                .from(parent!!.context)
                .inflate(R.layout.item_tradequick_product, parent, false)
            return Holder(view)
        }

        fun getAdapterData(): MutableList<List<TradeProduct>>? {
            return products
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as Holder
            holder.text_product_name?.text = (products?.get(position) ?: null) ?.get(0)?.name
            holder.text_product_name?.isSelected = (position == selPos)
            // The hot marker shows only on hot cells that are not selected.
            if ((products as MutableList<List<TradeProduct>>?)!![position][0].isHot == true) {
                if (position != selPos) {
                    holder.text_product_hot?.visibility = View.VISIBLE
                } else {
                    holder.text_product_hot?.visibility = View.INVISIBLE
                }
            } else {
                holder.text_product_hot?.visibility = View.INVISIBLE
            }

            // The "more" cell is recognised by the same resource text used to build it, and is
            // drawn in black with no cell background.
            holder.text_product_hot?.let { tv ->
                if ((products as MutableList<List<TradeProduct>>?)!![position][0].name!!.contains(
                        tv.context.resources.getString(
                            R.string.s6_125
                        )
                    )
                ) {
                    holder.text_product_hot?.visibility = View.INVISIBLE
                    holder.text_product_name?.background = null
                    holder.text_product_name?.setTextColor(
                        ContextCompat.getColor(
                            tv.context,
                            R.color.black
                        )
                    )
                } else {
                    holder.text_product_name?.background = ContextCompat.getDrawable(
                        tv.context,
                        R.drawable.bg_product_quick_mode_live
                    )
                    holder.text_product_name?.setTextColor(
                        ContextCompat.getColorStateList(
                            tv.context,
                            R.color.product_quick_mode_text_live
                        )
                    )
                }
            }
        }

        override fun getContentItemCount(): Int {
            return products?.size ?: 0
        }

        /**
         * With moreIndex 11, a list of 15 or of 11 becomes 11 groups plus a "more" cell, and a
         * list of 8 stays as 8; a null list throws at the assertion.
         */
        fun handleProList(list: MutableList<List<TradeProduct>>?, mCon: Context, isSort: Boolean) {
            if (isSort)
                moreIndex = TradeListUtil.showGroupedProducts(list, mCon)
            DebugLog.debug("Log", "排序后的默认个数：" + moreIndex)
            if (list!!.size >= moreIndex) {// keep the first moreIndex items and append a "more" entry
                // subList is a view of the copy passed in, so the add below inserts the "more"
                // cell into that copy and not into the map's list.
                this.products = list.subList(0, moreIndex)
                val product = TradeProduct().apply {
                    name = "${mCon.resources.getString(R.string.s6_125)} >"
                }
                val proList = arrayListOf(product)
                this.products?.add(proList)
            } else {
                this.products = list.toMutableList()
            }
        }

        /**
         * Resets the selection to the first cell and recomputes moreIndex.
         */
        fun refresh(list: MutableList<List<TradeProduct>>?, mCon: Context) {
            selPos = 0
            handleProList(list?.toMutableList(), mCon, true)
            notifyDataSetChanged()
        }

        /**
         * Recomputes moreIndex but keeps selPos, which refresh in the outer view relies on.
         */
        fun refreshOnly(list: List<List<TradeProduct>>?, mCon: Context) {
            handleProList(list?.toMutableList(), mCon, true)
            notifyDataSetChanged()
        }

        /**
         * Resets the selection and keeps the current moreIndex; used for the lists built from
         * EventMoreForex.
         */
        fun refreshSelect(list: MutableList<List<TradeProduct>>?, mCon: Context){
            selPos = 0
            handleProList(list?.toMutableList(), mCon, false)
            notifyDataSetChanged()
        }

        fun setSelction(pos: Int) {
            selPos = pos
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Any? {
            return products?.get(position) ?: null
        }

        inner class Holder(itemView: View) :
            RecyclerHolder(
                itemView
            ) {
            var text_product_name: AppTextView? = itemView.findViewById(R.id.text_product_name)
            var text_product_hot: TextView? = itemView.findViewById(R.id.text_product_hot)
        }
    }

    /**
     * Forgets the stored event so later refreshes stop replaying it.
     */
    fun remoceMoreForex() {
        moreForex = null
    }

    /**
     * Rebuilds the current tab's cells in the user's saved order and selects the first one; the
     * return exits the whole method, and nothing happens if selPos matches no entry.
     */
    fun refreshForex() {
        map.entries.forEachIndexed { index, entry ->
            if (index == typeNameAdapter.selPos) {
                val products =
                    sortUtil.getProductShowList(
                        mutableListOf(),
                        sortUtil.sortByUserOrder(context, entry.value)
                    )

                productAdapter.refresh(products, context)

                adapter?.setSelectedCode(products?.get(0)?.get(0)?.codeTag)
                adapter?.notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Selects the first tab whose leading product has typeId "2", fills the grid with it and
     * returns its index; for example, when the second entry matches it returns 1, and with no
     * match nothing changes and 0 is returned.
     */
    fun getForexIndex(): Int {
        var index = 0
        for (entry in map) {
            if (entry.value[0][0].typeId == "2") {
                typeNameAdapter.setSelction(index, map, rv_type_name)
                productAdapter.refresh(entry.value, context)
                adapter?.setSelectedCode(entry.value[0][0].codeTag)
                adapter?.notifyDataSetChanged()
                return index
            }
            index++
        }
        return 0
    }

    /**
     * Selects the first tab and fills the grid from the map's first entry; the loop returns on its
     * first pass, so with an empty map only the tab selection happens.
     */
    fun reset() {
        typeNameAdapter.setSelction(0, map, rv_type_name)
        for (entry in map) {
            productAdapter.refresh(entry.value, context)
            adapter?.setSelectedCode(entry.value[0][0].codeTag)
            adapter?.notifyDataSetChanged()
            return
        }
    }
}
