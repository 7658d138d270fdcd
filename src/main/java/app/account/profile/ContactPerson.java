/*
 * Holds one contact's first and last name plus a numeric contact type, as a plain serializable
 * bean with getters and setters and no logic of its own.
 */
package app.account.profile;

import java.io.Serializable;

public class ContactPerson implements Serializable {

    /**
     * Named values for contactType; setContactType does not check that a value is one of them, and
     * an unset type reads as 0.
     */
    public static final int CONTACT_TYPE_PRIMARY = 1;
    public static final int CONTACT_TYPE_SECONDARY = 2;

    /**
     * 1主 2附
     */
    private int contactType;

    private String firstName;

    private String lastName;

    public int getContactType() {
        return contactType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
