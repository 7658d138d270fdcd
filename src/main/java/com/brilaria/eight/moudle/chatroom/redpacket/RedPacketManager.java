/*
 * Queues red-packet chat messages and shows them one at a time in a fixed set of RedPacketLayout
 * rows. addMessages converts each message's remote extension into a RedPacketInfo, keeps the queue
 * at capacity or fewer entries, then calls showNextPacket. That method gives one queued packet to
 * each row that holds none and registers a listener, so the end of a row's animation calls
 * showNextPacket again. The paused flag stops addMessages, pollPacket, setLayouts and
 * showNextPacket; pause also resets the rows, resume restarts display, and release pauses before
 * dropping all lists.
 */
package com.brilaria.eight.moudle.chatroom.redpacket;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.brilaria.eight.moudle.chatroom.redpacket.view.RedPacketLayout;

import app.util.DebugLog;
import redpacket.RedPacketExtension;
import redpacket.RedPacketInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedPacketManager {

    // 对话中的显示几个红包
    private final int capacity = 6;

    /**
     * Red type values compared with RedPacketInfo.getRedType in RedPacketLayout.bindPacket to
     * choose background and text.
     */
    public static final int TYPE_HB=4;
    //交易大奖类红包(第一名)
    public static final int TYPE_TRADE_FIRST=5;
    //交易大奖类红包(第二名)
    public static final int TYPE_TRADE_SECOND=6;

    /**队列*/
    List<RedPacketInfo> pendingPackets = Collections.synchronizedList(new CopyOnWriteArrayList<RedPacketInfo>());

    /**聊天信息*/
    List<ChatRoomMessage> messages;

    /**红包布局*/
    List<RedPacketLayout> layouts = new CopyOnWriteArrayList<>();

    private static final String LOG_TAG = "a";
    /**
     * Only addMessages synchronizes on this; the other methods reach pendingPackets without it.
     */
    final Object lock = new Object();

    /**
     * 是否暂停了队列读取
     */
    private boolean paused = false;



    public RedPacketManager() {
    }

    /**
     * 需要传入红包布局
     */
    public RedPacketManager(List<RedPacketLayout> layouts) {
        // The caller's list object is kept; setLayouts later clears and refills this same object.
        this.layouts = layouts;
    }

    /**
     * 消息转换成实体
     */
    private RedPacketInfo convertMessage(ChatRoomMessage msg) {
        RedPacketInfo packetInfo = null;
        try {
            packetInfo = new RedPacketInfo();
            // The remote extension map goes through Gson twice, first to JSON and then into
            // RedPacketExtension. The info object is created before parsing, but on
            // JsonSyntaxException null is returned instead of a partly filled object.
            String redPacketExtensionMap = new Gson().toJson(msg.getRemoteExtension());
            RedPacketExtension redPacketExtension = new Gson().fromJson(redPacketExtensionMap, RedPacketExtension.class);
            packetInfo.setNickName(redPacketExtension.getData().getNickName());
            packetInfo.setVoucherType(redPacketExtension.getData().getVoucherType());
            packetInfo.setAmount(redPacketExtension.getData().getAmount());
            // The red type comes from the top-level extension, while the other fields come from
            // its nested data.
            packetInfo.setRedType(redPacketExtension.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            packetInfo = null;
        }
        return packetInfo;
    }

    /**
     * 从队列中取消息
     */
    private RedPacketInfo pollPacket() {
        // Returns null while paused, after release (list null) or when empty; otherwise it removes
        // and returns the oldest entry.
        if (paused) return null;

        if (pendingPackets != null && !pendingPackets.isEmpty()) {
            DebugLog.debug(LOG_TAG,"当前队列个数："+pendingPackets.size());
            RedPacketInfo packet = pendingPackets.get(0);
            pendingPackets.remove(0);
            return packet;
        } else {
            return null;
        }
    }

    /**
     * 添加红包
     */
    public void addMessages(final List<ChatRoomMessage> msglist) {
        // msglist must not be null, since its size is read before any check.
        if (paused) return;

        DebugLog.warn(LOG_TAG,"添加完成后 - 需要添加进来队列数0："+msglist.size());
        synchronized (lock) {

                // Only the latest batch is kept in messages; earlier batches are replaced.
                messages = new ArrayList<>(msglist);
                if (!messages.isEmpty()) {
                    int size = pendingPackets.size();
                    // Example: for 10 messages the queue is cleared and messages 4 to 9 are
                    // converted, so only the newest six remain.
                    if (messages.size() >= capacity) {//仅仅显示最后capacity个
                        pendingPackets.clear();
                        for (int i = messages.size() - capacity; i < messages.size(); ++i) {
                            RedPacketInfo packetInfo = convertMessage(messages.get(i));
                            if(packetInfo != null) {
                                pendingPackets.add(packetInfo);
                            }
                        }
                    } else if(messages.size() + size <= capacity){//未达到上限，全部添加进来
                        for (final ChatRoomMessage msg : messages) {
                            RedPacketInfo packetInfo = convertMessage(msg);
                            if(packetInfo != null) {
                                pendingPackets.add(packetInfo);
                            }
                        }
                    }else{
                        // The first capacity minus m queued entries are kept, and each new packet
                        // takes the next slot, removing the old entry there. Example: 4 queued, 3
                        // new: k starts at 3 and old entry 3 is replaced. The next two are
                        // appended because k reaches the list size, so old 0 to 2 plus the 3 new
                        // packets fill the queue to 6.
                        int max_size = capacity - messages.size();
                        DebugLog.warn(LOG_TAG, "添加完成后 - 队列个数3-1：" + max_size + "----messages.size():" + messages.size() + " -- " + pendingPackets.size());
                        int k = max_size;
                        for (final ChatRoomMessage msg : messages) {
                            RedPacketInfo packetInfo = convertMessage(msg);
                            if (packetInfo != null) {
                                pendingPackets.add(k, packetInfo);
                                k++;
                                if(k < pendingPackets.size()){
                                    pendingPackets.remove(k);
                                }
                            }
                        }
                    }
                }
                // Runs even for an empty batch, so rows that are already free can take queued
                // packets.
                showNextPacket();//展示新的红包

        }
    }

    /**
     * 清除数据
     */
    public void release() {
        // Pausing first resets the rows while the lists still exist. Each reset calls back into
        // showNextPacket, which returns at once because paused is already set.
        pause();
        messages = null;
        layouts = null;
        pendingPackets = null;
    }

    /**
     * 结束动画
     */
    public void endAnimations() {
        // finishAnimation clears each row's listener before ending its animator. Ending the
        // animator resets the row without calling showNextPacket, so setLayouts can clear the list
        // first and then start display once.
        if (layouts != null && !layouts.isEmpty()) {
            for (int i = 0; i < layouts.size(); i++) {
                RedPacketLayout hbContentView = layouts.get(i);
                if (hbContentView.getHbObj() != null) {
                    hbContentView.finishAnimation();
                }
            }
        }
    }

    /**
     * 开启红包队列的读取
     */
    public void resume() {
        this.paused = false;
        // Rows left free while paused receive queued packets here.
        showNextPacket();
    }

    public void pause() {
        // Set before the resets below, so the AnimListener call inside each reset finds the
        // manager paused and polls nothing.
        this.paused = true;
        if (layouts != null && !layouts.isEmpty()) {
            for (int i = 0; i < layouts.size(); i++) {
                RedPacketLayout hbContentView = layouts.get(i);
                if (hbContentView.getHbObj() != null) {
                    hbContentView.reset();
                }
            }
        }
    }

    /**
     * Unlike pause and resume, this only changes the flag; it neither resets rows nor starts
     * display.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 设置红包的布局集合
     */
    public void setLayouts(List<RedPacketLayout> layouts) {
        // The paused check also stops this from running after release, when this.layouts is null.
        if (paused) return;

        if (layouts == null || layouts.isEmpty())return;
        DebugLog.debug(LOG_TAG,"重新设置布局的时候这个布局的参数："+layouts);
        endAnimations();
        DebugLog.debug(LOG_TAG,"重新设置布局的时候这个布局的参数："+layouts.size());
        // The new rows are copied into the existing list object rather than replacing the
        // reference.
        this.layouts.clear();
        DebugLog.debug(LOG_TAG,"重新设置布局的时候这个布局的参数："+layouts.size());
        this.layouts.addAll(layouts);
        showNextPacket();
    }

    /**
     * 显示之后的红包
     */
    public void showNextPacket() {
        if (paused) return ;

        if (layouts == null) return;
        //按顺序弹出
        if (!layouts.isEmpty()) {
            // Rows are filled in list order. Example: three free rows and five queued packets
            // leave two in the queue for the next animation end.
            for (int i = 0; i < layouts.size(); i++) {
                RedPacketLayout hbContentView = layouts.get(i);
                //当前看的红包布局，没有显示之前的红包，才取一个数据展示，否则不做处理
                if (hbContentView.getHbObj() == null) {
                    RedPacketInfo packetInfo = pollPacket();
                    if (packetInfo != null) {
                        //展示红包
                        hbContentView.show(packetInfo);
                        // show starts its animation only from a posted Runnable, so this listener
                        // is in place before that animation can end; each call replaces the row's
                        // earlier listener.
                        hbContentView.setAnimListener(new RedPacketLayout.AnimListener() {
                            @Override
                            public void onAnimationEnd() {
                                showNextPacket();//红包展示完成后，显示下一个
                            }
                        });
                    }
                }
            }
        }
    }
}
