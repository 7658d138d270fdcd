package com.brilaria.eight.service;

public class ArithUtils {
}
