/*
 * Pairs an entrust rule text with a count and a level name and number in a plain serializable
 * holder with no logic. Its int fields read 0 until they are set.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class EntrustRuleObj implements Serializable {

    private int entrustCount;
    private String entrustRule;
    private String levelName;
    private int levelNum;

    public int getEntrustCount() {
        return entrustCount;
    }

    public String getEntrustRule() {
        return entrustRule;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setEntrustCount(int entrustCount) {
        this.entrustCount = entrustCount;
    }

    public void setEntrustRule(String entrustRule) {
        this.entrustRule = entrustRule;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }
}
