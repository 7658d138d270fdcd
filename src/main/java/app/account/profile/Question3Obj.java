/*
 * Holds one profile question. id, queId, type, questionType, title and options are read-only.
 * textAnswer, status, hideStatus, hiddenStatus and surveyStatus have setters, so callers can
 * change them after the object is built.
 */
package app.account.profile;

import com.brilaria.eight.moudle.me.profile.entity.Question3AnswerObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A profile question with its options and the display state the adapters keep on it.
 */
public class Question3Obj implements Serializable {

    private int id;
    private int queId;
    private int type;
    private int questionType;
    private String title;
    private String textAnswer;
    private int status;
    /**
     * hideStatus and hiddenStatus are separate fields with separate setters, and setting one
     * leaves the other unchanged.
     */
    private int hideStatus;
    private int hiddenStatus;
    private int surveyStatus;
    private List<Question3AnswerObj> options;

    public int getId() {
        return id;
    }

    public int getQueId() {
        return queId;
    }

    public int getType() {
        return type;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getTitle() {
        return title;
    }

    public String getTextAnswer() {
        return textAnswer;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHideStatus() {
        return hideStatus;
    }

    public void setHideStatus(int hideStatus) {
        this.hideStatus = hideStatus;
    }

    public int getHiddenStatus() {
        return hiddenStatus;
    }

    public void setHiddenStatus(int hiddenStatus) {
        this.hiddenStatus = hiddenStatus;
    }

    public int getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(int surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public List<Question3AnswerObj> getOptions() {
        // A null options gives a new empty ArrayList on every call, so loops need no null check.
        // Items added to that list are lost, since the field stays null.
        return options == null ? new ArrayList<Question3AnswerObj>() : options;
    }
}
