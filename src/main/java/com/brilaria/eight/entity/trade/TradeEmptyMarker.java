/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilaria.eight.entity.trade;

public final class TradeEmptyMarker {
}
