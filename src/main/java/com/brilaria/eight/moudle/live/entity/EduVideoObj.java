package com.brilaria.eight.moudle.live.entity;

public class EduVideoObj {
}
