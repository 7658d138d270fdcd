package app.account.profile;

import java.io.Serializable;
import java.util.List;

/**
 * The economic survey: its questions in two parts and whether it was already submitted.
 */
public class QueSurveyObj implements Serializable {

    private boolean submitted;
    private int surveyStatus;
    private List<Question3Obj> queList;
    private List<Question3Obj> queQuestions;

    public boolean isSubmitted() {
        return submitted;
    }

    public int getSurveyStatus() {
        return surveyStatus;
    }

    public List<Question3Obj> getQueList() {
        return queList;
    }

    public List<Question3Obj> getQueQuestions() {
        return queQuestions;
    }
}
