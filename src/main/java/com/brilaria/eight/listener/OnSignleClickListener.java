package com.brilaria.eight.listener;

public abstract class OnSignleClickListener {
}
