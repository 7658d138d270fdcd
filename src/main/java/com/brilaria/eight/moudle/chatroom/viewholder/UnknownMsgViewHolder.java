/*
 * Placeholder row for chat-room messages of an unrecognized type; it inflates a fixed layout and
 * binds no message data, so refresh does nothing beyond the empty bind.
 */
package com.brilaria.eight.moudle.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.rynat.xtrend.R;

/**
 * 未知消息
 */
public class UnknownMsgViewHolder extends MsgViewHolderText {

    public UnknownMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.fz_chat_item_unkow;
    }

    @Override
    public void bindContentView() {

    }

    @Override
    protected void refresh() {
        bindContentView();
    }
}
