/*
 * Serializable holder of a single boolean flag, read with isExist and written with setExist; it
 * defaults to false.
 */
package app.session;

import java.io.Serializable;

public class SessionFlag implements Serializable {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
