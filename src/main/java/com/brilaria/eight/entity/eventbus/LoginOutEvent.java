/*
 * Stateless type: one empty constructor, no fields, nothing to read.
 */
package com.brilaria.eight.entity.eventbus;

public class LoginOutEvent {
    public LoginOutEvent(){

    }
}
