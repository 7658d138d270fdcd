package com.brilaria.eight.dao;

import android.content.Context;

import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.entity.redpacket.RedPacketObj;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The red packets of the live rooms that the user has opened.
 */
public class RedPacketReadStore {

    private final Context context;

    public RedPacketReadStore(Context context) {
        this.context = context;
    }

    private Dao<RedPacketObj, Integer> dao() throws SQLException {
        return DatabaseManager.getInstance(context).getHelper().getDao(RedPacketObj.class);
    }

    /** Records an opened red packet; true when the row was written. */
    public boolean insert(RedPacketObj redPacket) {
        if (redPacket == null) {
            return false;
        }
        DatabaseManager.getInstance(context).open();
        try {
            return dao().create(redPacket) > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return false;
    }
}
