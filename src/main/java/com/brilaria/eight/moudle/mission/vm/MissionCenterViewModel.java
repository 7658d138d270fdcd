package com.brilaria.eight.moudle.mission.vm;

public class MissionCenterViewModel {
}
