package com.brilaria.eight.moudle.home.entity;

public class HomeLastNewObj {
}
