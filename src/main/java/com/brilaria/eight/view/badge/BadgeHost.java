package com.brilaria.eight.view.badge;

public interface BadgeHost {
}
