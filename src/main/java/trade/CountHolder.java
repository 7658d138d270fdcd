/*
 * Serializable wrapper around a single int count that reads 0 until setCount is called.
 */
package trade;

import java.io.Serializable;

public class CountHolder implements Serializable {
    
    private int count;
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public int getCount() {
        return count;
    }
}
