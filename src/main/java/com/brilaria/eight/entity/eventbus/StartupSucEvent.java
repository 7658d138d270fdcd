/*
 * Declares no fields; its only member is an empty constructor.
 */
package com.brilaria.eight.entity.eventbus;

public class StartupSucEvent {
    public StartupSucEvent(){

    }
}
