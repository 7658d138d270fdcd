/*
 * Shows a menu screen whose content container can take its height from the launching intent and
 * which closes when the surrounding background or the back view is tapped. finish clears the
 * parent's background, then closes with the out_to_bottom exit animation and no enter animation.
 */
package com.brilaria.eight.moudle.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;

/**
 * 委托单菜单
 */
public class EntrustNavAct extends BaseActivity {
    private View container;
    @Override
    public void finish() {
        View parent=(View) container.getParent();
        // Clears the container parent's background before the exit animation runs.
        parent.setBackgroundResource(R.color.transparent);
        super.finish();
        this.overridePendingTransition(0,R.anim.out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.act_entrust_nav);
        container=findViewById(R.id.container);
        View parent=(View) container.getParent();
        // A missing extra reads as 0, and any value of 0 or below keeps the layout's own height.
        int height=getIntent().getIntExtra("height",0);
        if(height>0)
        {
            container.getLayoutParams().height=height;
        }
        parent.setOnClickListener(this::onBackgroundClick);
        findViewById(R.id.gobackView).setOnClickListener(this::onGoBackClick);
    }

    private void onBackgroundClick(View view)
    {
        finish();
    }

    private void onGoBackClick(View view)
    {
        finish();
    }

    public static void start(Context context,int height) {
        Intent intent = new Intent(context, EntrustNavAct.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of this screen
        // instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("height",height);
        context.startActivity(intent);
    }
}
