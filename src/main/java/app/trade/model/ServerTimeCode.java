/*
 * Serializable pair of a public long time value and a public string code.
 */
package app.trade.model;

import java.io.Serializable;

public class ServerTimeCode implements Serializable {
    public long time;
    public String code;
}
