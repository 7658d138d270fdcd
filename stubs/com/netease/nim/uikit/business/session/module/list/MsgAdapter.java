/*
 * Stand-in for com.netease.nim.uikit.business.session.module.list.MsgAdapter from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): the adapter of the messages of a conversation;
 * its first kind (1) shows texts (MsgViewHolderText in a "nim_message_item" row).
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private final Container container;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        Context context = recyclerView.getContext();
        addItemType(1, context.getResources().getIdentifier("nim_message_item", "layout", context.getPackageName()),
                MsgViewHolderText.class);
    }

    public Container getContainer() {
        return container;
    }

    /** The first kind registered; subclasses choose by message. */
    @Override
    protected int getViewType(IMMessage message) {
        return 1;
    }
}
