/*
 * Converts between a stored post markup and styled Android text. On the display side,
 * setMentionText parses " &@name& " mention markers, where "&&" escapes a literal ampersand. It
 * strips the markers, colours the mentions with HighlightSpan and, when a topic list is given,
 * turns "#topic#" runs into MentionSpan links whose presses SpanTouchListener handles. On the
 * editing side, applyTagSpan and applyColorSpan put ReplacementSpans on an Editable, and
 * serializeSpans writes tagged text back in the same markup. collectTagIds and buildMentionIds
 * build comma-separated id lists from the editor and the text. getLevelIcon maps user levels to
 * drawables through a static table.
 */
package com.brilaria.eight.moudle.group.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DebugLog;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.group.activity.TopicByListAct;
import com.brilaria.eight.moudle.group.entity.ProductItem;
import com.brilaria.eight.moudle.group.entity.MentionUser;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupRichText {

    private static String logTag = "i";
    /**
     * This character is repeated until it no longer occurs in the text, so it can temporarily
     * stand for each escaped "&&" without clashing with real content.
     */
    private final static String starPlaceholder = "☆";

    /**
     * The pattern is a space, "&@", one or more characters other than '&', then "& ". A literal
     * '&' inside a name would end the match early, which is why "&&" is hidden before matching.
     */
    private static final String mentionPattern = " &@[^&]+& ";
    private static final String topicPattern = "#[^#]+#";

    public static void setMentionText(TextView textView, String text, List<ProductItem> topics) {
        if (StringUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        // 找字符串中不重复的替换符号
        String starPlace = starPlaceholder;
        while (text.contains(starPlace)) {
            starPlace = starPlace + starPlaceholder;
        }
        // 替换文本中的连续两个&& 为一个替换符号
        text = text.replace("&&", starPlace);

        Matcher matcher = Pattern.compile(mentionPattern).matcher(text);
        List<MentionUser> mentions = new ArrayList<>();
        int start = 0;

        // 先找出所有用户
        String showText = "";
        while (matcher.find()) {
            // 拼接当前用户前的文案
            if (start != matcher.start()) {
                // Offsets stored in MentionUser are positions in showText, and they are applied
                // unchanged to the string that replaceEmoticons returns.
                showText += text.substring(start, matcher.start()).replace(starPlace, "&");
            }
            // The +2 and -2 skip the leading " &" and the trailing "& ". The '@' stays in the
            // displayed mention, while substring(1) removes it from the nickname.
            String mention = text.substring(matcher.start() + 2, matcher.end() - 2).replace(starPlace, "&");
            MentionUser userInfo = new MentionUser();
            mentions.add(userInfo);
            userInfo.setNickname(mention.substring(1));
            // 拼接用户名，并记录其起止位置
            userInfo.setStart(showText.length());
            showText += mention;
            userInfo.setEnd(showText.length());
            start = matcher.end();
        }

        // 拼接最后用户后的文案
        if (start != text.length()) {
            showText += text.substring(start).replace(starPlace, "&");
        }

        // 替换表情
        SpannableString spannableString = MoonUtil.replaceEmoticons(textView.getContext(), showText + " ", 0.6f, 0);
        // 给用户标蓝
        int color = textView.getContext().getResources().getColor(R.color.darkSkyBlue);
        for (MentionUser mention : mentions) {
            spannableString.setSpan(
                    new HighlightSpan(color, mention),
                    mention.getStart(), mention.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // 给话题添加点击
        if (topics != null && topics.size() > 0) {
            // The touch listener and topic spans are added only when a non-empty topic list is
            // passed. Otherwise "#...#" stays plain text.
            textView.setOnTouchListener(new SpanTouchListener());

            int color2 = textView.getContext().getResources().getColor(R.color.macaroniAndCheese);
            // Topics are matched in showText, after the mention markers are gone, so their offsets
            // line up with the spannable. The span covers both '#' characters, but the topic name
            // excludes them.
            Matcher matcherTopic = Pattern.compile(topicPattern).matcher(showText);
            while (matcherTopic.find()) {
                String topic = showText.substring(matcherTopic.start() + 1, matcherTopic.end() - 1);
                spannableString.setSpan(
                        new MentionSpan(color2, topic, topics),
                        matcherTopic.start(), matcherTopic.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        textView.setText(spannableString);
    }

    // 同上，clickable 控制话题是否可跳转
    public static void setMentionText(TextView textView, String text, List<ProductItem> topics, boolean clickable) {
        if (StringUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        String starPlace = starPlaceholder;
        while (text.contains(starPlace)) {
            starPlace = starPlace + starPlaceholder;
        }
        text = text.replace("&&", starPlace);

        Matcher matcher = Pattern.compile(mentionPattern).matcher(text);
        List<MentionUser> mentions = new ArrayList<>();
        int start = 0;

        String showText = "";
        while (matcher.find()) {
            if (start != matcher.start()) {
                showText += text.substring(start, matcher.start()).replace(starPlace, "&");
            }
            String mention = text.substring(matcher.start() + 2, matcher.end() - 2).replace(starPlace, "&");
            MentionUser userInfo = new MentionUser();
            mentions.add(userInfo);
            userInfo.setNickname(mention.substring(1));
            userInfo.setStart(showText.length());
            showText += mention;
            userInfo.setEnd(showText.length());
            start = matcher.end();
        }

        if (start != text.length()) {
            showText += text.substring(start).replace(starPlace, "&");
        }

        SpannableString spannableString = MoonUtil.replaceEmoticons(textView.getContext(), showText + " ", 0.6f, 0);
        int color = textView.getContext().getResources().getColor(R.color.darkSkyBlue);
        for (MentionUser mention : mentions) {
            spannableString.setSpan(
                    new HighlightSpan(color, mention),
                    mention.getStart(), mention.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        if (topics != null && topics.size() > 0) {
            textView.setOnTouchListener(new SpanTouchListener());

            int color2 = textView.getContext().getResources().getColor(R.color.macaroniAndCheese);
            Matcher matcherTopic = Pattern.compile(topicPattern).matcher(showText);
            while (matcherTopic.find()) {
                String topic = showText.substring(matcherTopic.start() + 1, matcherTopic.end() - 1);
                spannableString.setSpan(
                        new MentionSpan(color2, topic, topics, clickable),
                        matcherTopic.start(), matcherTopic.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }
        textView.setText(spannableString);
    }


    /**
     * Handles topic presses directly on the view. A down over a MentionSpan shades it and claims
     * the gesture. An up clears all shading and clicks the span under the finger. A cancel only
     * clears the shading.
     */
    public static class SpanTouchListener implements View.OnTouchListener {
        private static Field longPressField;

        static {
            // The private View field is looked up by reflection once, when the class loads. If the
            // lookup throws, the stack trace is printed and the field stays null.
            try {
                longPressField = View.class.getDeclaredField("mHasPerformedLongPress");
                longPressField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Screen coordinates of the latest event, updated on every call, including calls that
         * return false below.
         */
        public int rawX, rawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();

            TextView tv = (TextView) v;
            CharSequence text = tv.getText();

            boolean sequenceIsSpanned = (text instanceof SpannedString);
            boolean sequenceIsSpannable = (text instanceof SpannableString);

            // Text of any other CharSequence type returns false, so the view handles the touch in
            // its usual way.
            if (!(sequenceIsSpanned || sequenceIsSpannable)) {
                return false;
            }

            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                    MentionSpan mentionSpans[] = null;
                    if (sequenceIsSpanned) {
                        mentionSpans = ((SpannedString) text).getSpans(0, text.length(), MentionSpan.class);
                    } else {
                        mentionSpans = ((SpannableString) text).getSpans(0, text.length(), MentionSpan.class);
                    }
                    for (MentionSpan s : mentionSpans) {
                        s.bgColor = v.getContext().getResources().getColor(R.color.white);
                    }
                    v.invalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Converts touch coordinates to a character offset: padding is removed and
                    // scroll is added before asking the layout. For example, x=50 with total left
                    // padding 10 and scrollX 0 gives layout x 40.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= tv.getTotalPaddingLeft();
                    y -= tv.getTotalPaddingTop();

                    x += tv.getScrollX();
                    y += tv.getScrollY();

                    Layout layout = tv.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    MentionSpan[] mentionSpans1 = new MentionSpan[0];
                    if (sequenceIsSpanned) {
                        mentionSpans1 = ((SpannedString) text).getSpans(off, off, MentionSpan.class);
                    } else {
                        mentionSpans1 = ((SpannableString) text).getSpans(off, off, MentionSpan.class);
                    }

                    // Returning true on down is what makes the view deliver the later up event to
                    // this listener. Returning false when no topic is hit leaves the gesture to
                    // the view.
                    if (action == MotionEvent.ACTION_DOWN) {
                        if (mentionSpans1.length != 0) {
                            mentionSpans1[0].bgColor = v.getContext().getResources().getColor(R.color.whiteSix);
                            v.invalidate();
                            return true;
                        }
                        return false;
                    } else {
                        // The click goes to the span under the finger at release, which need not
                        // be the span that was shaded on down.
                        MentionSpan[] mentionSpans2 = null;
                        if (sequenceIsSpanned) {
                            mentionSpans2 = ((SpannedString) text).getSpans(0, text.length(), MentionSpan.class);
                        } else {
                            mentionSpans2 = ((SpannableString) text).getSpans(0, text.length(), MentionSpan.class);
                        }

                        for (MentionSpan s : mentionSpans2) {
                            s.bgColor = v.getContext().getResources().getColor(R.color.white);
                        }
                        v.invalidate();
                        if (mentionSpans1.length != 0) {
                            mentionSpans1[0].onClick(tv);
                            return true;
                        } else {
                            return false;
                        }
                    }
            }

            // Other actions, such as ACTION_MOVE, are not consumed.
            return false;
        }
    }

    /**
     * Key of the official badge in levelIcons, alongside levels 1 to 7.
     */
    public final static int officialLevelId = 10086;

    private static SparseArray<Integer> levelIcons = new SparseArray<>();

    static {
        levelIcons.put(1, R.drawable.group_ic_level1);
        levelIcons.put(2, R.drawable.group_ic_level2);
        levelIcons.put(3, R.drawable.group_ic_level3);
        levelIcons.put(4, R.drawable.group_ic_level4);
        levelIcons.put(5, R.drawable.group_ic_level5);
        levelIcons.put(6, R.drawable.group_ic_level6);
        levelIcons.put(7, R.drawable.group_ic_level7);
        levelIcons.put(officialLevelId, R.drawable.group_ic_level_official);
    }

    /**
     * Any level not in the table, such as 0 or 8, returns 0, which is not a valid resource id.
     */
    public static int getLevelIcon(int level) {
        Integer i = levelIcons.get(level);
        if (i == null) {
            return 0;
        }
        return i;
    }

    /**
     * Joins the user id of every TagSpan in the order getSpans returns them, without sorting or
     * removing duplicates. Ids 7 and 9 give "7,9", and an editor without tags gives "".
     */
    public static String collectTagIds(EditText editText) {

        TagSpan[] tagSpans = editText.getText().getSpans(0, editText.getText().length(), TagSpan.class);
        String ids = "";
        if (tagSpans != null && tagSpans.length > 0) {
            for (TagSpan span : tagSpans) {
                ids += span.range.getUserId() + ",";
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }


    /**
     * Inverse of the parsing in setMentionText: each & becomes &&, and each tag becomes " &" + its
     * text + "& ". Tags are taken in order of their current positions in the text and are
     * assumed not to overlap. Otherwise substring throws or cuts the wrong characters.
     */
    public static String serializeSpans(EditText editText) {
        final Spanned s = editText.getText();
        int length = editText.getText().length();
        TagSpan[] tagSpans = s.getSpans(0, length, TagSpan.class);
        // Tags are sorted by their current start so the text between them is copied in reading
        // order.
        Arrays.sort(tagSpans, new Comparator<TagSpan>() {
            @Override
            public int compare(TagSpan a, TagSpan b) {
                return s.getSpanStart(a) - s.getSpanStart(b);
            }
        });
        String text = editText.getText().toString();
        String chatText = "";
        int start = 0;
        if (tagSpans != null && tagSpans.length > 0) {
            for (TagSpan span : tagSpans) {
                if (start != s.getSpanStart(span)) {
                    chatText += text.substring(start, s.getSpanStart(span)).replace("&", "&&");
                }
                // The tag text is the snapshot taken when the tag was applied. For example, "hi
                // @bob!" with a tag over "@bob" gives "hi  &@bob& !", which setMentionText turns
                // back into "hi @bob!".
                chatText += " &" + span.text.replace("&", "&&") + "& ";
                start = s.getSpanEnd(span);
            }
        }
        if (start != text.length()) {
            chatText += text.substring(start).replace("&", "&&");
        }
        return chatText;
    }

    /**
     * For each "#name#" in the text, the code of the first topic with that exact name is appended,
     * and unknown names are skipped. "#A# and #B#" with only A listed as code "a1" gives "a1", and
     * a repeated topic repeats its code.
     */
    public static String buildMentionIds(String text, List<ProductItem> topics) {

        String ids = "";

        if (topics != null && topics.size() > 0) {
            Matcher matcherTopic = Pattern.compile(topicPattern).matcher(text);
            while (matcherTopic.find()) {
                String topic = text.substring(matcherTopic.start() + 1, matcherTopic.end() - 1);

                for (ProductItem topicItem : topics) {
                    if (topic.equals(topicItem.getName())) {
                        ids += topicItem.getCode() + ",";
                        break;
                    }
                }
            }
        }

        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }


    /**
     * pos+length must lie within s. The MentionUser is updated to that range, and the span keeps
     * the covered text as its drawing width source. Exclusive-exclusive flags keep text typed at
     * either edge outside the tag.
     */
    public static void applyTagSpan(Context context,
                                    Editable s,
                                    int pos,
                                    int length,
                                    MentionUser mention) {
        String text = s.subSequence(pos, pos + length).toString();
        int color = context.getResources().getColor(R.color.darkSkyBlue);
        mention.setStart(pos);
        mention.setEnd(pos + length);
        s.setSpan(
                new TagSpan(text, color, mention),
                pos, pos + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Colours a range like applyTagSpan but attaches no user. Because this is a plain
     * ColoredTextSpan rather than a TagSpan, collectTagIds and serializeSpans do not see it.
     */
    public static void applyColorSpan(Context context, Editable s, int pos, int length) {
        String text = s.subSequence(pos, pos + length).toString();
        int color = context.getResources().getColor(R.color.macaroniAndCheese);
        s.setSpan(
                new ColoredTextSpan(text, color),
                pos, pos + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Exists only to carry the MentionUser, so the editor's tags can be found by type, separately
     * from plain coloured spans.
     */
    private static class TagSpan extends ColoredTextSpan {
        MentionUser range;

        public TagSpan(String text, int color, MentionUser range) {
            super(text, color);
            this.range = range;
        }
    }

    /**
     * Click does nothing. Overriding updateDrawState without calling super drops ClickableSpan's
     * default underline and link colour, so only the text colour changes.
     */
    private static class HighlightSpan extends ClickableSpan {
        private int textColor = 0;
        private MentionUser range;

        public HighlightSpan(int textColor, MentionUser range) {
            this.textColor = textColor;
            this.range = range;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
        }
    }

    /**
     * Draws the covered characters in a fixed colour. Its width comes from the ink bounds of the
     * stored text, not from the range passed in, and fm is left untouched, so line metrics come
     * from the paint.
     */
    private static class ColoredTextSpan extends ReplacementSpan {
        String text;
        int color;

        public ColoredTextSpan(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setColor(color);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Rect bounds = new Rect();
            paint.getTextBounds(this.text, 0, this.text.length(), bounds);
            return bounds.width();
        }
    }


    /**
     * Topic link. member is the topic matched by name or code. bgColor starts at 0, which is
     * transparent, and is changed by SpanTouchListener for press feedback that updateDrawState
     * paints.
     */
    private static class MentionSpan extends ClickableSpan {

        private int textColor = 0;
        private int bgColor;
        private boolean clickable = true;
        private ProductItem member;
        private String topicName;
        private List<ProductItem> topics;

        public MentionSpan(int color, String topicName, List<ProductItem> topics) {
            this.textColor = color;
            this.topicName = topicName;

            // The loop does not stop at a match, so when several topics match, the last one wins.
            for (ProductItem groupMember : topics) {
                if (topicName.equals(groupMember.getName()) ||
                        topicName.equals(groupMember.getCode())) {
                    member = groupMember;
                }
            }
        }

        public MentionSpan(int color, String topicName, List<ProductItem> topics, boolean clickable) {
            this.textColor = color;
            this.topicName = topicName;
            this.topics = topics;
            this.clickable = clickable;

            for (ProductItem groupMember : topics) {
                if (topicName.equals(groupMember.getName()) ||
                        topicName.equals(groupMember.getCode())) {
                    member = groupMember;
                }
            }
        }

        public MentionSpan(int color, ProductItem groupMember) {
            textColor = color;
            member = groupMember;
        }

        @Override
        public void onClick(View widget) {
            // The analytics event is logged on every click, before deciding where to go.
            EventTracker.logAnalyticsEvent(widget.getContext(), "market_list_group");
            if (member != null) {
                ProductActivity.start(widget.getContext(), member.getExcode(), member.getCode());
            } else {
                DebugLog.error(logTag, "=Topic=" + topicName);
                if (clickable) {
                    // Unmatched topic names longer than 30 characters open nothing.
                    if (topicName.length() <= 30) {
                        TopicByListAct.start(widget.getContext(), topics, topicName);
                    }
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.bgColor = bgColor;
        }

    }

    /**
     * Movement-method form of the same topic handling. A down selects the text of the MentionSpan
     * under the finger, an up clicks it, and a touch elsewhere clears the selection. It returns
     * false when no span is hit.
     */
    private static class SpanMovementMethod extends BaseMovementMethod {
        private static SpanMovementMethod instance;

        /**
         * Created lazily on first request and then shared by every caller.
         */
        public static SpanMovementMethod getInstance() {
            if (instance == null) {
                instance = new SpanMovementMethod();
            }
            return instance;
        }

        @Override
        public void initialize(TextView view, Spannable text) {
            // Instead of the default initialisation, it only clears any existing selection.
            Selection.removeSelection(text);
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] spans = buffer.getSpans(off, off, MentionSpan.class);

                if (spans.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(spans[0]),
                                buffer.getSpanEnd(spans[0])
                        );
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
            return false;
        }
    }
}
