package com.brilaria.eight.moudle.push.entity;

public class PushMessage2 {
}
