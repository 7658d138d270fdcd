package com.brilaria.eight.entity.entrust;

public class EntrustObj {
}
