package com.brilaria.eight.entity.messagecenter;

public class MessageData {
}
