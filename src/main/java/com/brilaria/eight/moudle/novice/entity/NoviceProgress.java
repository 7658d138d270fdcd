package com.brilaria.eight.moudle.novice.entity;

public class NoviceProgress {
}
