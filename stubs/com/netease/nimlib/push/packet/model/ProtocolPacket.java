/*
 * Stand-in for com.netease.nimlib.push.packet.model.ProtocolPacket from the NetEase NIM SDK internals that the
 * in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a
 * packet of tagged string values.
 */
package com.netease.nimlib.push.packet.model;

import java.util.HashMap;
import java.util.Map;

public class ProtocolPacket {

    private final Map<Integer, String> values = new HashMap<>();

    public String getString(int tag) {
        return values.get(tag);
    }

    public ProtocolPacket put(int tag, String value) {
        values.put(tag, value);
        return this;
    }

    public long getLong(int tag) {
        String value = values.get(tag);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getInteger(int tag) {
        return (int) getLong(tag);
    }
}
