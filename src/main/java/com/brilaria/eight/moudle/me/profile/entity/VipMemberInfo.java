package com.brilaria.eight.moudle.me.profile.entity;

public class VipMemberInfo {
}
