/*
 * Empty type with only a no-argument constructor and no fields.
 */
package com.brilaria.eight.entity.eventbus;

public class LoginNIMEvent {
    public LoginNIMEvent(){

    }
}
