/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.EmojiManager from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): the emoji that the picker offers: plain Unicode emoji,
 * so that text needs no image replacement.
 */
package com.netease.nim.uikit.business.session.emoji;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EmojiManager {

    /** The key the delete button of the picker sends. */
    public static final String DELETE_KEY = "/DEL";

    private static final List<String> EMOJI = Collections.unmodifiableList(Arrays.asList(
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
            "\uD83D\uDE10", "\uD83D\uDE14", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE22", "\uD83D\uDE2D",
            "\uD83D\uDE31", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F",
            "\uD83D\uDCAA", "\uD83C\uDF89", "\uD83D\uDD25", "\uD83D\uDCB0", "\uD83D\uDCC8", "\uD83D\uDCC9",
            "\u2764\uFE0F", "\uD83C\uDF39"));

    private EmojiManager() {
    }

    public static List<String> getDisplayEmoji() {
        return EMOJI;
    }
}
