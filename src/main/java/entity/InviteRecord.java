/*
 * Read-only Serializable holder of an integer type and a list of InviteListResponse entries,
 * exposed through getters only.
 */
package entity;

import app.friends.model.InviteListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The invite records of the user.
 */
public class InviteRecord implements Serializable {

    private int type;
    private List<InviteListResponse> list;

    public int getType() {
        return type;
    }

    public List<InviteListResponse> getList() {
        return list;
    }
}
