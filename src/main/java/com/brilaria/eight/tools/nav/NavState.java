package com.brilaria.eight.tools.nav;

public class NavState {
}
