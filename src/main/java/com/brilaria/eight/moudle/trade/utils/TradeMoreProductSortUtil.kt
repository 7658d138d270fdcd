package com.brilaria.eight.moudle.trade.utils

import android.content.Context
import com.brilaria.eight.entity.trade.TradeProduct

/**
 * The user's own order of the product groups in quick-trade mode ("more products"): kept and read
 * by TradeProductSorter, whose order every load of the products reads too. A group is known by
 * the productId of its first product.
 */
class TradeMoreProductSortUtil {

    companion object {
        /** How many groups the quick-trade bar shows. */
        private const val MAX_SHOW = 11
    }

    private fun idOf(group: List<TradeProduct>?): String? = group?.firstOrNull()?.productId

    private val sorter = TradeProductSorter()

    /** Keeps the order of the picked groups. */
    fun saveProductOrder(context: Context, groups: List<List<TradeProduct>>) {
        sorter.saveProductOrder(context, groups)
    }

    /** The groups the user picked, in the picked order. */
    fun getUserProductSort(context: Context, groups: List<List<TradeProduct>>): List<List<TradeProduct>> =
        sorter.getOrderedProducts(context, ArrayList(groups))

    /** The picked groups first (in the picked order), then the others by sortNum. */
    fun sortByUserOrder(context: Context, groups: List<List<TradeProduct>>): List<List<TradeProduct>> =
        sorter.sortByUserOrder(context, ArrayList(groups))

    /**
     * The shown groups: source, filled up to the bar's size with the groups of fill that it does
     * not hold yet.
     */
    fun getProductShowList(
        source: MutableList<List<TradeProduct>>,
        fill: List<List<TradeProduct>>
    ): MutableList<List<TradeProduct>> {
        val result = ArrayList(source)
        val ids = result.map { idOf(it) }.toMutableSet()
        for (group in fill) {
            if (result.size >= MAX_SHOW) break
            val id = idOf(group)
            if (id !in ids) {
                result.add(group)
                ids.add(id)
            }
        }
        return result
    }
}
