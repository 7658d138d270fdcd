package com.brilaria.eight.moudle.group;

/**
 * Posted after a group post was published.
 */
public class PostSucEvent {
}
