/*
 * Declares an empty type whose instances carry no data beyond their class.
 */
package com.brilaria.eight.entity.eventbus;

public class EntrustUpdateEvent {
}
