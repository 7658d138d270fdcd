package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;

/**
 * The profile questions of a questionnaire.
 */
public class QuestionObj implements Serializable {
}
