/*
 * Declares an empty class with no fields or behavior.
 */
package com.brilaria.eight.moudle.trade.vm

class FloatingEvent()
