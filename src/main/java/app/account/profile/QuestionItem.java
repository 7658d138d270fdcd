/*
 * Describes one question offered to the user: its id, name, an int option pattern, a list of
 * selectable options and an input-box text string, held in a serializable bean with no logic.
 */
package app.account.profile;

import java.io.Serializable;
import java.util.List;

public class QuestionItem implements Serializable {

    /**
     * 输入框文本
     */
    private String optionInputText;

    /**
     * 选项模式
     */
    private int optionPattern;

    /**
     * Options list stored by reference and null until set; the selected state is read from each
     * entry's own optionSelected field.
     */
    private List<QuestionOption> options;

    /**
     * Question id as a long; unset it reads as 0.
     */
    private long queId;

    private String queName;


    public String getOptionInputText() {
        return optionInputText;
    }

    public int getOptionPattern() {
        return optionPattern;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

    public long getQueId() {
        return queId;
    }

    public String getQueName() {
        return queName;
    }

    public void setOptionInputText(String optionInputText) {
        this.optionInputText = optionInputText;
    }

    public void setOptionPattern(int optionPattern) {
        this.optionPattern = optionPattern;
    }

    public void setOptions(List<QuestionOption> options) {
        this.options = options;
    }

    public void setQueId(long queId) {
        this.queId = queId;
    }

    public void setQueName(String queName) {
        this.queName = queName;
    }
}
