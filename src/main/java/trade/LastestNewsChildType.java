package trade;

import java.io.Serializable;

/** A sub-type of a news group: its label and the type id that the news list is loaded with. */
public class LastestNewsChildType implements Serializable {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
