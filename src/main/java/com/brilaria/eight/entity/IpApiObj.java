package com.brilaria.eight.entity;

public class IpApiObj {
}
