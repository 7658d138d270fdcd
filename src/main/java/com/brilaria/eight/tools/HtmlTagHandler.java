package com.brilaria.eight.tools;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

/**
 * Tags that Html.fromHtml leaves out: del/s/strike become struck-through text; span and myspan
 * styles go to SpanStyleTagHandler.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private final SpanStyleTagHandler styleHandler = new SpanStyleTagHandler();
    private int strikeStart = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String t = tag.toLowerCase();
        if ("del".equals(t) || "s".equals(t) || "strike".equals(t)) {
            if (opening) {
                strikeStart = output.length();
            } else if (strikeStart >= 0 && strikeStart < output.length()) {
                output.setSpan(new StrikethroughSpan(), strikeStart, output.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strikeStart = -1;
            }
            return;
        }
        styleHandler.handleTag(opening, tag, output, xmlReader);
    }
}
