package com.brilaria.eight.entity.home;

public class HomeRankRule {
}
