/*
 * Wraps a single String in a public field that holders can reassign.
 */
package com.brilaria.eight.moudle.group;

public class StringHolder {
   public String value;

   public StringHolder(String value) {
      this.value = value;
   }
}
