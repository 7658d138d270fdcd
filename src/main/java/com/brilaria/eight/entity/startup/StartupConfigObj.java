package com.brilaria.eight.entity.startup;

public class StartupConfigObj {
}
