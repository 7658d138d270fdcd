/*
 * Wraps a single picture address string in a serializable bean with one getter and one setter.
 */
package app.account.profile;

import java.io.Serializable;

public class PicInfo implements Serializable {


    /**
     * 图片地址
     */
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
