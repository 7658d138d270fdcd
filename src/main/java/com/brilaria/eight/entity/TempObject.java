/*
 * Empty serializable type with no fields or methods.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class TempObject implements Serializable{
}
