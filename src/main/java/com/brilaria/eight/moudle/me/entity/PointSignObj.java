package com.brilaria.eight.moudle.me.entity;

public class PointSignObj {
}
