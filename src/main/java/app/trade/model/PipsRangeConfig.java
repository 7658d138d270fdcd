/*
 * Serializable bean describing one product's point range for a seek bar. It holds the product and
 * type identity, a current progress integer, and user, minimum, maximum and step points kept as
 * strings, so any numeric parsing falls to callers. Each field is read and written through a plain
 * getter and setter, with no checks between them. The attached seek bar view travels with the
 * object in memory but not through serialization.
 */
package app.trade.model;

import com.brilaria.eight.moudle.trade.view.PipsSeekBar;

import java.io.Serializable;

public class PipsRangeConfig implements Serializable {
    private String productCode;
    private Long typeId;
    private String typeName;
    private int currentProgress;
    private String userPoint;
    private String minPoint;
    private String maxPoint;
    private String stepPoint;
    private String productName;

    /**
     * Marked transient, so a deserialized copy comes back with this null and the view must be
     * reattached with setSeekBar; it is also public, so it can be assigned without the setter.
     */
    public transient PipsSeekBar seekBar;

    public int getCurrentProgress() {
        return currentProgress;
    }

    public String getMaxPoint() {
        return maxPoint;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public PipsSeekBar getSeekBar() {
        return seekBar;
    }

    public String getStepPoint() {
        return stepPoint;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserPoint() {
        return userPoint;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setMaxPoint(String maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSeekBar(PipsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setStepPoint(String stepPoint) {
        this.stepPoint = stepPoint;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }
}
