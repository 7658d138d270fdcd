/*
 * Stand-in for com.netease.nim.uikit.business.session.module.input.InputPanel from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): the input bar of a conversation, over the views
 * of the given layout found by their UIKit id names (editTextMessage, emoji_button, buttonMoreFuntionInText,
 * buttonSendMessage, buttonAudioMessage, buttonTextMessage, audioRecord, switchLayout, textMessageLayout,
 * emoticon_picker_view, actionsLayout); a view the layout lacks is a detached stand-in view. The send button
 * builds a text message (createTextMessage) and hands it to the container proxy; a recorded audio file is sent
 * likewise; the emoji button shows the emoji picker.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InputPanel implements IEmoticonSelectedListener, IAudioRecordCallback, View.OnClickListener {

    protected Container container;
    protected View view;
    protected Handler uiHandler;

    protected EditText messageEditText;
    protected View emojiButtonInInputBar;
    protected View moreFuntionButtonInInputBar;
    protected View sendMessageButtonInInputBar;
    protected View switchToTextButtonInInputBar;
    protected View switchToAudioButtonInInputBar;
    protected View audioRecordBtn;
    protected View textAudioSwitchLayout;
    protected View textMessageLayout;
    protected EmoticonPickerView emoticonPickerView;
    protected View actionPanelBottomLayout;

    protected List<BaseAction> actions;
    protected boolean isTextAudioSwitchShow;
    private boolean recording;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.view = view;
        this.actions = actions == null ? new ArrayList<BaseAction>() : actions;
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.uiHandler = new Handler(Looper.getMainLooper());
        init();
    }

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this(container, view, actions, true);
    }

    protected void init() {
        initViews();
        initListeners();
        // The actions only receive the container, and nothing is built for them in actionsLayout;
        // the UIKit panel lays them out there as buttons.
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /** The view of that UIKit id name in the panel, or a detached stand-in (inside a detached parent). */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName, T fallback) {
        if (view != null) {
            Context context = view.getContext();
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            if (id != 0) {
                View found = view.findViewById(id);
                if (found != null && (fallback == null || fallback.getClass().isInstance(found))) {
                    return (T) found;
                }
            }
        }
        if (fallback != null && fallback.getParent() == null) {
            FrameLayout holder = new FrameLayout(fallback.getContext());
            holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.addView(fallback, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return fallback;
    }

    private Context context() {
        if (view != null) {
            return view.getContext();
        }
        return container == null ? null : container.activity;
    }

    protected void initViews() {
        Context context = context();
        messageEditText = find("editTextMessage", new EditText(context));
        emojiButtonInInputBar = find("emoji_button", new View(context));
        moreFuntionButtonInInputBar = find("buttonMoreFuntionInText", new View(context));
        sendMessageButtonInInputBar = find("buttonSendMessage", new View(context));
        switchToAudioButtonInInputBar = find("buttonAudioMessage", new View(context));
        switchToTextButtonInInputBar = find("buttonTextMessage", new View(context));
        audioRecordBtn = find("audioRecord", new View(context));
        textAudioSwitchLayout = find("switchLayout", new View(context));
        textMessageLayout = find("textMessageLayout", new View(context));
        emoticonPickerView = find("emoticon_picker_view", new EmoticonPickerView(context));
        actionPanelBottomLayout = find("actionsLayout", new View(context));
        textAudioSwitchLayout.setVisibility(isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Only these five buttons get listeners: audioRecordBtn starts no recorder and no text watcher
     * swaps the send and more buttons, both of which the UIKit panel does, so the record callbacks
     * run only when something else calls them.
     */
    protected void initListeners() {
        emojiButtonInInputBar.setOnClickListener(this);
        moreFuntionButtonInInputBar.setOnClickListener(this);
        sendMessageButtonInInputBar.setOnClickListener(this);
        switchToAudioButtonInInputBar.setOnClickListener(this);
        switchToTextButtonInInputBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == sendMessageButtonInInputBar) {
            onTextMessageSendButtonPressed();
        } else if (v == emojiButtonInInputBar) {
            toggleEmojiLayout();
        } else if (v == moreFuntionButtonInInputBar) {
            toggleActionPanelLayout();
        } else if (v == switchToAudioButtonInInputBar) {
            switchToAudioLayout();
        } else if (v == switchToTextButtonInInputBar) {
            switchToTextLayout();
        }
    }

    /** Sends the typed text as a message through the container proxy and clears the field. */
    protected void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText() == null ? "" : messageEditText.getText().toString();
        if (text.trim().length() == 0) {
            return;
        }
        IMMessage message = createTextMessage(text);
        if (container != null && container.proxy != null && container.proxy.sendMessage(message)) {
            restoreText(true);
        }
    }

    /** A text message to the session of the container (a chat room message in a chat room). */
    protected IMMessage createTextMessage(String text) {
        if (container.sessionType == SessionTypeEnum.ChatRoom) {
            return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        }
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    protected void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
    }

    protected void toggleEmojiLayout() {
        if (emoticonPickerView.getVisibility() == View.VISIBLE) {
            emoticonPickerView.setVisibility(View.GONE);
        } else {
            hideInputMethod();
            actionPanelBottomLayout.setVisibility(View.GONE);
            emoticonPickerView.show(this);
            if (container != null && container.proxy != null) {
                container.proxy.onInputPanelExpand();
            }
        }
    }

    protected void toggleActionPanelLayout() {
        if (actionPanelBottomLayout.getVisibility() == View.VISIBLE) {
            actionPanelBottomLayout.setVisibility(View.GONE);
        } else {
            hideInputMethod();
            emoticonPickerView.setVisibility(View.GONE);
            actionPanelBottomLayout.setVisibility(View.VISIBLE);
            if (container != null && container.proxy != null) {
                container.proxy.onInputPanelExpand();
            }
        }
    }

    protected void switchToAudioLayout() {
        textMessageLayout.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.VISIBLE);
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
        hideInputMethod();
    }

    protected void switchToTextLayout() {
        textMessageLayout.setVisibility(View.VISIBLE);
        audioRecordBtn.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
    }

    protected void hideInputMethod() {
        Context context = context();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }

    public void onPause() {
        recording = false;
    }

    public void onDestroy() {
        recording = false;
        uiHandler.removeCallbacksAndMessages(null);
    }

    // ---- emoji ----

    @Override
    public void onEmojiSelected(String key) {
        Editable editable = messageEditText.getText();
        if (EmojiManager.DELETE_KEY.equals(key)) {
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        int end = Math.max(messageEditText.getSelectionEnd(), start);
        editable.replace(start, end, key);
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    // ---- audio recording ----

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        recording = true;
    }

    /** Sends the recording as an audio message (duration in ms) through the container proxy. */
    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        recording = false;
        // Builds a chat room audio message whatever the session type, where the UIKit panel builds
        // one for the container's session type.
        IMMessage message = ChatRoomMessageBuilder.createChatRoomAudioMessage(container.account, audioFile, audioLength);
        if (container.proxy != null) {
            container.proxy.sendMessage(message);
        }
    }

    @Override
    public void onRecordFail() {
        recording = false;
    }

    @Override
    public void onRecordCancel() {
        recording = false;
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        recording = false;
    }
}
