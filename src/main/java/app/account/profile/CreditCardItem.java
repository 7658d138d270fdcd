/*
 * Holds the back and front images of one card proof, each with a URL, an upload key, a status
 * code, a type and a name. There are no setters, so the values are fixed when the object is built.
 */
package app.account.profile;

import java.io.Serializable;

/**
 * One card of the payment-method proof: back and front image with their upload keys and states.
 */
public class CreditCardItem implements Serializable {

    private String backUrl;
    private String backKey;
    private int backStatus;
    private int backType;
    private String backName;
    private String frontUrl;
    private String frontKey;
    private int frontStatus;
    /**
     * type belongs with the front fields, sitting between frontStatus and frontName both here and
     * in the constructor.
     */
    private int type;
    private String frontName;

    public String getBackUrl() {
        return backUrl;
    }

    public String getBackKey() {
        return backKey;
    }

    public int getBackStatus() {
        return backStatus;
    }

    public int getBackType() {
        return backType;
    }

    public String getBackName() {
        return backName;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getFrontKey() {
        return frontKey;
    }

    public int getFrontStatus() {
        return frontStatus;
    }

    public int getType() {
        return type;
    }

    public String getFrontName() {
        return frontName;
    }

    /**
     * Back-side values come first, then front-side ones. Swapping any of the four ints or six
     * Strings still compiles, so keep the argument order matching the field list.
     */
    public CreditCardItem(String backUrl, String backKey, int backStatus, int backType, String backName,
                          String frontUrl, String frontKey, int frontStatus, int type, String frontName) {
        this.backUrl = backUrl;
        this.backKey = backKey;
        this.backStatus = backStatus;
        this.backType = backType;
        this.backName = backName;
        this.frontUrl = frontUrl;
        this.frontKey = frontKey;
        this.frontStatus = frontStatus;
        this.type = type;
        this.frontName = frontName;
    }
}
