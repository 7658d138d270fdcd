/*
 * Turns inline style attributes on span and myspan tags into Android text spans while
 * Html.fromHtml builds an Editable. On an opening tag, handleTag copies the tag's attributes out
 * of the XMLReader into the shared attributes map and records the current output length. On the
 * closing tag it takes the new length as the end, parses the style attribute into name/value
 * pairs, attaches spans over the text added in between, and clears the map. A span tag gets only a
 * text color; a myspan tag can also get a size and bold.
 */
package com.brilaria.eight.tools;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.XMLReader;

public class SpanStyleTagHandler implements Html.TagHandler {
    /**
     * Attribute names mapped to values for the tag that is currently open; captureAttributes fills
     * it at an opening tag and handleTag empties it at the matching closing tag.
     */
    final HashMap<String, String> attributes = new HashMap<String, String>();

    /**
     * Output offsets that bound the styled text. Only one start is kept, so with nested tags each
     * opening tag replaces the start recorded by the outer one.
     */
    private int spanStart;
    private int spanEnd;

    /**
     * Parses a CSS-like style string but applies only its color. For "color: #ff0000; font-size:
     * 14px" the split on ';' gives "color: #ff0000" and " font-size: 14px", and each piece is
     * split on ':' and trimmed to the keys color and font-size. A piece such as "a:b:c", which
     * does not split into exactly two parts, is dropped, and a repeated key overwrites the earlier
     * value.
     */
    private void applyColorSpan(int startSpan, int endSpan, Editable text, String style) {
        String[] styleList = style.split(";");
        Map<String, String> styleValuesMap = new HashMap<String, String>();
        if (styleList != null) {
            for (String styleATTR : styleList) {
                String[] styleATTRValue = styleATTR.split(":");
                if (styleATTRValue != null) {
                    if (styleATTRValue.length == 2)
                        styleValuesMap.put(styleATTRValue[0].trim(), styleATTRValue[1].trim());
                }
            }
        }
        String colorString = styleValuesMap.get("color");
        String fontString = styleValuesMap.get("font-size");
        if (!TextUtils.isEmpty(fontString)) {
            String fontValue = fontString.split("px")[0];
        }
        if (!TextUtils.isEmpty(colorString)) {
            int colorId = 0;
            // A value starting with '@' names a color resource in the android package, so
            // "@holo_red_dark" looks up holo_red_dark in the system resources; an id of 0 means
            // there is no such resource, and no span is set.
            if (colorString.startsWith("@")) {
                Resources res = Resources.getSystem();
                String name = colorString.substring(1);
                colorId = res.getIdentifier(name, "color", "android");
                if (colorId != 0) {
                    text.setSpan(new ForegroundColorSpan(res.getColor(colorId)), startSpan, endSpan,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Any other value goes to Color.parseColor, which accepts forms such as "#RRGGBB",
                // "#AARRGGBB" and some color names; anything else throws, the exception is
                // printed, and the text stays unstyled.
                try {
                    colorId = Color.parseColor(colorString);
                    text.setSpan(new ForegroundColorSpan(colorId), startSpan, endSpan,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Uses the same style parsing as applyColorSpan, then applies font size, bold and color, in
     * that order, all over the same range.
     */
    private void applyTextStyleSpans(int startSpan, int endSpan, Editable text, String style) {
        String[] styleList = style.split(";");
        Map<String, String> styleValuesMap = new HashMap<String, String>();
        if (styleList != null) {
            for (String styleATTR : styleList) {
                String[] styleATTRValue = styleATTR.split(":");
                if (styleATTRValue != null) {
                    if (styleATTRValue.length == 2)
                        styleValuesMap.put(styleATTRValue[0].trim(), styleATTRValue[1].trim());
                }
            }
        }
        String colorString = styleValuesMap.get("color");
        String fontString = styleValuesMap.get("font-size");
        String styleString = styleValuesMap.get("font-weight");
        if (!TextUtils.isEmpty(fontString)) {
            try {
                // The unit is found by substring, with px checked first. "14px" gives
                // AbsoluteSizeSpan(14, false) in pixels, while "10pt" gives AbsoluteSizeSpan(10,
                // true), which the span treats as density-independent pixels. A fractional value
                // like "14.5px" fails parseInt, so no size span is set, and a value with neither
                // unit is ignored.
                if (fontString.contains("px")) {
                    String fontValue = fontString.split("px")[0];
                    text.setSpan(new AbsoluteSizeSpan(Integer.parseInt(fontValue), false), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (fontString.contains("pt")) {
                    String fontValue = fontString.split("pt")[0];
                    text.setSpan(new AbsoluteSizeSpan(Integer.parseInt(fontValue), true), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only the exact, case-sensitive value "bold" adds a bold StyleSpan; values such as "700"
        // or "Bold" add nothing.
        if (!TextUtils.isEmpty(styleString) && styleString.equals("bold")) {
            try {
                text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Color handling here matches applyColorSpan, covering both '@' resource names and
        // parseable color strings.
        if (!TextUtils.isEmpty(colorString)) {
            int colorId = 0;
            if (colorString.startsWith("@")) {
                Resources res = Resources.getSystem();
                String name = colorString.substring(1);    // remove @ and have a String such as "primary_dark"
                colorId = res.getIdentifier(name, "color", "android");
                if (colorId != 0) {
                    text.setSpan(new ForegroundColorSpan(res.getColor(colorId)), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    colorId = Color.parseColor(colorString);
                    text.setSpan(new ForegroundColorSpan(colorId), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Copies every attribute of the element being opened into the attributes map by reading the
     * reader's private fields theNewElement, theAtts, data and length. It works only with a reader
     * class that has these fields. If any lookup or cast fails, the exception is printed and the
     * map keeps whatever it already held. Entries are added one by one rather than replacing the
     * map, so attributes left from an earlier unclosed tag can remain.
     */
    private void captureAttributes(final XMLReader xmlReader) {
        try {
            // read the parser's internal attribute storage via reflection
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            // With five strings per attribute, attribute 2 has its name at data[11] and its value
            // at data[14].
            for (int i = 0; i < len; i++) {
                // Field 'data' holds five entries per attribute;
                // take the name at offset 1 and the value at offset 4.
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Both tags follow the same open/close sequence; they differ only in which apply method
        // runs at the closing tag.
        if ("span".equals(tag)) {
            if (opening) {
                captureAttributes(xmlReader);
                // The output length here is where the tag's text will begin, because the parser
                // appends the tag's content after this call returns.
                spanStart = output.length();
            } else {
                // At the closing tag the length marks the end, so the range covers exactly the
                // characters appended since the opening tag; an empty tag gives a start equal to
                // the end.
                spanEnd = output.length();
                String style = attributes.get("style");
                if (!TextUtils.isEmpty(style)) {

                    applyColorSpan(spanStart, spanEnd, output, style);
                }
                // Clearing here keeps one tag's style from carrying into the next tag, provided
                // every opening tag is closed.
                attributes.clear();
            }

        } else if ("myspan".equals(tag)) {
            if (opening) {
                captureAttributes(xmlReader);
                spanStart = output.length();
            } else {
                spanEnd = output.length();
                String style = attributes.get("style");
                if (!TextUtils.isEmpty(style)) {
                    applyTextStyleSpans(spanStart, spanEnd, output, style);
                }
                attributes.clear();
            }
        }
    }


}
