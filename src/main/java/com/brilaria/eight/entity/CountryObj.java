/*
 * Serializable country record with ids, dial and area codes and names, plus fields for a question
 * option in a question list. Pinyin and first letter are derived lazily from cName and cached in
 * their fields: getFirstLetter first calls getPinyin, which converts cName through PinyinUtils,
 * then takes the first pinyin character upper-cased. Values passed to a setter take priority over
 * derived ones, and toString returns countryName for display.
 */
package com.brilaria.eight.entity;

import com.brilaria.eight.tools.PinyinUtils;

import java.io.Serializable;

/**
 * 国家信息
 *
 */
public class CountryObj implements Serializable {
    private long   countryId;   //国家ID
    private String telCode;    //区号
    private String areaCode;   //国家代码
    private String countryName; //国家名
    private String cName; //国家名
    private String pinyin;       //国家拼音
    private String firstLetter;//首字母
    private int    hasGender;// 是否有性别筛选

    private int    optionSelected;// 选中的性别选项
 
    //下面是问题列表的 问题对象
    private String queOptionCode;
    private int    queOptionId;     // 先默认是 0

    private String queOptionName;

    private int    rightOption;
    private String hideQuestionIds;  //屏蔽的问题ID

    public String getAreaCode() {
        return areaCode;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFirstLetter() {
    	if(firstLetter == null){
    		// getPinyin is called first so the pinyin field is filled before substring reads it
    		// directly; for example pinyin "zhongguo" gives "Z", and empty pinyin gives "#".
    		firstLetter = getPinyin().length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
    		// Any result that is not a single A to Z letter, such as a digit or other symbol, is
    		// grouped under "#".
    		if (!firstLetter.matches("[A-Z]")) {
    			firstLetter = "#";
    		}
    	}
        return firstLetter;
    }

    public int getHasGender() {
        return hasGender;
    }

    public String getHideQuestionIds() {
        return hideQuestionIds;
    }

    public int getOptionSelected() {
        return optionSelected;
    }

    public String getPinyin() {
    	if(pinyin == null){
    		// A null cName converts "#" instead; the result is cached, so a later setcName does
    		// not refresh pinyin or firstLetter.
    		pinyin = PinyinUtils.toPinyin(cName == null ? "#" : cName);
    	}
    	
        return pinyin;
    }

    public String getQueOptionCode() {
        return queOptionCode;
    }

    public int getQueOptionId() {
        return queOptionId;
    }

    public String getQueOptionName() {
        return queOptionName;
    }

    public int getRightOption() {
        return rightOption;
    }

    public String getTelCode() {
        return telCode;
    }

    public String getcName() {
        return cName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Passing null makes the next getFirstLetter derive the letter again from pinyin.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHasGender(int hasGender) {
        this.hasGender = hasGender;
    }

    public void setHideQuestionIds(String hideQuestionIds) {
        this.hideQuestionIds = hideQuestionIds;
    }

    public void setOptionSelected(int optionSelected) {
        this.optionSelected = optionSelected;
    }

    public void setQueOptionCode(String queOptionCode) {
        this.queOptionCode = queOptionCode;
    }

    public void setQueOptionId(int queOptionId) {
        this.queOptionId = queOptionId;
    }

    public void setQueOptionName(String queOptionName) {
        this.queOptionName = queOptionName;
    }

    public void setRightOption(int rightOption) {
        this.rightOption = rightOption;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }


    @Override
    public String toString() {
        // Returns null when countryName was never set.
        return countryName;
    }
}
