/*
 * Pairs a live-room list with an education-video list in one Serializable value, so both results
 * travel together. Both are fixed by the constructor and read only through the getters.
 */
package com.brilaria.eight.moudle.live.entity;

import com.brilaria.eight.entity.live.LiveListWrapper;

import java.io.Serializable;

/**
 * The live rooms and the education videos, loaded together.
 */
public class LiveCombineObj implements Serializable {

    private LiveListWrapper liveList;
    private EduVideoListObj eduList;

    public LiveListWrapper getLiveList() {
        return liveList;
    }

    public EduVideoListObj getEduList() {
        return eduList;
    }

    /**
     * Both arguments are stored as given, including null.
     */
    public LiveCombineObj(LiveListWrapper liveList, EduVideoListObj eduList) {
        this.liveList = liveList;
        this.eduList = eduList;
    }
}
