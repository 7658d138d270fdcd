package app.account.profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a profile step submit: a message (content or tips) and the buttons of its dialog.
 */
public class AboutYouSubmitObj implements Serializable {

    private String content;
    private String tips;
    private List<TipsBtn> tipsBtns;

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }

    public List<TipsBtn> getTipsBtns() {
        return tipsBtns == null ? new ArrayList<TipsBtn>() : tipsBtns;
    }
}
