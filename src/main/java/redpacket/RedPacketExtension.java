/*
 * Serializable model of a red-packet message's extension: an integer type plus two nested parts.
 * Data holds a nickname, a voucher type and an amount kept as a string. Content holds a title per
 * language code and a URL. Every value is read through getters.
 */
package redpacket;

import java.util.Map;

import java.io.Serializable;

/**
 * Remote extension of a red-packet chat room message.
 */
public class RedPacketExtension implements Serializable {

    private int type;
    private Data data;
    private Content content;

    public int getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    public Content getContent() {
        return content;
    }

    public static class Data implements Serializable {
        private String nickName;
        private String voucherType;
        private String amount;

        public String getNickName() {
            return nickName;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * For a language code with no entry, the map returns null, so callers need their own fallback
     * title.
     */
    public static class Content implements Serializable {
        /** Title per language code. */
        private Map<String, String> titles;
        private String url;

        public Map<String, String> getTitles() {
            return titles;
        }

        public String getUrl() {
            return url;
        }
    }
}
