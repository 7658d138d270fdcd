package com.brilaria.eight.moudle.group.entity;

public class GroupReportCodeObj {
}
