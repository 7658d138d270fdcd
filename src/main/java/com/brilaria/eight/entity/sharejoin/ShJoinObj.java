package com.brilaria.eight.entity.sharejoin;

public class ShJoinObj {
}
