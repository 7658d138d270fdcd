/*
 * Argument-less callback that QuestionItemView stores through setOnSelectionListener.
 */
package com.brilaria.eight.moudle.me.profile;

public interface OnSelectionListener {

    void onSelected();

}
