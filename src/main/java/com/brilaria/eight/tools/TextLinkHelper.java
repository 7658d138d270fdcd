package com.brilaria.eight.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilaria.eight.moudle.outterapp.WebActivity;

/**
 * Clickable links inside a text view. A text resource marks its links as HTML anchors
 * (<a>..</a> or <a href="..">..</a>); the n-th anchor opens the n-th url the caller passes (or its
 * own href when there is no such url) in WebActivity (an in-app link through DeepLinkRouter),
 * titled by the given title or, for the
 * documents marker PDF_TITLES, by the link text. A text without anchors gets the first
 * occurrence of the title as its one link.
 */
public class TextLinkHelper {

    /** Title marker: each document is titled by its own link text. */
    public static final String PDF_TITLES = "pdf_pdf_pdf";

    /** Server text with HTML links: each link opens in WebActivity. */
    public static void setLinkText(TextView tv, String content) {
        setLinkText(tv, content, 0, null);
    }

    /**
     * Server text with HTML links in the given colour (0 keeps the theme's link colour). The
     * callback gets each click first (what = link index, obj = url); false lets WebActivity open.
     */
    public static void setLinkText(TextView tv, String content, int colorRes, Handler.Callback callback) {
        if (tv == null) {
            return;
        }
        if (content == null) {
            tv.setText("");
            return;
        }
        apply(tv, Html.fromHtml(content), colorRes, null, callback, null);
    }

    public static void setLinkText(TextView tv, int textRes, int colorRes, String title, String... urls) {
        setupLink(tv, textRes, colorRes, title, null, urls);
    }

    public static void setLinkText(TextView tv, int textRes, int colorRes, String title,
                                   Handler.Callback callback, String... urls) {
        setupLink(tv, textRes, colorRes, title, callback, urls);
    }

    /** The same for a text given as it is (HTML) instead of a resource. */
    public static void setLinkText(TextView tv, String text, int colorRes, String title,
                                   Handler.Callback callback, String... urls) {
        if (tv == null) {
            return;
        }
        apply(tv, Html.fromHtml(text == null ? "" : text), colorRes, title, callback, urls);
    }

    public static void setupLink(TextView tv, int textRes, int colorRes, String title, String... urls) {
        setupLink(tv, textRes, colorRes, title, null, urls);
    }

    public static void setupLink(TextView tv, int textRes, int colorRes, String title,
                                 Handler.Callback callback, String... urls) {
        if (tv == null) {
            return;
        }
        String text = tv.getContext().getString(textRes);
        apply(tv, Html.fromHtml(text), colorRes, title, callback, urls);
    }

    /** Shows the text with the first occurrence of part in the given colour value. */
    public static void highlight(TextView tv, String text, String part, int color) {
        if (tv == null || text == null) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start = part == null || part.length() == 0 ? -1 : text.indexOf(part);
        if (start >= 0) {
            sb.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(sb);
    }

    private static void apply(TextView tv, Spanned spanned, int colorRes, String title,
                              Handler.Callback callback, String[] urls) {
        Context context = tv.getContext();
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);
        URLSpan[] anchors = sb.getSpans(0, sb.length(), URLSpan.class);
        // Anchors in text order.
        java.util.Arrays.sort(anchors, (a, b) -> sb.getSpanStart(a) - sb.getSpanStart(b));
        Integer color = colorRes == 0 ? null : ContextCompat.getColor(context, colorRes);
        for (int i = 0; i < anchors.length; i++) {
            URLSpan anchor = anchors[i];
            int start = sb.getSpanStart(anchor);
            int end = sb.getSpanEnd(anchor);
            String url = urls != null && i < urls.length && urls[i] != null ? urls[i] : anchor.getURL();
            String linkText = sb.subSequence(start, end).toString();
            String pageTitle = title == null || PDF_TITLES.equals(title) ? linkText : title;
            sb.removeSpan(anchor);
            sb.setSpan(new LinkSpan(i, url, pageTitle, color, callback), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A text without anchors links the first occurrence of the title to the first url.
        if (anchors.length == 0 && title != null && !PDF_TITLES.equals(title) && urls != null
                && urls.length > 0 && urls[0] != null) {
            int start = sb.toString().indexOf(title);
            if (start >= 0) {
                sb.setSpan(new LinkSpan(0, urls[0], title, color, callback), start, start + title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(sb);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    private static class LinkSpan extends ClickableSpan {
        private final int index;
        private final String url;
        private final String title;
        private final Integer color;
        private final Handler.Callback callback;

        LinkSpan(int index, String url, String title, Integer color, Handler.Callback callback) {
            this.index = index;
            this.url = url;
            this.title = title;
            this.color = color;
            this.callback = callback;
        }

        @Override
        public void onClick(View widget) {
            if (callback != null) {
                Message msg = Message.obtain();
                msg.what = index;
                msg.obj = url;
                if (callback.handleMessage(msg)) {
                    return;
                }
            }
            if (url == null || url.length() == 0) {
                return;
            }
            // Web pages open in WebActivity; in-app links (bkfxgo://...) go to their screens.
            if (url.startsWith("http")) {
                WebActivity.start(widget.getContext(), title, url);
            } else {
                DeepLinkRouter.openUrlOrScheme(widget.getContext(), url, title);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (color != null) {
                ds.setColor(color);
            }
            ds.setUnderlineText(false);
        }
    }
}
