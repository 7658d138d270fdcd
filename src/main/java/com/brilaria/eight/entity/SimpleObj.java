/*
 * Pairs an id with text that is parsed as HTML when it is set, and implements BaseObj's getId and
 * getText.
 */
package com.brilaria.eight.entity;

import android.text.Html;

public class SimpleObj extends BaseObj {

    private long id;

    private CharSequence text;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setText(String text) {
        // Html.fromHtml turns markup into styled text, so "<b>x</b>" is stored as a bold "x".
        this.text = Html.fromHtml(text);
    }

    @Override
    public String toString() {
        // text is null until setText has been called, so setText must come first.
        return text.toString();
    }

}
