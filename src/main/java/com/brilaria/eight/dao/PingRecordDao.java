package com.brilaria.eight.dao;

import android.content.Context;

import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Stored results of the network pings.
 */
public class PingRecordDao {

    private final Context context;

    public PingRecordDao(Context context) {
        this.context = context;
    }

    private Dao<PingRecord, Integer> dao() throws SQLException {
        return DatabaseManager.getInstance(context).getHelper().getDao(PingRecord.class);
    }

    public boolean insert(PingRecord record) {
        DatabaseManager.getInstance(context).open();
        try {
            return dao().create(record) > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return false;
    }
}
