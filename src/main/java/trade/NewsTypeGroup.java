package trade;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of news types (the tabs of the latest-news list) with its child types.
 */
public class NewsTypeGroup implements Serializable {

    private String name;
    private int type;
    private ArrayList<LastestNewsChildType> children;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public ArrayList<LastestNewsChildType> getChildren() {
        return children;
    }

    public NewsTypeGroup(String name, int type, ArrayList<LastestNewsChildType> children) {
        this.name = name;
        this.type = type;
        this.children = children;
    }
}
