/*
 * Stand-in for com.netease.nimlib.standin.ChatRoomHub (part of the in-process replacement of the NetEase NIM
 * SDK, which is not served; no network): keeps the chat rooms of this process: their info, members (with their
 * types) and messages, and the observers. Entering a room adds this member and tells the room (a
 * ChatRoomMemberIn notification); a message sent to an entered room is stored and its status observers hear of
 * it (as in the SDK, the sender's own message does not come back to the observers of received messages);
 * receive() hands in a message from another member, delivered on the main thread to those observers.
 */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatRoomHub implements ChatRoomService, ChatRoomServiceObserver {

    private static final ChatRoomHub INSTANCE = new ChatRoomHub();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger GUESTS = new AtomicInteger();

    /** One room: its info, members by account, messages in order, and the member this client is in it. */
    private static final class Room {
        final ChatRoomInfo info;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();
        ChatRoomMember me;

        Room(String roomId) {
            info = new ChatRoomInfo();
            info.setRoomId(roomId);
            info.setName(roomId);
        }
    }

    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<Observer<List<ChatRoomMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomKickOutEvent>> kickOutObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();

    private ChatRoomHub() {
    }

    public static ChatRoomHub get() {
        return INSTANCE;
    }

    private synchronized Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    // ---- what a test or another part of the stand-in sets up ----

    /** Sets the info of a room (its creator becomes CREATOR when he enters). */
    public synchronized void putRoomInfo(ChatRoomInfo info) {
        Room room = room(info.getRoomId());
        room.info.setName(info.getName());
        room.info.setAnnouncement(info.getAnnouncement());
        room.info.setCreator(info.getCreator());
        room.info.setExtension(info.getExtension());
        room.info.setMute(info.isMute());
        room.info.setValid(info.isValid());
    }

    /** Adds or replaces a member of a room, with his type. */
    public synchronized void putMember(ChatRoomMember member) {
        Room room = room(member.getRoomId());
        room.members.put(member.getAccount(), member);
        room.info.setOnlineUserCount(countOnline(room));
    }

    /** A message from another member reaches the room: it is stored and, if the room was entered, observed. */
    public void receive(ChatRoomMessage message) {
        boolean entered;
        synchronized (this) {
            Room room = room(message.getSessionId());
            room.messages.add(message);
            entered = room.me != null;
        }
        if (entered) {
            deliver(message);
        }
    }

    public synchronized boolean isEntered(String roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.me != null;
    }

    public synchronized List<ChatRoomMessage> getMessages(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? Collections.<ChatRoomMessage>emptyList() : new ArrayList<>(room.messages);
    }

    public synchronized ChatRoomMember getMember(String roomId, String account) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.members.get(account);
    }

    synchronized String myAccount(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null && room.me != null) {
            return room.me.getAccount();
        }
        return LocalAuth.get().getAccount();
    }

    synchronized String myNick(String roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.me != null ? room.me.getNick() : null;
    }

    synchronized String myAvatar(String roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.me != null ? room.me.getAvatar() : null;
    }

    synchronized Map<String, Object> myExtension(String roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.me != null ? room.me.getExtension() : null;
    }

    synchronized void exitAll() {
        for (String roomId : new ArrayList<>(rooms.keySet())) {
            exitChatRoom(roomId);
        }
    }

    private static int countOnline(Room room) {
        int count = 0;
        for (ChatRoomMember member : room.members.values()) {
            if (member.isOnline()) {
                count++;
            }
        }
        return count;
    }

    private void deliver(ChatRoomMessage message) {
        List<ChatRoomMessage> batch = Collections.singletonList(message);
        for (Observer<List<ChatRoomMessage>> observer : receiveObservers) {
            MAIN.post(() -> observer.onEvent(batch));
        }
    }

    private ChatRoomMessage memberNotification(Room room, ChatRoomMember member, NotificationType type) {
        ChatRoomMessageImpl message = ChatRoomMessageImpl.incoming(room.info.getRoomId(), member.getAccount(),
                member.getNick(), MsgTypeEnum.notification);
        ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment();
        attachment.setType(type);
        attachment.setOperator(member.getAccount());
        attachment.setOperatorNick(member.getNick());
        attachment.setTargets(new ArrayList<>(Collections.singletonList(member.getAccount())));
        attachment.setTargetNicks(new ArrayList<>(Collections.singletonList(member.getNick())));
        message.setAttachment(attachment);
        return message;
    }

    // ---- ChatRoomService ----

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (data == null || data.getRoomId() == null || data.getRoomId().length() == 0) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        ChatRoomMessage notice;
        EnterChatRoomResultData result;
        synchronized (this) {
            Room room = room(data.getRoomId());
            String account = LocalAuth.get().getAccount();
            if (account == null) {
                account = "guest" + GUESTS.incrementAndGet();
            }
            ChatRoomMember me = room.members.get(account);
            if (me == null) {
                me = new ChatRoomMember();
                me.setRoomId(room.info.getRoomId());
                me.setAccount(account);
                me.setMemberType(account.equals(room.info.getCreator()) ? MemberType.CREATOR
                        : LocalAuth.get().getAccount() == null ? MemberType.GUEST : MemberType.NORMAL);
                room.members.put(account, me);
            }
            me.setNick(data.getNick() != null ? data.getNick() : account);
            me.setAvatar(data.getAvatar());
            me.setExtension(data.getExtension());
            me.setOnline(true);
            me.setEnterTime(System.currentTimeMillis());
            room.me = me;
            room.info.setOnlineUserCount(countOnline(room));
            notice = memberNotification(room, me, NotificationType.ChatRoomMemberIn);
            room.messages.add(notice);
            result = new EnterChatRoomResultData(room.info.getRoomId(), room.info, me, ResponseCode.RES_SUCCESS);
        }
        ChatRoomStatusChangeData change = new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED);
        for (Observer<ChatRoomStatusChangeData> observer : statusObservers) {
            MAIN.post(() -> observer.onEvent(change));
        }
        deliver(notice);
        return LocalFuture.succeeded(result);
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        // retryCount is ignored in this stub, which enters once, exactly as enterChatRoom does; in
        // the SDK, enterChatRoomEx retries a failed enter up to retryCount times.
        return enterChatRoom(data);
    }

    @Override
    public void exitChatRoom(String roomId) {
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || room.me == null) {
                return;
            }
            room.me.setOnline(false);
            room.messages.add(memberNotification(room, room.me, NotificationType.ChatRoomMemberExit));
            room.me = null;
            room.info.setOnlineUserCount(countOnline(room));
        }
        ChatRoomStatusChangeData change = new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN);
        for (Observer<ChatRoomStatusChangeData> observer : statusObservers) {
            MAIN.post(() -> observer.onEvent(change));
        }
    }

    /** Kicks this client out of a room, as a manager would; the kick-out observers hear of it. */
    public void kickOut(String roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        exitChatRoom(roomId);
        ChatRoomKickOutEvent event = new ChatRoomKickOutEvent(roomId, reason);
        for (Observer<ChatRoomKickOutEvent> observer : kickOutObservers) {
            MAIN.post(() -> observer.onEvent(event));
        }
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (message == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        synchronized (this) {
            Room room = rooms.get(message.getSessionId());
            if (room == null || room.me == null) {
                message.setStatus(MsgStatusEnum.fail);
                return LocalFuture.failed(ResponseCode.RES_CHATROOM_STATUS_EXCEPTION);
            }
            if (message.getDirect() == null) {
                message.setDirect(MsgDirectionEnum.Out);
            }
            message.setStatus(MsgStatusEnum.success);
            if (!resend || !room.messages.contains(message)) {
                room.messages.add(message);
            }
        }
        for (Observer<ChatRoomMessage> observer : msgStatusObservers) {
            MAIN.post(() -> observer.onEvent(message));
        }
        return LocalFuture.succeeded(null);
    }

    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return LocalFuture.failed(ResponseCode.RES_CHATROOM_NOT_EXIST);
        }
        return LocalFuture.succeeded(room.info);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
                                                                              long time, int limit) {
        // The time argument is ignored in this stub, so every call starts again from the first
        // member in insertion order and cannot page. In the SDK, time is the anchor from which the
        // next page of members is fetched. GUEST_DESC and GUEST_ASC also give the same insertion
        // order here, not a sorted one.
        Room room = rooms.get(roomId);
        List<ChatRoomMember> list = new ArrayList<>();
        if (room != null) {
            for (ChatRoomMember member : room.members.values()) {
                boolean guest = member.getMemberType() == MemberType.GUEST;
                boolean wanted;
                if (type == MemberQueryType.GUEST || type == MemberQueryType.GUEST_DESC
                        || type == MemberQueryType.GUEST_ASC) {
                    wanted = guest;
                } else if (type == MemberQueryType.ONLINE_NORMAL) {
                    wanted = !guest && member.isOnline();
                } else {
                    wanted = !guest;
                }
                if (wanted && (limit <= 0 || list.size() < limit)) {
                    list.add(member);
                }
            }
        }
        return LocalFuture.succeeded(list);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId,
                                                                                   List<String> accounts) {
        Room room = rooms.get(roomId);
        List<ChatRoomMember> list = new ArrayList<>();
        if (room != null && accounts != null) {
            for (String account : accounts) {
                ChatRoomMember member = room.members.get(account);
                if (member != null) {
                    list.add(member);
                }
            }
        }
        return LocalFuture.succeeded(list);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime,
                                                                                 int limit) {
        Room room = rooms.get(roomId);
        List<ChatRoomMessage> list = new ArrayList<>();
        if (room != null) {
            for (int i = room.messages.size() - 1; i >= 0 && (limit <= 0 || list.size() < limit); i--) {
                ChatRoomMessage message = room.messages.get(i);
                if (startTime <= 0 || message.getTime() < startTime) {
                    list.add(message);
                }
            }
        }
        return LocalFuture.succeeded(list);
    }

    // ---- ChatRoomServiceObserver ----

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        register(kickOutObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        register(msgStatusObservers, observer, register);
    }
}
