/*
 * Carries int status codes for five profile steps and the texts of the pending-review page, read
 * through getters only. There are no setters and no constructor that takes values, so the fields
 * are filled only by code that writes them directly, such as a deserializer. Otherwise they read
 * as 0 or null.
 */
package app.account.profile;

import com.brilaria.eight.entity.integral.FundsSource;

import java.io.Serializable;

/**
 * State of each profile step (aboutYou, economic, card upload, trading experience, survey) and
 * the texts of the pending-review page.
 */
public class PendingReviewObj implements Serializable {

    private int aboutYouStatus;
    private int economicStatus;
    private int cardUploadStatus;
    private int tradingExpStatus;
    private int surveyStatus;
    private String popMsg;
    private String initContent;
    private String epContent;
    private String poiContent;
    /**
     * Java serialization includes this field, so a non-null fundsSource must be of a Serializable
     * type.
     */
    private FundsSource fundsSource;
    /** Tip shown on the economic profile page. */
    private String tip;

    public int getAboutYouStatus() {
        return aboutYouStatus;
    }

    public int getEconomicStatus() {
        return economicStatus;
    }

    public int getCardUploadStatus() {
        return cardUploadStatus;
    }

    public int getTradingExpStatus() {
        return tradingExpStatus;
    }

    public int getSurveyStatus() {
        return surveyStatus;
    }

    public String getPopMsg() {
        return popMsg;
    }

    public String getInitContent() {
        return initContent;
    }

    public String getEpContent() {
        return epContent;
    }

    public String getPoiContent() {
        return poiContent;
    }

    public FundsSource getFundsSource() {
        return fundsSource;
    }

    public String getTip() {
        return tip;
    }
}
