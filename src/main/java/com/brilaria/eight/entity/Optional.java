/*
 * Holds one tradable product's quote and display state and is stored as an ORMLite table row
 * through its @DatabaseField annotations. An instance is built from a Goods object or created
 * empty and filled through setters. Quote values are kept as strings, and a few getters parse them
 * into numbers or add a "+" sign for display. The code getters fall back between treaty,
 * productCode and customCode, and getCodeTag joins type and treaty into one key. obj2KCandleObj
 * turns the sell-one price and the stored time into a chart candle.
 */
package com.brilaria.eight.entity;

import com.j256.ormlite.field.DatabaseField;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.kchart.entity.KCandleObj;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

import java.io.Serializable;
import java.util.List;

import app.util.DebugLog;

/**
 * Description: 自选 | 商品基本信息
 */


public class Optional implements Serializable {

    /**
     * ORMLite fills this key on insert, so it stays 0 on objects that have not been saved.
     */
    @DatabaseField(generatedId = true)
    private int localId;

    /**
     * 货物id
     */
    @DatabaseField
    private int goodsid;

    /**
     * 货物名称
     */
    @DatabaseField
    private String title;

    /**
     * 商品代码
     */
    @DatabaseField
    private String productCode;


    /**
     * 交易所自定义代码
     */
    @DatabaseField
    private String customCode;

    /**
     * 类型
     * 根据source来区分商品
     */
    @DatabaseField
    private String type;

    /**
     * 交易品种
     */
    @DatabaseField
    private String treaty;

    /**
     * 最新
     */
    @DatabaseField
    private String newest;

    /**
     * 涨跌
     */
    @DatabaseField
    private String mp;

    /**
     * 涨跌幅
     */
    @DatabaseField
    private String margin;


    private int pos;

    /**
     * 标记为自选
     */
    @DatabaseField
    private boolean optional;

    /***
     * 保证金
     */
    @DatabaseField(defaultValue = "0.1f")
    private String ratio;

    /**
     * 卖一
     */
    @DatabaseField
    private String sellone;

    /**
     * 卖一量
     */
    @DatabaseField
    private String sellquantity;

    /**
     * 买一
     */
    @DatabaseField
    private String buyone;

    /**
     * 买一量
     */
    @DatabaseField
    private String buyquantity;

    /**
     * 最高价
     */
    @DatabaseField
    private String highest;

    /**
     * 最低价
     */
    @DatabaseField
    private String lowest;

    /**
     * 昨收
     */
    @DatabaseField
    private String lastsettle;

    /**
     * 开盘价
     */
    @DatabaseField
    private String opening;

    /**
     * 收盘价
     */
    @DatabaseField
    private String closed;

    /**
     * 总量
     */
    @DatabaseField
    private String volume;

    @DatabaseField
    private String position;

    @DatabaseField
    private int drag;


    @DatabaseField
    private String baksourceStart;

    @DatabaseField
    private String baksourceMiddle;

    @DatabaseField
    private String baksourceEnd;

    @DatabaseField
    private int top;


    @DatabaseField
    private String unit;

    // 历史记录标志位
    @DatabaseField
    private boolean isHostory;

    /**
     * lastPrices and multiply are public and not annotated, so they live only in memory and are
     * not persisted.
     */
    public List<String> lastPrices;


    public double multiply;

    /**
     * 是否是已经存在本地初始化过的数据
     */
    @DatabaseField
    private boolean isInitData;

    /**
     * This matches the field name isInitData, which ORMLite uses as the column name by default, so
     * it can name the column in queries.
     */
    public static final String ISINITDATA="isInitData";


    @DatabaseField
    private String date;

    /**
     * time is the raw value that obj2KCandleObj formats and copies into the candle.
     */
    @DatabaseField
    private long time;

    @DatabaseField
    private String add_time;

    @DatabaseField
    private String price;

    /**
     * Parses margin as a plain number, so "1.5" gives 1.5, while "1.5%", null or other text throw
     * inside the try and give 0.
     */
    public double getRate() {
        try {
            return Double.parseDouble(margin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 涨跌幅的值
     */
    public double getRateChange() {
        // Strips every "%" from mp before parsing, so "-0.35%" gives -0.35; a null mp throws
        // inside the try and gives 0.
        try {
            return Double.parseDouble(mp.replace("%",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Adds "+" only when getRate is above 0, so "1.5" becomes "+1.5", while negatives keep their
     * own "-" and zero or unparseable values are returned unchanged.
     */
    public String getShowMargin() {
        if (getRate() > 0)
            return "+" + margin;
        return margin;
    }

    /**
     * The sign decision comes from getRate, which parses margin, so mp gets a "+" only when margin
     * is positive.
     */
    public String getShowMp() {
        if (getRate() > 0)
            return "+" + mp;
        return mp;
    }

    /**
     * treaty and customCode both take goods.getCustomCode(), type takes the goods source, and
     * isInitData is cleared to mark the row as not initialised.
     */
    public Optional(Goods goods) {
        this.type = goods.getSource();
        this.treaty = goods.getCustomCode();
        this.goodsid = goods.getGoodsId();
        this.title = goods.getName();
        this.productCode = goods.getCode();
        this.customCode = goods.getCustomCode();
        this.isInitData = false;
    }

    /**
     * ORMLite needs a no-argument constructor to create objects when it reads rows.
     */
    public Optional() {
    }



    public String getBaksourceEnd() {
        return baksourceEnd;
    }


    public String getBaksourceMiddle() {
        return baksourceMiddle;
    }

    public String getBaksourceStart() {
        return baksourceStart;
    }

    public String getSellone() {
        return sellone;
    }

    public String getBuyone() {
        return buyone;
    }

    public String getBuyquantity() {
        return buyquantity;
    }

    public String getClosed() {
        return closed;
    }


    public String getDate() {
        return date;
    }

    public int getDrag() {
        return drag;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public String getHighest() {
        return highest;
    }

    public String getLastsettle() {
        return lastsettle;
    }

    public int getLocalId() {
        return localId;
    }

    public String getLowest() {
        return lowest;
    }

    public String getMargin() {
        return margin;
    }

    public String getMp() {
        return mp;
    }

    public String getNewest() {
        return newest;
    }

    public String getOpening() {
        return opening;
    }

    public int getPos() {
        return pos;
    }

    public String getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public String getTreaty() {
        // Falls back to productCode when StringUtils.isEmpty reports treaty as empty.
        // getProductCode falls back the other way, but neither call loops because each reads the
        // other's field directly.
        if(StringUtils.isEmpty(treaty)){
            return productCode;
        }
        return treaty;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        // A null or "" unit is reported as "10".
        if(unit==null||"".equals(unit)){
            return "10";
        }
        return unit;
    }

    public String getVolume() {
        return volume;
    }

    public boolean isHostory() {
        return isHostory;
    }

    public boolean isInitData() {
        return isInitData;
    }

    public boolean isOptional() {
        return optional;
    }

    public String getCodeTag() {
        // Builds "type|treaty", each part passed through StringUtils.valueOrDefault with "" as the
        // default. For example, type "A" and treaty "B" give "A|B", the same shape as
        // Optional2.getCodeTag.
        return StringUtils.valueOrDefault(type, "") + "|" + StringUtils.valueOrDefault(getTreaty(), "");
    }

    public String getProductCode() {
        if (StringUtils.isEmpty(productCode)) {
            return treaty;
        }
        return productCode;
    }

    public String getCustomCode() {
        // A customCode made only of whitespace, such as "  ", counts as empty and is replaced by
        // treaty.
        if (customCode == null || customCode.trim().length() == 0) {
            return treaty;
        }
        return customCode;
    }


    public void setBaksourceEnd(String baksourceEnd) {
        this.baksourceEnd = baksourceEnd;
    }

    public void setBaksourceMiddle(String baksourceMiddle) {
        this.baksourceMiddle = baksourceMiddle;
    }

    public void setBaksourceStart(String baksourceStart) {
        this.baksourceStart = baksourceStart;
    }

    public void setBuyone(String buyone) {
        this.buyone = buyone;
    }

    public void setBuyquantity(String buyquantity) {
        this.buyquantity = buyquantity;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setDrag(int drag) {
        this.drag = drag;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }


    public void setHighest(String highest) {
        this.highest = highest;
    }

    public void setHostory(boolean hostory) {
        isHostory = hostory;
    }

    public void setInitData(boolean initData) {
        isInitData = initData;
    }

    public void setLastsettle(String lastsettle) {
        this.lastsettle = lastsettle;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }


    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSellone(String sellone) {
        this.sellone = sellone;
    }

    public void setSellquantity(String sellquantity) {
        this.sellquantity = sellquantity;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }


    public KCandleObj obj2KCandleObj() {
        // Any exception, such as a null or non-numeric sellone, makes the method return null, so
        // callers must check the result.
        try {
            KCandleObj kCandleObj = new KCandleObj();
            // The candle close comes from sellone, not from newest.
            kCandleObj.setClose(Double.parseDouble(sellone));
            // Logs the raw time and, after formatting, the formatted time, both at error level.
            DebugLog.error("Optional", "time=" + time);
            kCandleObj.setTime(DateUtils.formatTime(MyApplication.getContext(), time));
            DebugLog.error("Optional", "time=" + kCandleObj.getTime());
            // The same raw time is written to both timeLong and timeLongKShow.
            kCandleObj.setTimeLong(time);
            kCandleObj.setTimeLongKShow(time);
            return kCandleObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
