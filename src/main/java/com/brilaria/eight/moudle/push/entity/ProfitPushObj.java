package com.brilaria.eight.moudle.push.entity;

public class ProfitPushObj {
}
