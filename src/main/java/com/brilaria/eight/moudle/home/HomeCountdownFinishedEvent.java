/*
 * An empty class with no fields or methods; only its type is carried.
 */
package com.brilaria.eight.moudle.home;

public class HomeCountdownFinishedEvent {

}
