/*
 * Groups a list of mission tasks under one category name, with both fields public.
 */
package com.brilaria.eight.entity.missioncenter;

import java.io.Serializable;
import java.util.List;

public class MissionTaskGroup implements Serializable {
    public String categoryName;
    public List<MissionTaskData> list;
}
