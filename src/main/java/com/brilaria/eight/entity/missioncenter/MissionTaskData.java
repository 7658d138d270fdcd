/*
 * Holds one mission-center task from the server. Through ORMLite annotations it also maps a row of
 * table mission_task. Only the fields marked @DatabaseField are columns; all display and status
 * fields of the task live in memory only. Setters exist for the stored progress fields and for
 * categoryName, layoutType and signStatus, so those can change after loading. taskId and
 * taskVersion are columns without setters, so they must be filled from outside before a row is
 * written.
 */
package com.brilaria.eight.entity.missioncenter;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One task of the mission center. Question tasks (taskType 2) are also kept in the local database
 * with the progress the user made (localqueSucessNum, questionData).
 */
@DatabaseTable(tableName = "mission_task")
public class MissionTaskData implements Serializable {

    /**
     * ORMLite assigns localId when the row is created, so a new object holds 0 until then;
     * setLocalId lets code set it directly.
     */
    @DatabaseField(generatedId = true)
    private int localId;
    /**
     * userId has a setter, so a row can carry its owner before it is stored.
     */
    @DatabaseField
    private String userId;
    @DatabaseField
    private String taskId;
    @DatabaseField
    private int taskVersion;
    @DatabaseField
    private int queTotalNum;
    /**
     * This is the stored counter. queSucessNum below is a separate in-memory field, not a column,
     * so only this value survives when the row is read back.
     */
    @DatabaseField
    private int localqueSucessNum;
    /**
     * A single String column; any structure inside it is up to the code that writes and reads it.
     */
    @DatabaseField
    private String questionData;
    private int taskCode;
    private int taskType;
    private int category;
    private String categoryName;
    private int layoutType;
    private int taskTag;
    private String taskIconV2;
    private String taskTitle;
    private String taskDesc;
    private String taskIcon;
    private String taskLink;
    private String taskLinkTitle;
    private int taskButtonType;
    private int userTaskStatus;
    private int rewardType;
    private String rewardValue;
    private int queSucessNum;
    /**
     * percent is text, not a number.
     */
    private String percent;
    private int signStatus;
    private String signRewardValue;

    public int getTaskCode() {
        return taskCode;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getTaskTag() {
        return taskTag;
    }

    public String getTaskIconV2() {
        return taskIconV2;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public String getTaskLink() {
        return taskLink;
    }

    public String getTaskLinkTitle() {
        return taskLinkTitle;
    }

    public int getTaskButtonType() {
        return taskButtonType;
    }

    public int getUserTaskStatus() {
        return userTaskStatus;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public int getQueSucessNum() {
        return queSucessNum;
    }

    public String getPercent() {
        return percent;
    }

    public int getSignStatus() {
        return signStatus;
    }

    /**
     * One of the few display fields that can change after loading; it is not a column, so the
     * change is not stored.
     */
    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignRewardValue() {
        return signRewardValue;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskVersion() {
        return taskVersion;
    }

    public int getQueTotalNum() {
        return queTotalNum;
    }

    public void setQueTotalNum(int queTotalNum) {
        this.queTotalNum = queTotalNum;
    }

    public int getLocalqueSucessNum() {
        return localqueSucessNum;
    }

    public void setLocalqueSucessNum(int localqueSucessNum) {
        this.localqueSucessNum = localqueSucessNum;
    }

    public String getQuestionData() {
        return questionData;
    }

    public void setQuestionData(String questionData) {
        this.questionData = questionData;
    }
}
