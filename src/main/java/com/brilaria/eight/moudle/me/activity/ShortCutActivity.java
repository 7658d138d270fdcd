/*
 * Shows the items of ShortcutAdapter in a single horizontally scrolling row, inside the
 * activity_test layout with the standard bar. All setup happens in onCreate, and the adapter,
 * given this activity as context, is the only source of items.
 */
package com.brilaria.eight.moudle.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.me.adapter.ShortcutAdapter;

public class ShortCutActivity extends BaseActivity {

    private RecyclerView shortcutList = null;
    private ShortcutAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithBar(R.layout.activity_test);

        shortcutList = (RecyclerView) findViewById(R.id.rv_shortcuts);
        // The list's size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when they change.
        shortcutList.setHasFixedSize(true);
        shortcutList.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new ShortcutAdapter(this);
        shortcutList.setLayoutManager(layoutManager);
        shortcutList.setAdapter(adapter);

        // Requests a full rebind of whatever data the adapter already holds.
        adapter.notifyDataSetChanged();

    }
}
