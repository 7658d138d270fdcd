package com.brilaria.eight.moudle.ping.oss;

public class OssPingHelper {
}
