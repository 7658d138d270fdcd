package com.brilaria.eight.entity.integral;

public class ExHistoryData {
}
