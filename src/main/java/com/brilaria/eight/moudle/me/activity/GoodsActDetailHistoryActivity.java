/*
 * Shows one exchange-history record read from the "data" extra, in a single pass in onCreate.
 * There is no network call and no later refresh.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.GoodsActDetailHistoryBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.integral.ExHistoryData;
import com.brilaria.eight.tools.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;

/**
 * Detail of an exchanged event gift (exchange history rows of giftType 3): picture, name, spec,
 * points paid, receiver and exchange time.
 */
public class GoodsActDetailHistoryActivity extends BaseActivity {

    /**
     * The record goes as the Serializable extra "data".
     */
    public static void start(Context context, ExHistoryData data) {
        Intent intent = new Intent(context, GoodsActDetailHistoryActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsActDetailHistoryBinding binding = GoodsActDetailHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ExHistoryData data = (ExHistoryData) getIntent().getSerializableExtra("data");
        // Without a record the screen closes at once.
        if (data == null) {
            finish();
            return;
        }
        ImageLoader.getInstance().displayImage(data.getGiftPic(), binding.imgGoodsactPic,
                ImageOptions.withPlaceholder(this, R.drawable.img_integralmarket_default));
        binding.textGiftname.setText(data.getGiftName());
        binding.textGiftdesc.setText(data.getSpecDesc());
        // Points are formatted and suffixed with a unit string, then shown in two views.
        String points = StringUtils.formatNumber(data.getTotalPoins()) + getString(R.string.s13_10);
        binding.textGiftpoins.setText(points);
        binding.textGiftpoinsDebeat.setText(points);
        // The receiver's full name goes in the remark view.
        binding.textGiftmask.setText(data.getFullName());
        // The exchange time is shown as the record's preformatted string.
        binding.textExtime.setText(data.getCreateTimeStr());
    }
}
