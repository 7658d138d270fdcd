package com.brilaria.eight.net.netmonitor

/**
 * 网络发生改变
 */
class NetworkChangeEvent
