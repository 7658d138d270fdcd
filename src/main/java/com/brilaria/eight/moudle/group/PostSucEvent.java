package com.brilaria.eight.moudle.group;

public class PostSucEvent {
}
