/*
 * Keeps the one saved user account in two places: a static in-memory copy and a row in a local
 * ORMLite table reached through DatabaseManager. Reads check the memory copy first and fall back
 * to the first table row. Saving creates a row when the table is empty; otherwise it reuses the
 * first row's local id so the same row is overwritten. Each database method opens the manager
 * before querying and closes it in a finally block, and returns false or null when an SQLException
 * is caught.
 */
package com.brilaria.eight.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.trude.UserInfo;

import java.sql.SQLException;
import java.util.List;

/**
 * 帐号缓存
 */
public class UserInfoDao extends BaseDao {

    private Context context;
    /**
     * Static, so every UserInfoDao instance shares it; saveUser sets it, clearUser nulls it, and
     * getUser reads it before the database.
     */
    private static UserInfo currentUser;

    public UserInfoDao(Context context) {
        this.context = context;
    }

    /**
     * 批量保存
     */
    private void saveAll(List<UserInfo> accountList) {
        // Each saveUser call overwrites the stored row and currentUser, so after the loop the last
        // list entry is the one kept; an empty list changes nothing.
        for (int i = 0; i < accountList.size(); i++) {
            saveUser(accountList.get(i));
        }
    }

    /**
     * 删除一个，这里只会有一个
     *
     * @return true：成功；false：失败
     */
    private boolean deleteUser(UserInfo account) {
        DatabaseManager.getInstance(context).open();
        try {
            Dao<UserInfo, Integer> accountDao = DatabaseManager.getInstance(context).getHelper()
                    .getDao();

            // Returns false without touching the table when no row has the same userId.
            List<UserInfo> cachedAccountList = accountDao.queryBuilder().where()
                    .eq("userId", account.getUserId()).query();
            if (cachedAccountList == null || cachedAccountList.isEmpty()) {
                return false;
            }
            // delete returns the number of rows removed, so any count above zero counts as
            // success.
            return accountDao.delete(account) > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return false;
    }

    /**
     * Holder class: the instance is built with the application context on the first getInstance
     * call, and JVM class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static UserInfoDao instance = new UserInfoDao(MyApplication.getInstance());
    }

    public static UserInfoDao getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取
     */
    private List<UserInfo> queryAll() {
        DatabaseManager.getInstance(context).open();
        try {
            Dao<UserInfo, Integer> accountDao = DatabaseManager.getInstance(context).getHelper()
                    .getDao();
            // 返回查询的全部数据
            return accountDao.queryBuilder().query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        // Null is returned only after an SQLException; getUser treats it like an empty table.
        return null;
    }

    /**
     * 保存当前帐号
     *
     * @param user 用户信息
     */
    public boolean saveUser(UserInfo user) {
        if (user == null) {
            return false;
        }
        // The memory copy is replaced before any database work, so it holds this user whatever the
        // write returns.
        currentUser = user;

        // Stays -1 if an SQLException is thrown before a write, which makes the final return
        // false.
        int updateCount = -1;
        DatabaseManager.getInstance(context).open();
        try {
            Dao<UserInfo, Integer> userDao = DatabaseManager.getInstance(context).getHelper()
                    .getDao();

            List<UserInfo> userList = userDao.queryBuilder().query();
            if (userList == null || userList.isEmpty()) {
                //新用户
                updateCount = userDao.create(user);
            } else {
                //旧用户
                user.setLocalId(userList.get(0).getLocalId());
                // Copying the first row's local id makes update target that row: if it has localId
                // 5, the new user gets localId 5 and replaces it.
                updateCount = userDao.update(user);
            }

            return updateCount > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return updateCount > 0;
    }

    /**
     * 从缓存中删除当前保存的帐号信息
     */
    public boolean clearUser() {
        // Cleared first, so the next getUser reads from the table instead of the old memory copy.
        currentUser = null;
        int removeCount = -1;
        DatabaseManager.getInstance(context).open();
        try {
            Dao<UserInfo, Integer> userDao = DatabaseManager.getInstance(context).getHelper()
                    .getDao();

            List<UserInfo> userList = userDao.queryBuilder().query();
            if (userList == null || userList.isEmpty()) {
                //不存在
                return false;
            } else {
                //存在
                removeCount = userDao.delete(userList.get(0));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        // False when the table was empty, when nothing was removed, or when an exception left the
        // count at -1.
        return removeCount > 0;
    }

    /**
     * 判断用户是否登录
     */
    public boolean hasUser() {
        // May query the database when no memory copy is set.
        return getUser() != null;
    }

    /**
     * 获取当前保存的帐号信息
     *
     * @return 当前保存的帐号信息
     */
    public UserInfo getUser() {
        // A user read from the table is not stored back into currentUser, so each call queries
        // again while it is null.
        if (currentUser != null) {
            return currentUser;
        }

        List<UserInfo> userList = queryAll();
        if (userList != null && userList.size() > 0) {
            return userList.get(0);
        }
        return null;
    }
}
