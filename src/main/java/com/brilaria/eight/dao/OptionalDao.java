package com.brilaria.eight.dao;

import android.content.Context;

import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.entity.Optional;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The stored quote rows of the optional (watch) list.
 */
public class OptionalDao {

    private final Context context;

    public OptionalDao(Context context) {
        this.context = context;
    }

    private Dao<Optional, Integer> dao() throws SQLException {
        return DatabaseManager.getInstance(context).getHelper().getDao(Optional.class);
    }

    /** Every stored quote row (the user's optional list); empty when none or on error. */
    public List<Optional> queryAll() {
        DatabaseManager.getInstance(context).open();
        try {
            return dao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return new java.util.ArrayList<>();
    }
}
