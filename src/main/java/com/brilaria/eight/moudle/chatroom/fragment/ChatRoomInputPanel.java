/*
 * Adapts the shared input panel to a chat room. It reshapes the input bar, builds text and audio
 * as chat room messages for the container's account, and logs analytics events for emoji and send
 * taps. It also wires a hidden gift button that closes the emoji picker and the actions area
 * before opening a gift panel for the room given through setLiveRoom.
 */
package com.brilaria.eight.moudle.chatroom.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.moudle.chatroom.gift.GiftPanel;
import com.brilaria.eight.tools.EventTracker;

import java.io.File;
import java.util.List;

/**
 * 聊天室输入面板
 */
public class ChatRoomInputPanel extends InputPanel {
    public ChatRoomInputPanel(Container container, View view, List<BaseAction> actions, boolean
            isTextAudioSwitchShow) {
        super(container, view, actions, isTextAudioSwitchShow);

        // Collapses the more-functions button. The send button then takes its parent's width,
        // which must be read before the parent is changed to wrap its content.
        moreFuntionButtonInInputBar.getLayoutParams().width = 0;
        final View leftSendViews = (ViewGroup) sendMessageButtonInInputBar.getParent();
        sendMessageButtonInInputBar.getLayoutParams().width = leftSendViews.getLayoutParams().width;
        leftSendViews.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    @Override
    protected IMMessage createTextMessage(String text) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
    }

    @Override
    protected void init() {
        super.init();
        // super.init runs first so the base panel is set up; the gift wiring is skipped without a
        // root view or host activity.
        if (view == null || container.activity == null) {
            return;
        }
        View view_gift = view.findViewById(R.id.gift_button);
        // The button is hidden, yet its listener is still attached, so it works if it is made
        // visible later.
        view_gift.setVisibility(View.GONE);
        view_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other panels are closed first so they do not stay open under the gift panel.
                View emoticonPickerView = container.activity
                        .findViewById(R.id.emoticon_picker_view);
                if (emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE) {
                    emoticonPickerView
                            .setVisibility(View.GONE);
                }
                View actionsLayout = container.activity.findViewById(R.id.actionsLayout);
                if (actionsLayout != null && actionsLayout.getVisibility() == View.VISIBLE) {
                    actionsLayout
                            .setVisibility(View.GONE);
                }

                // 显示礼物面板
                new GiftPanel((BaseActivity) container.activity,liveRoom).show((BaseActivity) container.activity);
            }
        });
    }

    /**
     * Stays null until setLiveRoom is called; the click handler reads it when tapped, so the
     * latest value set is passed to the gift panel.
     */
    LiveRoomNew liveRoom;

    public LiveRoomNew getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoomNew liveRoom) {
        this.liveRoom = liveRoom;
    }

    @Override
    public void onClick(View v) {
        // Base click handling runs first; only taps on the emoji and send buttons log an event,
        // each with its own event name.
        super.onClick(v);
        if (v == emojiButtonInInputBar) {
            EventTracker.logAnalyticsEvent(v.getContext(), "emoji_interaction_live");
        } else if (v == sendMessageButtonInInputBar) {
            EventTracker.logAnalyticsEvent(v.getContext(), "send_interaction_live");
        }
    }

    @Override
    public void onRecordSuccess(File file, long duration, RecordType audioType) {
        // The recording is sent as a chat room audio message through the container proxy; the
        // record type is not used.
        ChatRoomMessage audioMessage = ChatRoomMessageBuilder.createChatRoomAudioMessage(container.account, file, duration);
        container.proxy.sendMessage(audioMessage);
    }
}
