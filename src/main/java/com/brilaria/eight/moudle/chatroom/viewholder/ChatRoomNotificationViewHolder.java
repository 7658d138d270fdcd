/*
 * Renders a chat-room notification message as a single label: bindContentView reads the message's
 * notification attachment and turns it into text through ChatRoomNotificationHelper. For
 * member-join notifications it appends a localized suffix and colors only the helper's text.
 * inflateContentView must run before binding, because it finds the label and hides the rootView
 * unless keepRootView is set.
 */
package com.brilaria.eight.moudle.chatroom.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.moudle.chatroom.helper.ChatRoomNotificationHelper;

public class ChatRoomNotificationViewHolder extends MsgViewHolderBase {

    /**
     * While false, inflateContentView hides the view with id rootView if the inflated layout has
     * one.
     */
    boolean keepRootView = false;

    protected TextView label;

    public ChatRoomNotificationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if the message carries any other attachment type.
        ChatRoomNotificationAttachment notification = (ChatRoomNotificationAttachment) message
                .getAttachment();
        String text = ChatRoomNotificationHelper.getNotificationText(notification);
        if (notification.getType() == NotificationType.ChatRoomMemberIn) {
            // The content is the helper text, one space, then string s31_13.
            String content = text + " " + MyApplication.getInstance().getAppContext().getString(R.string.s31_13);
            // Only the member name part is highlighted
            SpannableString spannableString = new SpannableString(content);
            // The span covers [0, text.length()), so for text "Ann" the content "Ann <suffix>"
            // colors only the three letters "Ann". The space and the suffix keep the label's own
            // color.
            spannableString.setSpan(new ForegroundColorSpan(label.getResources().getColor(R.color.app_main_black)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            label.setText(spannableString);
        } else {
            label.setText(text);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        label = (TextView) this.view.findViewById(R.id.message_item_notification_label);
        if (!keepRootView) {
            View view = this.view.findViewById(R.id.rootView);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
