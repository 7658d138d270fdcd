/*
 * Holds one page of latest-news rows and an integer deposit flag, both readable only through
 * getters.
 */
package com.brilaria.eight.moudle.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the latest-news list.
 */
public class HomeLastNewObj implements Serializable {

    private List<HomeLastNewsObj> list;
    private int depositFlag;

    public List<HomeLastNewsObj> getList() {
        return list;
    }

    public int getDepositFlag() {
        return depositFlag;
    }
}
