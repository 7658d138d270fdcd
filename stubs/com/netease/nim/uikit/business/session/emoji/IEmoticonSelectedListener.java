/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener from the NetEase NIM UIKit
 * (a source-only library, not served; a small working replacement): hears which emoji or sticker was picked
 * ("/DEL" is the delete key).
 */
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
