/*
 * Carries the data for a two-sided vote: voting and record ids, a title and description, a button
 * label and a rate for each side, a voteStatus flag and a long countdown. VOTE_LEFT "1" and
 * VOTE_RIGHT "2" are String constants, so comparing them with value or other strings needs equals
 * rather than ==. Every field is set and read only through plain setters and getters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

public class VoteInfo implements Serializable{

    public static final String VOTE_LEFT = "1";
    public static final String VOTE_RIGHT = "2";

    private String value;
    private String description;
    private String votingId;
    private String recordId;
    private String title;
    private boolean voteStatus;
    /**
     * Both rates are kept as Strings and returned as given. Nothing here parses them or checks how
     * the two sides relate.
     */
    private String leftRate;
    private String rightRate;
    private String leftButton;
    private String rightButton;
    /**
     * This is the only numeric field besides the flag. It is stored and returned as a raw long,
     * and nothing in this class decrements it.
     */
    private long countdown;

    public long getCountdown() {
        return countdown;
    }

    public String getDescription() {
        return description;
    }

    public String getLeftButton() {
        return leftButton;
    }

    public String getLeftRate() {
        return leftRate;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRightButton() {
        return rightButton;
    }

    public String getRightRate() {
        return rightRate;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getVotingId() {
        return votingId;
    }

    public boolean isVoteStatus() {
        return voteStatus;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLeftButton(String leftButton) {
        this.leftButton = leftButton;
    }

    public void setLeftRate(String leftRate) {
        this.leftRate = leftRate;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRightButton(String rightButton) {
        this.rightButton = rightButton;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVoteStatus(boolean voteStatus) {
        this.voteStatus = voteStatus;
    }

    public void setVotingId(String votingId) {
        this.votingId = votingId;
    }
}
