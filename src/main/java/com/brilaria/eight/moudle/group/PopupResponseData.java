/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.brilaria.eight.moudle.group;

public class PopupResponseData {
}
