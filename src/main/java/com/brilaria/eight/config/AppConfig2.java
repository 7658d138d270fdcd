package com.brilaria.eight.config;

public class AppConfig2 {
}
