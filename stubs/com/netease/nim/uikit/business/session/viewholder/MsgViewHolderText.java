/*
 * Stand-in for com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): binds a text message: its text (layout
 * "nim_message_item_text", view "nim_message_item_text_body").
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

@SuppressWarnings("rawtypes")
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return context.getResources().getIdentifier("nim_message_item_text", "layout", context.getPackageName());
    }

    @Override
    public void inflateContentView() {
        int id = context.getResources().getIdentifier("nim_message_item_text_body", "id", context.getPackageName());
        bodyTextView = id != 0 ? (TextView) view.findViewById(id) : null;
    }

    @Override
    public void bindContentView() {
        if (bodyTextView != null) {
            bodyTextView.setText(MoonUtil.replaceEmoticons(context, getDisplayText(), 0.6f, 0));
        }
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
