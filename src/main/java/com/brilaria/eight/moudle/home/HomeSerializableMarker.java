/*
 * An empty Serializable class with no fields, so only its type is written.
 */
package com.brilaria.eight.moudle.home;

import java.io.Serializable;

public class HomeSerializableMarker implements Serializable {
}
