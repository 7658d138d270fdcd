package com.brilaria.eight.entity.missioncenter;

public class QuestionData {
}
