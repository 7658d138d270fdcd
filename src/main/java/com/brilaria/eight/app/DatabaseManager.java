/*
 * Shares one lazily built ORMLite helper through a process-wide singleton and a use count. open()
 * raises the count and builds the helper, close() lowers it and closes the helper at zero, and
 * getHelper() rebuilds it whenever it is null. All three lock the manager, so the count and the
 * helper change together. DbHelper creates the five entity tables on the first open and on any
 * version change.
 */
package com.brilaria.eight.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.missioncenter.MissionTaskData;
import com.brilaria.eight.entity.redpacket.RedPacketObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.ping.entity.PingRecord;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's ORMLite database. Each use is open() ... close(); the helper is closed when the last
 * user closes it and made again on the next getHelper().
 */
public class DatabaseManager {

    private static final String DATABASE_NAME = "xtrend.db";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseManager instance;

    private final Context context;
    private DbHelper helper;
    private int openCount;

    private DatabaseManager(Context context) {
        // Keeps the application context where there is one, so the singleton holds no activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's context is used; later ones are ignored.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public synchronized void open() {
        openCount++;
        getHelper();
    }

    public synchronized void close() {
        // An extra close() stops at zero: open, close, close leaves the count at 0, not -1.
        if (openCount > 0) {
            openCount--;
        }
        if (openCount == 0 && helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * Leaves the count alone: a helper built here at count 0 stays open until an open()/close()
     * pair brings the count back to 0.
     */
    public synchronized DbHelper getHelper() {
        if (helper == null) {
            helper = new DbHelper(context);
        }
        return helper;
    }

    /** The tables: the account, quote rows, ping records, red packets read, mission progress. */
    public static class DbHelper extends OrmLiteSqliteOpenHelper {

        private static final Class<?>[] TABLES = {UserInfo.class, Optional.class, PingRecord.class,
                RedPacketObj.class, MissionTaskData.class};

        DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                for (Class<?> table : TABLES) {
                    TableUtils.createTableIfNotExists(connectionSource, table);
                }
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            // Rerunning create keeps existing tables as they are and adds only the missing ones.
            onCreate(database, connectionSource);
        }

        /** The account table. */
        public Dao<UserInfo, Integer> getDao() throws SQLException {
            return getDao(UserInfo.class);
        }
    }
}
