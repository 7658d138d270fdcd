package com.brilaria.eight.entity.trade

import java.io.Serializable

/**
 * A deposit popup (recharge package, retain dialog, limited-time offer): its message, gift rate,
 * items and link; depositBtn says whether the deposit button shows.
 */
class TradeRecharge4DialogObj : Serializable {
    var packageId: String? = null
    var key: String? = null
    var msg: String? = null
    var remark: String? = null
    var giveRate: String? = null
    var link: String? = null
    var depositBtn: Int = 0
    var items: List<TradeRecharge4DialogItemObj>? = null

    companion object {
        /** depositBtn value that shows the deposit button. */
        val DEPOSITBTN_SHOW = 1
    }
}
