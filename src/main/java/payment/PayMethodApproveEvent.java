/*
 * Event carrying a body string and an integer type, both set once by the constructor and read back
 * unchanged.
 */
package payment;

public class PayMethodApproveEvent {

    private String body;
    private int type;

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public PayMethodApproveEvent(String body, int type) {
        this.body = body;
        this.type = type;
    }
}
