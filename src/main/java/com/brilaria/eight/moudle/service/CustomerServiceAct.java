/*
 * Builds a chat screen by hand. onCreate sets session to CustomerServiceHelper's bound user, lays
 * a message list and an input bar into messageFragmentContainer, pulls the session's history and
 * starts observing incoming messages. Pulled history, incoming messages of this session and the
 * user's own sends all go through show(), which appends only messages not yet listed and scrolls
 * to the end. The incoming observer stays registered until onDestroy. The helper is told the chat
 * is shown only between onResume and onPause.
 */
package com.brilaria.eight.moudle.service;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CustomerServiceBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.moudle.suggest.SuggestAct;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer service (bkfxgo://customerService, the help rows and error dialogs): the support chat
 * for the signed-in user, with a shortcut to feedback. The chat is a NIM UIKit session view in
 * message_fragment_container: the messages of the bound user's session and the input bar; what
 * it shows is seen (CustomerServiceHelper.setChatShown).
 */
public class CustomerServiceAct extends BaseActivity implements ModuleProxy {

    CustomerServiceBinding binding;
    private String session;
    /**
     * This list is handed to MsgAdapter. show() checks it for duplicates and reads its size to
     * find the last row.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView list;

    /**
     * Kept as a field because onDestroy must pass the same Observer instance to unregister it. A
     * received batch can hold messages of other sessions; only those whose session id equals
     * session are shown.
     */
    private final Observer<List<IMMessage>> incoming = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> received) {
            for (IMMessage message : received) {
                if (session.equals(message.getSessionId())) {
                    show(message);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The chat belongs to the user bound last; binding again follows a login or logout.
        CustomerServiceHelper.refresh();
        session = CustomerServiceHelper.getBoundUser(this);
        binding.flSuggest.setOnClickListener(v -> SuggestAct.Companion.start(v.getContext()));
        binding.vSuggest.setOnClickListener(v -> SuggestAct.Companion.start(v.getContext()));

        // The Container binds the P2P session to this activity as ModuleProxy, so sends from the
        // input panel come back through sendMessage below.
        Container container = new Container(this, session, SessionTypeEnum.P2P, this);
        LinearLayout chat = new LinearLayout(this);
        chat.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(list, messages, container);
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the message list take all the height left once the input bar
        // is measured.
        chat.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setId(R.id.editTextMessage);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(R.id.buttonSendMessage);
        send.setText(R.string.send);
        bar.addView(send);
        chat.addView(bar);
        binding.messageFragmentContainer.addView(chat, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        new InputPanel(container, bar, null, false);

        // Page size 0 is passed to the history pull. A null history adds nothing, and the result
        // code is not looked at.
        NIMClient.getService(MsgService.class).pullMessageHistory(session, 0)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> history, Throwable exception) {
                        if (history != null) {
                            for (IMMessage message : history) {
                                show(message);
                            }
                        }
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    /**
     * Skips a message the list already contains, as judged by IMMessage.equals; otherwise it
     * appends and scrolls to the end. Example: if an own send and the same message from history
     * are equal, it shows once.
     */
    private void show(IMMessage message) {
        if (!messages.contains(message)) {
            adapter.appendData(message);
            list.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CustomerServiceHelper.getInstance().setChatShown(this, true);
    }

    @Override
    public void onPause() {
        CustomerServiceHelper.getInstance().setChatShown(this, false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters with false. Without this, callbacks would keep arriving after the screen is
        // gone.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        super.onDestroy();
    }

    /** A message from the input bar: sent to the session and shown at once. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        // The send result is not awaited, so a failed send still stays listed.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        show(msg);
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls to the newest message so it stays visible above the opened panel.
        list.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
