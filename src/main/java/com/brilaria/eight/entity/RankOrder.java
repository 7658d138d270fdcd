package com.brilaria.eight.entity;

public class RankOrder {
}
