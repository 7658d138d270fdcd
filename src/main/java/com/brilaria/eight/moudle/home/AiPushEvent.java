package com.brilaria.eight.moudle.home;

public class AiPushEvent {
}
