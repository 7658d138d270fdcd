/*
 * Holds one exchange notice (codes, text, time), readable only through getters.
 */
package app.message;

import java.io.Serializable;

public class ExchangeMessage implements Serializable {

    private long id;
    /**
     * Kept apart from productCode.
     */
    private String excode;
    private String productCode;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public String getExcode() {
        return excode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
