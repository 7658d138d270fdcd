/*
 * Holds one order notice; its fields are read only through getters.
 */
package app.message;

import java.io.Serializable;

public class OrderMessage implements Serializable {

    private long id;
    /**
     * Distinct from id: id names this message, orderId the order it reports.
     */
    private long orderId;
    private int orderType;
    private String productName;
    private String productCode;
    private String excode;
    /**
     * Profit or loss as a String, shown or parsed by the reader; no sign or format is enforced
     * here.
     */
    private String profitLoss;
    /**
     * Unit and weight are also strings, kept as given.
     */
    private String unit;
    private String weight;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getExcode() {
        return excode;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
