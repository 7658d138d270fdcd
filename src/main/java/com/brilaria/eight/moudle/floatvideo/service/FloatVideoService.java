package com.brilaria.eight.moudle.floatvideo.service;

public class FloatVideoService {
}
