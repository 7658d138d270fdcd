package com.brilaria.eight.moudle.live;

/** Posted on the event bus when a live push arrives, so that live screens can react. */
public class LivePushEvent {
}
