package com.brilaria.eight.dao;

public class RedPacketReadStore {
}
