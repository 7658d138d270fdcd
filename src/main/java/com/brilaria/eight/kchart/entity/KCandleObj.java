package com.brilaria.eight.kchart.entity;

public class KCandleObj {
}
