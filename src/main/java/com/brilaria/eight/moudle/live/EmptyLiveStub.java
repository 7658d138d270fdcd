package com.brilaria.eight.moudle.live;

public class EmptyLiveStub {
}
