package com.brilaria.eight.moudle.ping.entity;

public class PingCommand {
}
