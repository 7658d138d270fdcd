package com.brilaria.eight.config;

public class ConfigManager {
}
