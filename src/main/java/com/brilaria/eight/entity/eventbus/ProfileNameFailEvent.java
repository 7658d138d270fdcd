package com.brilaria.eight.entity.eventbus;

public class ProfileNameFailEvent {
}
