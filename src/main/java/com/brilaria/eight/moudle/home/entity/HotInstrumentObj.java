package com.brilaria.eight.moudle.home.entity;

import trade.AdProductInfo;

/**
 * A hot instrument of the day or week: a row of /today/hot/instrument/list, which HotInstrumentAct
 * reads as the AdProductInfo that it is.
 */
public class HotInstrumentObj extends AdProductInfo {
}
