package com.brilaria.eight.tools.refresh;

public class PeriodicRefresher {
}
