package com.brilaria.eight.entity.integral;

import java.io.Serializable;
import java.util.List;

/**
 * The points market: its groups and the level list.
 */
public class GoodsData implements Serializable {

    private List<GoodsActData> list;
    private List<IntegralLevelInfo> levelList;

    public List<GoodsActData> getList() {
        return list;
    }

    public List<IntegralLevelInfo> getLevelList() {
        return levelList;
    }
}
