/*
 * Holds one answer option of a profile question with its display and selection flags, plus the
 * follow-up answers it carries in choices. Only state, selectStatus, enableStatus and hidden have
 * setters, so those four are the values other code changes after an option is loaded. Every other
 * field is set by the six-argument constructor or otherwise only by reflection. The nested Choice
 * carries a queId/answer pair and a key/value pair and has getters only.
 */
package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An option of a profile question, with its selection state; linked questions in choices. Also
 * built from a chosen country (queOptionId becomes optionId).
 */
public class Question3AnswerObj implements Serializable {

    private int optionId;
    private String text;
    private String value;
    /**
     * state, selectStatus, enableStatus and hidden are plain ints; their setters do no range
     * checks and keep whatever value is passed.
     */
    private int state;
    private int selectStatus;
    private int enableStatus;
    private int hidden;
    private int optionType;
    private String otherText;
    private String hideQueIds;
    private List<Choice> choices;
    /**
     * optionSelected, queOptionCode, queOptionName and rightOption, with optionId and hideQueIds,
     * are the only fields the six-argument constructor fills; text, value, choices and the other
     * display fields stay null or 0 on that path.
     */
    private int optionSelected;
    private String queOptionCode;
    private String queOptionName;
    private int rightOption;

    public int getOptionId() {
        return optionId;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getOtherText() {
        return otherText;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public int getOptionSelected() {
        return optionSelected;
    }

    public String getQueOptionCode() {
        return queOptionCode;
    }

    public String getQueOptionName() {
        return queOptionName;
    }

    public int getRightOption() {
        return rightOption;
    }

    /**
     * Leaves every field at its default: 0 for the ints and null for text, value, choices and the
     * other references.
     */
    public Question3AnswerObj() {
    }

    public Question3AnswerObj(int optionSelected, String queOptionCode, int queOptionId, String queOptionName,
                              int rightOption, String hideQuestionIds) {
        this.optionSelected = optionSelected;
        this.queOptionCode = queOptionCode;
        this.optionId = queOptionId;
        this.queOptionName = queOptionName;
        this.rightOption = rightOption;
        this.hideQueIds = hideQuestionIds;
    }

    public String getHideQueIds() {
        // A null list of hidden question ids comes back as an empty string so callers need no null
        // check; any non-null value, even blank, is returned unchanged.
        return hideQueIds == null ? "" : hideQueIds;
    }

    /** A question whose answer this option sets (queId/answer, or key/value). */
    public static class Choice implements Serializable {
        private int queId;
        private String answer;
        /**
         * key and value form a second pair beside queId and answer; nothing here requires either
         * pair to be filled.
         */
        private int key;
        private String value;

        public int getQueId() {
            return queId;
        }

        public String getAnswer() {
            return answer;
        }

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
