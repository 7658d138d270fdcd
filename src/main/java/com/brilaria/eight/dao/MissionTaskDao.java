package com.brilaria.eight.dao;

import android.content.Context;

import com.brilaria.eight.app.DatabaseManager;
import com.brilaria.eight.entity.missioncenter.MissionTaskData;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Local progress of the question tasks of the mission centre.
 */
public class MissionTaskDao {

    private final Context context;

    public MissionTaskDao(Context context) {
        this.context = context;
    }

    private Dao<MissionTaskData, Integer> dao() throws SQLException {
        return DatabaseManager.getInstance(context).getHelper().getDao(MissionTaskData.class);
    }

    /** The stored progress of a task for a user, or null. */
    public MissionTaskData queryTask(String taskId, String userId) {
        DatabaseManager.getInstance(context).open();
        try {
            List<MissionTaskData> list = dao().queryBuilder().where()
                    .eq("taskId", taskId).and().eq("userId", userId).query();
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return null;
    }

    /** Creates the row, or updates it when the task carries a stored localId. */
    public boolean saveTask(MissionTaskData task) {
        DatabaseManager.getInstance(context).open();
        try {
            return dao().createOrUpdate(task).getNumLinesChanged() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance(context).close();
        }
        return false;
    }
}
