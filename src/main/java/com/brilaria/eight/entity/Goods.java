package com.brilaria.eight.entity;

public class Goods {
}
