/*
 * An empty class with no members in this package.
 */
package com.brilaria.eight.moudle.product;

public class ProductPlaceholderH {
}
