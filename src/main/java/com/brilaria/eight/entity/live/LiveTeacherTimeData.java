package com.brilaria.eight.entity.live;

public class LiveTeacherTimeData {
}
