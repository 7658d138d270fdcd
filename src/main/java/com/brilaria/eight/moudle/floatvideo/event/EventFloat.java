package com.brilaria.eight.moudle.floatvideo.event;

public class EventFloat {
}
