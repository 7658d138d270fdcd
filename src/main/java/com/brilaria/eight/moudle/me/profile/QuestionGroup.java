/*
 * Keeps QuestionItemView rows in step. add links each row back to the group, and refreshAll shows
 * every row except the selected one either as its answer, if answered, or as its option list.
 */
package com.brilaria.eight.moudle.me.profile;

import java.util.ArrayList;
import java.util.List;

public class QuestionGroup {

    private List<QuestionItemView> items = new ArrayList<>();
    private QuestionItemView selected;

    public void add(QuestionItemView item) {
        items.add(item);
        item.setGroup(this);
    }

    public void refreshAll() {
        for (QuestionItemView item : items) {
            if (selected != item) {
                if (item.hasAnswer()) {
                    item.showAnswer();
                } else {
                    item.showOptions();
                }
            }
        }
    }

    public void setSelected(QuestionItemView selected) {
        this.selected = selected;
    }

}
