/*
 * Opens a live room and runs its chat from one room id. onCreate builds three pages, then sets up
 * two threads of work. The first loads the room, and the stream starts once it arrives. The second
 * loads the room info, logs in to NIM with it when it carries an account, and then calls
 * enterRoom. enterRoom asks for the recommended products, which come back through getAtPushData to
 * the product strip. Incoming NIM messages are filtered by room id and passed to the chat page,
 * and red packets among them go to RedPacketManager. The chat page's Container has this activity
 * as its ModuleProxy, so its sends come back to sendMessage. onPause, onResume and onDestroy
 * pause, restart and release the video, the red packets, the watch timer and the NIM room.
 */
package com.brilaria.eight.moudle.chatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RoomData;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.moudle.chatroom.ChatRoomSession;
import com.brilaria.eight.moudle.chatroom.WatchTimeTracker;
import com.brilaria.eight.moudle.chatroom.adapter.ChatFragmentPagerAdapter;
import com.brilaria.eight.moudle.chatroom.adapter.ChatRoomMsgAdapter;
import com.brilaria.eight.moudle.chatroom.fragment.ChatRoomInputPanel;
import com.brilaria.eight.moudle.chatroom.fragment.LiveOrderHoldFragment;
import com.brilaria.eight.moudle.chatroom.fragment.LiveRoomIntroFragment;
import com.brilaria.eight.moudle.chatroom.redpacket.RedPacketManager;
import com.brilaria.eight.moudle.chatroom.vm.ChatRoomViewModel;
import com.brilaria.eight.moudle.chatroom.viewholder.ChatRoomViewHolders;
import com.brilaria.eight.moudle.floatvideo.event.EventFloat;
import com.brilaria.eight.moudle.home.live.LiveRoomLoader;
import com.brilaria.eight.moudle.live.vm.LiveRoomViewModel;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActChatRoomBinding;
import app.binding.ChatRoomMessageBinding;
import de.greenrobot.event.EventBus;

/**
 * A live room (act_chat_room): the room's video stream on top, below it a pager with the chat
 * (page 0: the room's messages and the input bar), the room intro (1) and the room's open orders
 * (2), chosen by tab01..tab03. The room (LiveRoomLoader) gives the stream and the name; the chat is
 * the NIM chat room of the id in the "roomId" extra, entered on open under the user's own NIM
 * account (getRoomInfo) and left on close; the product strip shows the room's recommended products.
 * Watch time is counted by WatchTimeTracker. Red packet messages also fly over the chat
 * (RedPacketManager). Left while its video plays, the room goes on in the floating window.
 */
public class ChatRoomActivity extends BaseActivity implements ModuleProxy {

    /**
     * Set to null in onDestroy; async callbacks check it before touching views.
     */
    private ActChatRoomBinding binding;
    /**
     * Taken from the "roomId" extra, falling back to "chatRoomId"; it is never empty once onCreate
     * gets past its check.
     */
    private String roomId;
    /**
     * Null until LiveRoomLoader answers; showRoom, isLive, onResume and the chat page all read it.
     */
    private LiveRoomNew room;
    /**
     * Either the page restored by the fragment manager or a new one, so messages always go to the
     * page on screen.
     */
    private ChatMessagePage messagePage;
    private ChatRoomViewModel viewModel;
    private RedPacketManager redPackets;

    /**
     * Gets NIM chat room messages as they arrive; only those whose session is this room are kept.
     */
    private final Observer<List<ChatRoomMessage>> incoming = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            List<IMMessage> mine = new ArrayList<>();
            for (ChatRoomMessage message : messages) {
                // roomId is non-null here, because the observer is registered only after onCreate
                // has checked the id.
                if (roomId.equals(message.getSessionId())) {
                    mine.add(message);
                }
            }
            if (!mine.isEmpty()) {
                messagePage.add(mine);
            }
            // Red packets are picked from this room's messages and cast back, since each kept
            // message came in as a ChatRoomMessage.
            List<ChatRoomMessage> packets = new ArrayList<>();
            for (IMMessage message : mine) {
                if (ChatRoomViewHolders.isRedPacket(message)) {
                    packets.add((ChatRoomMessage) message);
                }
            }
            if (!packets.isEmpty() && redPackets != null) {
                redPackets.addMessages(packets);
            }
        }
    };

    /**
     * Does nothing for a null context or empty id.
     */
    public static void start(Context context, String roomId) {
        if (context == null || StringUtils.isEmpty(roomId)) {
            return;
        }
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActChatRoomBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        roomId = getIntent().getStringExtra("roomId");
        if (StringUtils.isEmpty(roomId)) {
            roomId = getIntent().getStringExtra("chatRoomId");
        }
        // Without a room id there is nothing to show or enter, and onDestroy skips the NIM cleanup
        // for a null id.
        if (StringUtils.isEmpty(roomId)) {
            finish();
            return;
        }

        binding.gobackView.setOnClickListener(v -> onBackClick());
        binding.btnExit.setOnClickListener(v -> onBackClick());
        binding.btnHelp.setOnClickListener(v -> CustomerServiceHelper.getInstance().openHelp(this));
        binding.productView.setChatRoomId(roomId);

        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        // After recreation the fragment manager has already restored the chat page; reusing it
        // avoids a second page.
        messagePage = null;
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ChatMessagePage) {
                messagePage = (ChatMessagePage) restored;
            }
        }
        if (messagePage == null) {
            messagePage = new ChatMessagePage();
            messagePage.setArguments(args);
        }
        LiveRoomIntroFragment intro = new LiveRoomIntroFragment();
        intro.setArguments(args);
        LiveOrderHoldFragment orders = new LiveOrderHoldFragment();
        orders.setArguments(args);
        final ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(messagePage);
        pages.add(intro);
        pages.add(orders);
        // With three pages, a limit of 2 keeps all of them alive, so the chat page keeps its view
        // and list while another tab is shown.
        binding.chatRoomViewpager.setOffscreenPageLimit(2);
        binding.chatRoomViewpager.setAdapter(new ChatFragmentPagerAdapter(getSupportFragmentManager(), pages));
        View[] tabs = {binding.tab01, binding.tab02, binding.tab03};
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i for the lambda, so each tab opens its own page.
            final int page = i;
            tabs[i].setOnClickListener(v -> binding.chatRoomViewpager.setCurrentItem(page));
        }
        binding.chatRoomViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setSelected(i == position);
                }
                // The selected page, if it is a BaseFragment, is told that it is visible.
                if (pages.get(position) instanceof BaseFragment) {
                    ((BaseFragment) pages.get(position)).onFragmentVisible(true);
                }
            }
        });
        // Page 0 is shown first, and the listener only hears of later changes, so its tab is
        // selected here.
        tabs[0].setSelected(true);

        viewModel = new ViewModelProvider(this).get(ChatRoomViewModel.class);
        viewModel.getAtPushData().observe(this, response -> {
            // Only a successful answer with non-empty codes updates the product strip; anything
            // else keeps what it shows.
            if (response != null && response.isSuccess() && response.getData() != null
                    && !StringUtils.isEmpty(response.getData().getCodes())) {
                binding.productView.setCodes(response.getData().getCodes());
            }
        });
        // The room's own video replaces the floating one.
        EventBus.getDefault().post(new EventFloat(null, true));

        // Made before the message observer is registered; incoming still checks it for null.
        redPackets = new RedPacketManager(binding.llRedPacketDmChat.getLayouts());
        binding.videoView.setBufferingIndicator(binding.bufferingPrompt);
        LiveRoomLoader.loadLiveRoomAsync(this, roomId, msg -> {
            room = (LiveRoomNew) msg.obj;
            // The answer may come after onDestroy has cleared binding.
            if (room != null && binding != null) {
                showRoom();
            }
            return false;
        });

        // Registered with true here and removed with false in onDestroy; the two calls must stay
        // paired.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, true);
        LiveRoomViewModel roomInfo = new ViewModelProvider(this).get(LiveRoomViewModel.class);
        roomInfo.getRoomInfo().observe(this, response -> {
            RoomData data = response != null && response.isSuccess() ? response.getData() : null;
            // Without a NIM account in the room info, the room is entered at once with whatever
            // session exists.
            if (data == null || StringUtils.isEmpty(data.getAccid())) {
                enterRoom();
                return;
            }
            NIMClient.getService(AuthService.class).login(new LoginInfo(data.getAccid(), data.getToken()))
                    .setCallback(new RequestCallbackWrapper<LoginInfo>() {
                        @Override
                        public void onResult(int code, LoginInfo result, Throwable exception) {
                            // On a failed login the result is null, so the saved account stays as
                            // it was, but the room is still entered.
                            if (result != null) {
                                ChatRoomSession.setAccount(result.getAccount());
                            }
                            enterRoom();
                        }
                    });
        });
        // Called after the observer is attached, so the answer is not missed.
        roomInfo.loadRoomInfo();
        // Watch time is counted from here and updated in onPause and onDestroy.
        WatchTimeTracker.enterRoom(roomId);
    }

    /** Enters the chat room as the NIM account logged in (a guest without one), with the user's nick. */
    private void enterRoom() {
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        UserInfoDao users = new UserInfoDao(this);
        if (users.hasUser()) {
            data.setNick(users.getUser().getNickName());
        }
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data);
        // Uses the account ChatRoomSession holds, which the login above may have just set; the
        // answer arrives through getAtPushData.
        viewModel.loadRecommendedVarieties(ChatRoomSession.getAccount(), roomId);
    }

    /**
     * The caller checks that room and binding are non-null.
     */
    private void showRoom() {
        binding.productView.setChatRoomName(room.getChannelName());
        binding.tvOnlineCount.setText(room.getOnlineNumberSimpleName());
        binding.tvHintTitle.setText(room.getChannelName());
        // If the chat page has no panel yet, its onViewCreated reads room itself.
        messagePage.setLiveRoom(room);
        if (isLive()) {
            // Only a live room gets the stream; otherwise the video view is left idle.
            binding.videoView.setVideoURI(Uri.parse(room.getRtmpDownstreamAddress()));
            binding.videoView.start();
        }
    }

    /** The room is on air with a stream: its video plays while the room is open. */
    private boolean isLive() {
        return room != null && room.getChannelStatus() == 1 && !StringUtils.isEmpty(room.getRtmpDownstreamAddress());
    }

    /** A message from the input bar: sent to the room and shown at once. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        // Only chat room messages can be sent; returning false tells the caller nothing was sent.
        if (!(msg instanceof ChatRoomMessage)) {
            return false;
        }
        NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) msg, false);
        List<IMMessage> sent = new ArrayList<>();
        // The sent message is added to the list at once, without waiting for any answer.
        sent.add(msg);
        messagePage.add(sent);
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest message in view when the input panel opens.
        messagePage.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is closing and the room is live does the stream move to the
        // floating window; a plain pause just stops the video.
        if (isFinishing() && isLive()) {
            EventBus.getDefault().post(new EventFloat(room, false));
        }
        if (binding != null) {
            binding.videoView.pause();
        }
        if (redPackets != null) {
            redPackets.pause();
        }
        // Saves the watch time so far on every pause.
        WatchTimeTracker.updateWatchTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the video when the room's channel status is 1.
        if (binding != null && room != null && room.getChannelStatus() == 1) {
            binding.videoView.start();
        }
        if (redPackets != null) {
            redPackets.resume();
        }
    }

    @Override
    public void onDestroy() {
        // roomId is null only when onCreate ended for lack of an id extra, and then nothing was
        // registered.
        if (roomId != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incoming, false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            WatchTimeTracker.updateWatchTime();
        }
        if (redPackets != null) {
            redPackets.release();
        }
        // Cleared so that late callbacks, such as the room loader's, skip the views.
        binding = null;
        super.onDestroy();
    }

    /**
     * Page 0: the room's messages (chat_room_message_fragment, ChatRoomMsgAdapter) and the input
     * bar (ChatRoomInputPanel) in its bottom layout; the keyboard's send action sends the text.
     */
    public static class ChatMessagePage extends BaseFragment {

        /**
         * Null outside the span between onCreateView and onDestroyView.
         */
        private ChatRoomMessageBinding binding;
        /**
         * The list the adapter shows; it survives onDestroyView, so a recreated view shows the
         * earlier messages again.
         */
        private final List<IMMessage> messages = new ArrayList<>();
        private ChatRoomMsgAdapter adapter;
        /**
         * Messages that arrive while there is no adapter; onViewCreated appends them and then
         * empties the list.
         */
        private final List<IMMessage> pending = new ArrayList<>();
        private ChatRoomInputPanel panel;
        private Button gift;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            binding = ChatRoomMessageBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The page is only hosted by ChatRoomActivity, and the Container routes sends back to
            // it as the ModuleProxy.
            final ChatRoomActivity activity = (ChatRoomActivity) getActivity();
            final String roomId = getArguments().getString("roomId");
            Container container = new Container(activity, roomId, SessionTypeEnum.ChatRoom, activity);
            binding.messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ChatRoomMsgAdapter(binding.messageListView, messages, container);
            binding.messageListView.setAdapter(adapter);

            // The input bar: the message field and the gift button the panel expects (shown once the
            // room is known).
            LinearLayout bar = binding.messageActivityBottomLayout;
            LinearLayout textLayout = new LinearLayout(getContext());
            textLayout.setId(R.id.textMessageLayout);
            bar.addView(textLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            final EditText input = new EditText(getContext());
            input.setId(R.id.editTextMessage);
            input.setSingleLine(true);
            input.setImeOptions(EditorInfo.IME_ACTION_SEND);
            textLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            gift = new Button(getContext());
            gift.setId(R.id.gift_button);
            gift.setText(R.string.live_gift);
            gift.setVisibility(View.GONE);
            textLayout.addView(gift, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Built after the field and gift button are in the bar; the room is applied right away
            // if it has already loaded, and otherwise showRoom applies it later.
            panel = new ChatRoomInputPanel(container, bar, new ArrayList<>(), false);
            setLiveRoom(activity.room);
            input.setOnEditorActionListener((v, actionId, event) -> {
                // Both the keyboard's send action and a hardware Enter press count; trimmed empty
                // text is not consumed.
                boolean send = actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
                String text = input.getText().toString().trim();
                if (!send || text.isEmpty()) {
                    return false;
                }
                // The field is cleared only when the activity accepts the message.
                if (activity.sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text))) {
                    input.setText("");
                }
                return true;
            });
            // Copied first because add would otherwise read the list being emptied; the adapter
            // now exists, so the copy goes to the list.
            if (!pending.isEmpty()) {
                add(new ArrayList<>(pending));
                pending.clear();
            }
        }

        /** Gifts go to the room's author: the panel gets the room and the gift button shows. */
        void setLiveRoom(LiveRoomNew room) {
            // Does nothing until both the panel and the room exist, so the gift button stays
            // hidden until then.
            if (panel != null && room != null) {
                panel.setLiveRoom(room);
                gift.setVisibility(View.VISIBLE);
            }
        }

        /** Appends messages to the list (kept until the view exists). */
        void add(List<IMMessage> more) {
            // Before onViewCreated or after onDestroyView, messages wait in pending.
            if (adapter == null) {
                pending.addAll(more);
                return;
            }
            messages.addAll(more);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }

        void scrollToBottom() {
            // binding is set only while the view exists, and the adapter is set in onViewCreated,
            // so the adapter is present whenever binding is; an empty list skips the scroll to -1.
            if (binding != null && !messages.isEmpty()) {
                binding.messageListView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            binding = null;
            // With adapter null, add sends new messages to pending until the view comes back.
            adapter = null;
            panel = null;
        }
    }
}
