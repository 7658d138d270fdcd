/*
 * Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): binds one message row: the row layout
 * (nim_message_item) gets the content layout of the kind (getContentResId) in its "message_item_content"
 * container (or in itself), then inflateContentView and bindContentView run; message, view and context are set
 * for them.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("rawtypes")
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected BaseMultiItemFetchLoadAdapter adapter;
    protected BaseViewHolder holder;
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected ViewGroup contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    private boolean inflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /** The layout of the message content. */
    public abstract int getContentResId();

    /** Finds the views of the content. */
    public abstract void inflateContentView();

    /** Shows the message in the content views. */
    public abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected void onItemClick() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    private int idOf(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.holder = holder;
        this.view = holder.getConvertView();
        this.context = view.getContext();
        this.message = data;
        if (!inflated) {
            inflate();
            inflated = true;
        }
        refresh();
    }

    private void inflate() {
        int containerId = idOf("message_item_content");
        View found = containerId != 0 ? view.findViewById(containerId) : null;
        if (found instanceof ViewGroup) {
            contentContainer = (ViewGroup) found;
        } else if (view instanceof ViewGroup) {
            contentContainer = (ViewGroup) view;
        }
        int layout = getContentResId();
        if (layout != 0 && contentContainer != null) {
            LayoutInflater.from(context).inflate(layout, contentContainer, true);
        }
        int timeId = idOf("message_item_time");
        int nameId = idOf("message_item_nickname");
        View time = timeId != 0 ? view.findViewById(timeId) : null;
        View name = nameId != 0 ? view.findViewById(nameId) : null;
        timeTextView = time instanceof TextView ? (TextView) time : null;
        nameTextView = name instanceof TextView ? (TextView) name : null;
        inflateContentView();
        view.setOnClickListener(v -> onItemClick());
    }

    /** Shows the time and the sender name where the row has them (not for middle items), then the content. */
    protected void refresh() {
        if (timeTextView != null) {
            timeTextView.setVisibility(isMiddleItem() ? View.GONE : View.VISIBLE);
            timeTextView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(message.getTime())));
        }
        if (nameTextView != null) {
            nameTextView.setVisibility(isMiddleItem() ? View.GONE : View.VISIBLE);
            nameTextView.setText(message.getFromNick() != null ? message.getFromNick() : message.getFromAccount());
        }
        bindContentView();
    }
}
