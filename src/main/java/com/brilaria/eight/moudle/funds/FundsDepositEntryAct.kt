package com.brilaria.eight.moudle.funds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.trade.activity.CashInAct

/**
 * Deposit entry of the source-of-funds page: it has no screen of its own and hands over to the
 * deposit page (CashInAct, source "profile").
 */
class FundsDepositEntryAct : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CashInAct.start(this, CashInAct.SOURCE_PROFILE)
        finish()
    }

    companion object {
        fun jumpTo(context: Context) {
            context.startActivity(Intent(context, FundsDepositEntryAct::class.java))
        }
    }
}
