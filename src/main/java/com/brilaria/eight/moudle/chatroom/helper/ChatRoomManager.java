package com.brilaria.eight.moudle.chatroom.helper;

public class ChatRoomManager {
}
