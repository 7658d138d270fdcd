/*
 * Declares an activity with no members of its own, so all of its behaviour comes from
 * BaseActivity.
 */
package com.brilaria.eight.moudle.trade.activity;

import com.brilaria.eight.base.BaseActivity;

public class CashOutAct2 extends  BaseActivity {

}
