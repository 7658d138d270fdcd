/*
 * Classifies chat room messages by the "type" entry in their remote extension map, and builds a
 * RedPacketObj from a message. Each check reads that entry, accepts it only when it is an Int, and
 * compares it to fixed codes: 3, 7, 8, the set 4–6 or the set 4–8. A missing map, a missing key or
 * a non-Int value always gives false.
 */
package com.brilaria.eight.moudle.chatroom.redpacket

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.brilaria.eight.entity.redpacket.RedPacketObj

/**
 * 聊天室红包工具类
 */
object RedPacketUtil {
    /**
     * Copies session, sender, content and time from the message. The id joins the message uuid
     * with userid, so one message gives a distinct id per user; for example, uuid "ab" and user
     * "7" give "ab7". checkStatus starts at 1.
     */
    fun getRedPacketObjFormImmessage(
        message: IMMessage,
        userid: String
    ): RedPacketObj {
        val obj = RedPacketObj()
        obj.id = message.uuid + userid
        obj.sessionid = message.sessionId
        obj.fromNick = message.fromNick
        obj.content = message.content
        obj.time = message.time
        obj.fromAccount = message.fromAccount
        obj.checkStatus = 1
        return obj
    }

    /**
     * 判断消息类型是否为 type = 8
     */
    fun isMessageRecommend(message: ChatRoomMessage?): Boolean {
        if (message != null && message.remoteExtension != null && message.remoteExtension.containsKey("type")
        ) {
            val typeValue = message.remoteExtension["type"]
            // Because of the Int check, a type stored as a Long or a String is not matched, even
            // when its value is 8.
            if (typeValue is Int) {
                val type = typeValue
                if (type == 8) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断消息类型是评论 type = 7
     */
    fun isMessageReply(message: ChatRoomMessage?): Boolean {
        if (message != null && message.remoteExtension != null && message.remoteExtension.containsKey("type")
        ) {
            val typeValue = message.remoteExtension["type"]
            if (typeValue is Int) {
                val type = typeValue
                if (type == 7) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断消息类型是否为 type = 4、5、6、7、8
     */
    fun isOtherMessage(message: ChatRoomMessage): Boolean {
        // Unlike the nullable checks, this one takes a non-null message; type 3 is outside this
        // set and gives false.
        if (message.remoteExtension != null && message.remoteExtension.containsKey("type")) {
            val typeValue = message.remoteExtension["type"]
            if (typeValue is Int) {
                val type = typeValue
                if (4 == type || 5 == type || 6 == type || 7 == type || 8 == type) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 红包
     * 发红包 type = 3
     */
    fun isRedPacketMessage(message: ChatRoomMessage?): Boolean {
        if (message != null && message.remoteExtension != null && message.remoteExtension.containsKey("type")
        ) {
            val typeValue = message.remoteExtension["type"]
            if (typeValue is Int) {
                val type = typeValue
                if (type == 3) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 判断消息类型是否为 type = 4、5、6
     */
    fun isTradeRedRobMessage(message: ChatRoomMessage): Boolean {
        // A subset of isOtherMessage: types 4 to 6 match both checks, while 7 and 8 match only
        // isOtherMessage.
        if (message.remoteExtension != null && message.remoteExtension.containsKey("type")) {
            val typeValue = message.remoteExtension["type"]
            if (typeValue is Int) {
                val type = typeValue
                if (4 == type || 5 == type || 6 == type) {
                    return true
                }
            }
        }
        return false
    }


}
