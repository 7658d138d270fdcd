/*
 * Carries a single long id, public and zero until assigned.
 */
package com.brilaria.eight.entity.eventbus;

public class CopyOrderSucEvent {
    public long id;
}
