package com.brilaria.eight.moudle.friends.entity;

public class InviteShare {
}
