/*
 * Shows one of two rule screens, choosing its layout and title from the integer "from" extra,
 * which defaults to the voucher rules.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.os.Bundle;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;

public class VoucherRuleAct extends BaseActivity {

    public static final int RULE_VOUCHER = 0;
    public static final int RULE_REDPACKET = 1;
    private int ruleType = RULE_VOUCHER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ruleType = getIntent().getIntExtra("from", RULE_VOUCHER);
        // Any value other than the two constants sets neither layout nor title.
        if (ruleType == RULE_VOUCHER) {
            setContentView(R.layout.act_voucher_rule);
            setTitle("使用规则");
        } else if (ruleType == RULE_REDPACKET) {
            setContentView(R.layout.act_redpacket_rule);
            setTitle("红包说明");
        }
    }
}
