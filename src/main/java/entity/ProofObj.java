/*
 * Read-only Serializable description of one kind of proof: display name, icon, card type, subtype
 * and a needBack value.
 */
package entity;

import java.io.Serializable;

/**
 * A kind of identity/address proof the user can upload.
 */
public class ProofObj implements Serializable {

    private String name;
    private String icon;
    private String cardType;
    private String subType;
    /**
     * An int, not a boolean, returned unchanged by getNeedBack; callers decide what a nonzero
     * value means.
     */
    private int needBack;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCardType() {
        return cardType;
    }

    public String getSubType() {
        return subType;
    }

    public int getNeedBack() {
        return needBack;
    }
}
