package com.brilaria.eight.moudle.novice.entity;

import java.io.Serializable;

/**
 * Progress of the novice achievements.
 */
public class NoviceProgress implements Serializable {
}
