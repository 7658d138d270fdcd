package com.brilaria.eight.moudle.live.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The education videos (list or videoList, by endpoint) and the one to play first.
 */
public class EduVideoListObj implements Serializable {

    private String uniqueCode;
    private List<EduVideoObj> list;
    private List<EduVideoObj> videoList;

    public String getUniqueCode() {
        return uniqueCode;
    }

    public List<EduVideoObj> getList() {
        return list;
    }

    public List<EduVideoObj> getVideoList() {
        return videoList;
    }
}
