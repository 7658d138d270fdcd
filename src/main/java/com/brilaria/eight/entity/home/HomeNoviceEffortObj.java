/*
 * Holds home-page novice task data as strings, with getters and setters and two status constants
 * for comparison.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

/**
 * 首页新手模式的数据
 */
public class HomeNoviceEffortObj implements Serializable {
    private String credit;
    /**
     * finishStep, progress and totalStep are strings, so callers must parse them before any
     * numeric use.
     */
    private String finishStep;
    private String finishStatus;// 新手任务是否已经完成了
    private String showStatus;// 新手任务是否显示
    /**
     * link is returned exactly as stored; no format is checked.
     */
    private String link;
    private String progress;
    private String totalStep;

    /**
     * Both constants equal "1"; compare with equals against showStatus or finishStatus, since
     * those fields are Strings and stay null until set.
     */
    public static final String STATUS_NOVICE_SHOW="1";// 新手任务可见
    /**
     * Same value as STATUS_NOVICE_SHOW; test finishStatus with this one so the intent stays
     * readable.
     */
    public static final String STATUS_NOVICE_FINISH="1";// 新手任务已经结束

    public String getCredit() {
        return credit;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public String getFinishStep() {
        return finishStep;
    }

    public String getLink() {
        return link;
    }

    public String getProgress() {
        return progress;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getTotalStep() {
        return totalStep;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public void setFinishStep(String finishStep) {
        this.finishStep = finishStep;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public void setTotalStep(String totalStep) {
        this.totalStep = totalStep;
    }
}
