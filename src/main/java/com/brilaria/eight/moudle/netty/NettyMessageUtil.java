package com.brilaria.eight.moudle.netty;

import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.trade.TradeOrder;

import java.util.List;

/**
 * Builds the topic strings of the quote stream: code tags ("excode|code") joined by commas, each
 * followed by a comma. An empty string means nothing to watch.
 */
public class NettyMessageUtil {

    /** Topics of the products of grouped orders (one tag per group). */
    public static String toSubscribeJson(List<List<TradeOrder>> orders) {
        StringBuilder topics = new StringBuilder();
        if (orders == null) return "";
        for (List<TradeOrder> group : orders) {
            if (group == null || group.isEmpty() || group.get(0) == null) continue;
            String tag = group.get(0).getCodeTag();
            if (tag != null && ("," + topics).indexOf("," + tag + ",") < 0) {
                topics.append(tag).append(',');
            }
        }
        return topics.toString();
    }

    /** Topics of the given quote rows. */
    public static String buildSubscribeMessage(List<Optional> optionals) {
        StringBuilder topics = new StringBuilder();
        if (optionals == null) return "";
        for (Optional optional : optionals) {
            if (optional == null) continue;
            String tag = optional.getCodeTag();
            if (tag != null && ("," + topics).indexOf("," + tag + ",") < 0) {
                topics.append(tag).append(',');
            }
        }
        return topics.toString();
    }
}
