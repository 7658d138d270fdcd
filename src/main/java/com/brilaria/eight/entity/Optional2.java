/*
 * Holds a code, an exchange code and a name, builds the same "excode|code" tag as Optional, and
 * converts itself into a bare Optional.
 */
package com.brilaria.eight.entity;

import com.brilaria.eight.tools.StringUtils;

import java.io.Serializable;

/**
 * Description: 自选 | 商品基本信息
 */


public class Optional2 implements Serializable {


    private String code;

    private String excode;

    private String name;

    public String getCodeTag() {
        return StringUtils.valueOrDefault(excode, "") + "|" + StringUtils.valueOrDefault(code, "");
    }


    public Optional transform() {
        // code goes to treaty and excode to type, so the new Optional's getCodeTag matches this
        // object's getCodeTag.
        Optional optional = new Optional();
        optional.setTreaty(code);
        optional.setType(excode);
        optional.setTitle(name);
        return optional;
    }
}
