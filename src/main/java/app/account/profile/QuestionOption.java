/*
 * Describes one selectable answer option with its id, name and an int selected flag, and exposes
 * the name and id through the BaseObj accessors getText and getId.
 */
package app.account.profile;

import com.brilaria.eight.entity.BaseObj;

public class QuestionOption extends BaseObj {

    /**
     * 是否选中
     */
    private int optionSelected;

    private long queOptionId;

    private String queOptionName;

    public int getOptionSelected() {
        return optionSelected;
    }

    public long getQueOptionId() {
        return queOptionId;
    }

    public String getQueOptionName() {
        return queOptionName;
    }

    /**
     * Returns queOptionName, so any caller of getText sees null when the name was never set.
     */
    @Override
    public String getText() {
        return queOptionName;
    }

    public void setOptionSelected(int optionSelected) {
        this.optionSelected = optionSelected;
    }

    public void setQueOptionId(long queOptionId) {
        this.queOptionId = queOptionId;
    }

    public void setQueOptionName(String queOptionName) {
        this.queOptionName = queOptionName;
    }

    /**
     * Returns queOptionId, so an option whose id was never set reports 0.
     */
    @Override
    public long getId() {
        return queOptionId;
    }
}
