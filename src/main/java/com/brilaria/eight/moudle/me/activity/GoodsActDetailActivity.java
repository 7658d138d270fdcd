/*
 * Fills a detail page once from three intent extras and keeps a countdown running to the event's
 * end. onCreate writes the gift fields and then, when the event is present, starts the countdown;
 * startCountdown and the CountDownTimer both feed showRemaining. onDestroy stops the timer.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.binding.GoodsActDetailBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.integral.AccountIntegralData;
import com.brilaria.eight.entity.integral.GoodsActData;
import com.brilaria.eight.entity.integral.GoodsActGiftData;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;

/**
 * Detail of a gift of a points-mall event: picture, name, points, exchanged count, remaining
 * stock, the event's description and a countdown to its end, with the user's points. Gifts are
 * handed out through the event itself (giftOrderRemark), so the page has no exchange action.
 */
public class GoodsActDetailActivity extends BaseActivity {

    GoodsActDetailBinding binding;
    /**
     * Null until a countdown with time left has started.
     */
    CountDownTimer timer;

    /**
     * All three objects go as Serializable extras; only the gift is required by onCreate.
     */
    public static void start(Context context, GoodsActData act, GoodsActGiftData gift, AccountIntegralData account) {
        Intent intent = new Intent(context, GoodsActDetailActivity.class);
        intent.putExtra("act", act);
        intent.putExtra("gift", gift);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsActDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoodsActData act = (GoodsActData) getIntent().getSerializableExtra("act");
        GoodsActGiftData gift = (GoodsActGiftData) getIntent().getSerializableExtra("gift");
        AccountIntegralData account = (AccountIntegralData) getIntent().getSerializableExtra("account");
        // Without a gift there is nothing to show, so the screen closes.
        if (gift == null) {
            finish();
            return;
        }
        ImageLoader.getInstance().displayImage(gift.getGiftPic(), binding.imgGoodsactPic,
                ImageOptions.withPlaceholder(this, R.drawable.img_integralmarket_default));
        binding.textGiftname.setText(gift.getGiftName());
        binding.textGiftname1.setText(gift.getGiftName());
        // The same formatted points text, with its unit string appended, fills three views.
        String points = StringUtils.formatNumber(gift.getPoins()) + getString(R.string.s13_10);
        binding.textGiftpoins.setText(points);
        binding.textGiftpoinsDebeat.setText(points);
        binding.textGiftpoinsDebeat1.setText(points);
        binding.textTakenum.setText(gift.getTakeNum() + getString(R.string.s14_12));
        binding.textGiftLimitnum.setText(String.valueOf(gift.getLeftNum()));
        binding.textGiftLimitnum1.setText(String.valueOf(gift.getLeftNum()));
        binding.textGiftmask.setText(gift.getGiftOrderRemark());
        // The buy action is always hidden here.
        binding.textBuynow.setVisibility(View.GONE);
        // Without the event there is no title, description or countdown, and the timer stays null.
        if (act != null) {
            binding.textLable.setText(act.getTitle());
            binding.textGiftdesc.setText(act.getDesc());
            startCountdown(act.getEndTime());
        }
        // The user's points and rebate rate are shown only when an account was passed.
        if (account != null) {
            binding.textUserIntegral.setText(StringUtils.formatNumber(account.getValidPoints()));
            binding.textRebatinfo.setText(account.getRebateRate());
        }
    }

    /**
     * endTime is compared with System.currentTimeMillis, so it is epoch milliseconds. Example: an
     * end 90 s away gives left = 90000, shown at once and then every 1000 ms.
     */
    private void startCountdown(long endTime) {
        long left = endTime - System.currentTimeMillis();
        // The first value appears before the timer's first tick; a past end shows 0 and starts no
        // timer.
        showRemaining(Math.max(0, left));
        if (left <= 0) {
            return;
        }
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick need not land on zero, so the end explicitly shows 0.
                showRemaining(0);
            }
        }.start();
    }

    private void showRemaining(long millis) {
        // Division truncates, so 1999 ms shows as 1 s; the first three entries of the result fill
        // the three countdown views in order.
        String[] hms = DateUtils.formatCountdown(millis / 1000);
        binding.textGoodsactShi.setText(hms[0]);
        binding.textGoodsactFen.setText(hms[1]);
        binding.textGoodsactMiao.setText(hms[2]);
    }

    @Override
    public void onDestroy() {
        // Stops ticks from writing to views of a destroyed screen; null when no countdown was
        // started.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
