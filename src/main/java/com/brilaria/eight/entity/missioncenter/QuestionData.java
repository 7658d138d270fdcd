/*
 * Read-only question text with its list of answers; each answer holds its text and a correctness
 * flag.
 */
package com.brilaria.eight.entity.missioncenter;

import java.io.Serializable;
import java.util.List;

/**
 * A quiz question of a mission task and its answers.
 */
public class QuestionData implements Serializable {

    private String queDesc;
    private List<AnswerData> answers;

    public String getQueDesc() {
        return queDesc;
    }

    public List<AnswerData> getAnswers() {
        return answers;
    }

    /**
     * Nested read-only answer.
     */
    public static class AnswerData implements Serializable {
        private String queAnsDesc;
        /**
         * Reads false when not supplied, so an answer with no flag counts as wrong.
         */
        private boolean isCorrect;

        public String getQueAnsDesc() {
            return queAnsDesc;
        }

        public boolean isCorrect() {
            return isCorrect;
        }
    }
}
