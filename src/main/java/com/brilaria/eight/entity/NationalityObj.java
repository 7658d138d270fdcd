/*
 * Serializable nationality record with a code, numeric id and display name, each with a getter and
 * setter. toString returns the name so the object can be shown directly as text.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

/**
 * 国籍信息
 */
public class NationalityObj implements Serializable {
    private String code;// 国籍代码
    private long   nationalityId;   //国籍ID
    private String nationalityName; //国籍名

    public String getCode() {
        return code;
    }

    public long getNationalityId() {
        return nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNationalityId(long nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }


    @Override
    public String toString() {
        // Returns null when no name was set, since the field is returned unchanged.
        return nationalityName;
    }
}
