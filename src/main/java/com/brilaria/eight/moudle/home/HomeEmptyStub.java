/*
 * An empty class with no fields or methods; its type is all it carries.
 */
package com.brilaria.eight.moudle.home;

public class HomeEmptyStub {



}
