/*
 * Empty type with a no-argument constructor; it holds no data.
 */
package com.brilaria.eight.entity.eventbus;

public class EventMoreForexRefresh {
    public EventMoreForexRefresh(){

    }
}
