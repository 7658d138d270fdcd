/*
 * Grid of products to pick from as a tag, shown with each one's reference count. The caller's list
 * goes through the static markets field, set in launch before the activity starts and cleared in
 * finish, because the adapter reads it from there. A tap returns only the item's position as "pos"
 * with RESULT_OK, so the caller must index the same list it passed in.
 */
package com.brilaria.eight.moudle.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

public class SelectMarketAct extends BaseActivity implements View.OnClickListener {
    /**
     * Shared with the static adapter; null gives an empty grid.
     */
    private static List<ProductItem> markets;

    public static void launch(Activity context, int requestCode, List<ProductItem> markets) {
        Intent intent = new Intent(context, SelectMarketAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Set before startActivityForResult so the list is in place when onCreate builds the
        // adapter.
        SelectMarketAct.markets = markets;
        context.startActivityForResult(intent, requestCode);
    }

    private GridView gridView;
    private TextView topicInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBar(R.layout.group_act_select_market);
        setTitle(getResources().getString(R.string.s27_102));
        setBackIcon(ContextCompat.getDrawable(this, R.drawable.nav_bar_close));
        topicInput = findViewById(R.id.tv_input_topic);
        topicInput.setText("#" + getString(R.string.s27_103));

        gridView = findViewById(R.id.gv);
        gridView.setAdapter(new MarketAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Only the position goes back; the caller maps it to its own product list.
                data.putExtra("pos", position);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        topicInput.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing after super.finish() drops the static reference to the caller's list once this
        // screen closes.
        markets = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_input_topic) {
            EventTracker.logAnalyticsEvent(SelectMarketAct.this,"type_in_the_topic_forum");
            // Switches to free topic entry and closes this screen without setting a result, so the
            // caller gets no "pos".
            SelectTopsAct.start(this);
            finish();
        }
    }

    private static class MarketAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return markets == null ? 0 : markets.size();
        }

        @Override
        public Object getItem(int position) {
            // Clicks use the position alone, so no item or id lookup is needed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused and only its text is reset.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.group_item_mention_market, parent,false);
            }
            TextView name = (TextView) ViewUtils.findCachedView(convertView, R.id.tv_name);
            TextView mentionCount = (TextView) ViewUtils.findCachedView(convertView, R.id.tv_mention);

            ProductItem market = markets.get(position);
            name.setText(market.getName());
            // The reference count is formatted into the s27_21 string next to the name.
            mentionCount.setText(mentionCount.getContext().getString(R.string.s27_21, market.getRefCount()));

            return convertView;
        }
    }
}
