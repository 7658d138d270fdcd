/*
 * Gives each chat room view holder class its own numeric view type, all using the same item
 * layout, and picks a message's view type by looking up the holder class chosen for that message.
 */
package com.brilaria.eight.moudle.chatroom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.chatroom.viewholder.ChatRoomViewHolders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室消息适配器
 */

public class ChatRoomMsgAdapter extends MsgAdapter {
    private Map<Class<? extends MsgViewHolderBase>, Integer> itemTypes = new HashMap<>();

    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<IMMessage> items, Container container) {
        super(recyclerView, items, container);
        // Types start at 1 because the counter is incremented before use, so the third holder
        // class gets type 3.
        int itemType = 0;
        for (Class holder : ChatRoomViewHolders.getViewHolderTypes()) {
            ++itemType;
            this.addItemType(itemType, R.layout.nim_message_item, holder);
            this.itemTypes.put(holder, itemType);
        }

    }

    @Override
    protected int getViewType(IMMessage message) {
        // The class returned for the message must be one registered in the constructor loop;
        // otherwise get returns null and intValue throws.
        return this.itemTypes.get(ChatRoomViewHolders.getViewHolderType(message)).intValue();
    }
}
