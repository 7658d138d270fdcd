/*
 * Stand-in part of the maker's private library module com.common.lib (no artifact): a view of the Tint*
 * family, which ThemeUtils.refreshUI tells to draw itself again after the theme's switch color changed.
 */
package com.common.lib.tint;

public interface Tintable {

    void tint();
}
