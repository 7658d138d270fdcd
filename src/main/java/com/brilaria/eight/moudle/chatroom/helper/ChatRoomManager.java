/*
 * Caches chat room members as room id to account to member, behind a lazily created singleton.
 * getChatRoomMember returns a cached member at once. On a miss it starts at most one fetch per
 * room and account, tracked in pending, and returns null, so callers must ask again later to get
 * the member. The fetch callbacks take the same lock, store any members returned and clear the
 * pending key on success, failure or exception alike, so a later miss can try again.
 */
package com.brilaria.eight.moudle.chatroom.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The members of the chat rooms the user is in, by room and account. A member that is not known
 * yet is fetched from the chat room service in the background; until it arrives it is null (and
 * the message shows as a guest's).
 */
public class ChatRoomManager {

    private static ChatRoomManager instance;

    /**
     * Nothing in this class removes entries, so cached members stay for the life of the instance.
     */
    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<String, Map<String, ChatRoomMember>>();
    /** "room|account" pairs being fetched, so a member is asked for once at a time. */
    private final Set<String> pending = new HashSet<String>();

    public static synchronized ChatRoomManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }

    public synchronized ChatRoomMember getChatRoomMember(final String roomId, final String account) {
        Map<String, ChatRoomMember> room = members.get(roomId);
        ChatRoomMember member = room == null ? null : room.get(account);
        if (member != null) {
            return member;
        }
        // Joins room and account, e.g. room "r1" and account "a2" give "r1|a2".
        final String key = roomId + "|" + account;
        // add returns false while the same key is being fetched, so repeated misses during a
        // request send no second request.
        if (pending.add(key)) {
            NIMClient.getService(ChatRoomService.class)
                    .fetchRoomMembersByIds(roomId, Collections.singletonList(account))
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> result) {
                            // Callbacks run outside the synchronized method, so they take the
                            // instance lock themselves before touching members and pending.
                            synchronized (ChatRoomManager.this) {
                                pending.remove(key);
                                if (result != null) {
                                    for (ChatRoomMember m : result) {
                                        // Members are filed under the room that was asked for and
                                        // keyed by their own account.
                                        put(roomId, m);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            synchronized (ChatRoomManager.this) {
                                pending.remove(key);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            synchronized (ChatRoomManager.this) {
                                pending.remove(key);
                            }
                        }
                    });
        }
        // Even the call that starts the fetch returns null; the member is only returned by a later
        // call.
        return null;
    }

    private void put(String roomId, ChatRoomMember member) {
        // Skipped because the account is the map key within a room.
        if (member == null || member.getAccount() == null) {
            return;
        }
        Map<String, ChatRoomMember> room = members.get(roomId);
        if (room == null) {
            room = new HashMap<String, ChatRoomMember>();
            members.put(roomId, room);
        }
        room.put(member.getAccount(), member);
    }
}
