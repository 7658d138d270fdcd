package com.brilaria.eight.entity.trude;

public class UserInfo {
}
