package com.brilaria.eight.tools;

public class SkinViewInflater {
}
