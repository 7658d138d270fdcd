/*
 * Both grids start empty and are filled by split once OptionalLoader calls back with the loaded
 * rows. Taps then move rows between the two adapters and set changed. goBack writes the upper grid
 * to the database only if something moved, so the stored watchlist is untouched while the screen
 * is open.
 */
package com.brilaria.eight.moudle.product.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.j256.ormlite.dao.Dao;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.OptionalDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.moudle.product.adapter.OptionalListAdapter;
import com.brilaria.eight.tools.trade.OptionalLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The watchlist editor (product_manager, reached by bkfxgo://productManager): the user's products
 * on top (userGridView), the other products below (otherGridView); a tap moves a product to the
 * other grid. The watchlist is stored (OptionalDao's table, in the shown order) when the screen
 * is left.
 */
public class ProductManagerActivity extends BaseActivity {

    private OptionalListAdapter userAdapter;
    private OptionalListAdapter otherAdapter;
    /**
     * Set by any move, even one that is later moved back, so returning a product to its grid still
     * triggers a save.
     */
    private boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_manager);
        GridView userGrid = findViewById(R.id.userGridView);
        GridView otherGrid = findViewById(R.id.otherGridView);
        userAdapter = new OptionalListAdapter(this, new ArrayList<>());
        otherAdapter = new OptionalListAdapter(this, new ArrayList<>());
        userGrid.setAdapter(userAdapter);
        otherGrid.setAdapter(otherAdapter);
        userGrid.setOnItemClickListener((parent, view, position, id) -> move(userAdapter, otherAdapter, position));
        otherGrid.setOnItemClickListener((parent, view, position, id) -> move(otherAdapter, userAdapter, position));

        // msg.obj is cast to the row list; when it is null, both grids stay empty.
        OptionalLoader.loadOptionals(this, "", msg -> {
            @SuppressWarnings("unchecked")
            List<Optional> rows = (List<Optional>) msg.obj;
            if (rows != null) {
                split(rows);
            }
            return false;
        });
    }

    /** The stored watchlist order first; every other product goes to the lower grid. */
    private void split(List<Optional> rows) {
        // Rows are keyed by type and product code; if two rows share a key, the later one is kept
        // in the map.
        Map<String, Optional> byKey = new HashMap<>();
        for (Optional row : rows) {
            byKey.put(key(row), row);
        }
        List<Optional> mine = new ArrayList<>();
        // Stored rows decide the upper grid's order. remove lets each key claim one loaded row,
        // and stored rows with no loaded match are left out.
        for (Optional stored : new OptionalDao(this).queryAll()) {
            Optional row = byKey.remove(key(stored));
            if (row != null) {
                mine.add(row);
            }
        }
        List<Optional> others = new ArrayList<>();
        // Unclaimed rows keep the loaded order. For example, loaded A|1, B|2, C|3 with stored B|2
        // gives the upper grid [B|2] and the lower grid [A|1, C|3].
        for (Optional row : rows) {
            if (byKey.containsKey(key(row))) {
                others.add(row);
            }
        }
        userAdapter.setItems(mine);
        otherAdapter.setItems(others);
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    private static String key(Optional o) {
        // String concatenation turns a null type or code into "null", so such rows still get a
        // key.
        return o.getType() + "|" + o.getProductCode();
    }

    private void move(OptionalListAdapter from, OptionalListAdapter to, int position) {
        Optional item = from.getItem(position);
        if (item == null) {
            return;
        }
        from.getItems().remove(position);
        // The flag follows the grid: true when a row moves to the upper grid, false when it moves
        // down.
        item.setOptional(to == userAdapter);
        to.addItem(item);
        from.notifyDataSetChanged();
        changed = true;
    }

    /** Replaces the stored watchlist with the upper grid, in its order. */
    private void save() {
        DatabaseManager db = DatabaseManager.getInstance(this);
        db.open();
        try {
            Dao<Optional, Integer> dao = db.getHelper().getDao(Optional.class);
            // Every stored row is deleted, then the upper grid is inserted with pos 0, 1, 2 and so
            // on. If an insert throws, the rest are skipped and the table keeps only the rows
            // already written; the finally block closes the database whether or not an insert
            // failed.
            dao.deleteBuilder().delete();
            int pos = 0;
            for (Optional o : userAdapter.getItems()) {
                o.setPos(pos++);
                o.setOptional(true);
                dao.create(o);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    @Override
    public void goBack() {
        if (changed) {
            save();
        }
        super.goBack();
    }
}
