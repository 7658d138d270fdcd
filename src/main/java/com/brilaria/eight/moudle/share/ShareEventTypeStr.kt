/*
 * Maps numeric share event types to lowercase string suffixes, and the companion lookup checks the
 * known types one by one in declaration order.
 */
package com.brilaria.eight.moudle.share

enum class ShareEventTypeStr(val type: Int, val suffix: String) {
    HOME(1, "home"),
    WALLET(2, "wallet"),
    DEPOSIT(3, "deposit"),
    FORUM(4, "forum"),
    HOLD(5, "hold"),
    COUPON(6, "coupon"),
    AD(7, "ad"),
    TASKCENTER(8, "taskcenter"),
    TRADESTATEMENT(9, ""),
    OTHER(10, "other");

    companion object {
        /**
         * Any number outside 1 to 9, such as 0 or 11, falls through every comparison to the last
         * branch and returns OTHER's suffix, "other".
         */
        fun getSuffix(type: Int): String {
            return if (type == HOME.type) {
                HOME.suffix
            } else if (type == WALLET.type) {
                WALLET.suffix
            } else if (type == DEPOSIT.type) {
                DEPOSIT.suffix
            } else if (type == FORUM.type) {
                FORUM.suffix
            } else if (type == HOLD.type) {
                HOLD.suffix
            } else if (type == COUPON.type) {
                COUPON.suffix
            } else if (type == AD.type) {
                AD.suffix
            } else if (type == TASKCENTER.type) {
                TASKCENTER.suffix
            } else if (type == TRADESTATEMENT.type) {
                ""
            } else {
                OTHER.suffix
            }
        }
    }
}
