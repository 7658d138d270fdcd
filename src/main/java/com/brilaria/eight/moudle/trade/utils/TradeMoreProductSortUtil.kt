package com.brilaria.eight.moudle.trade.utils

import android.content.Context
import com.brilaria.eight.entity.trade.TradeProduct

/**
 * The user's own order of the product groups in quick-trade mode ("more products"): the
 * productIds of the picked groups' first products, kept in the "trade" preferences. A group is
 * known by the productId of its first product.
 */
class TradeMoreProductSortUtil {

    companion object {
        private const val PREFS = "trade"
        private const val KEY_ORDER = "more_product_order"
        /** How many groups the quick-trade bar shows. */
        private const val MAX_SHOW = 11
    }

    private fun idOf(group: List<TradeProduct>?): String? = group?.firstOrNull()?.productId

    private fun savedOrder(context: Context): List<String> {
        val saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ORDER, "") ?: ""
        return saved.split(",").filter { it.isNotEmpty() }
    }

    /** Keeps the order of the picked groups. */
    fun saveProductOrder(context: Context, groups: List<List<TradeProduct>>) {
        val ids = groups.mapNotNull { idOf(it) }.distinct()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_ORDER, ids.joinToString(",")).apply()
    }

    /** The groups the user picked, in the picked order. */
    fun getUserProductSort(context: Context, groups: List<List<TradeProduct>>): List<List<TradeProduct>> {
        val byId = groups.associateBy { idOf(it) }
        return savedOrder(context).mapNotNull { byId[it] }
    }

    /** The picked groups first (in the picked order), then the others as they came. */
    fun sortByUserOrder(context: Context, groups: List<List<TradeProduct>>): List<List<TradeProduct>> {
        val picked = getUserProductSort(context, groups)
        val pickedIds = picked.map { idOf(it) }.toSet()
        return picked + groups.filter { idOf(it) !in pickedIds }
    }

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
