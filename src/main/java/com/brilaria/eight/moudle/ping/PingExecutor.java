package com.brilaria.eight.moudle.ping;

public class PingExecutor {
}
