package com.brilaria.eight.moudle.setting;

import java.io.Serializable;

/**
 * 切换语种导致语言环境发生变化的 EventBus Event bean类
 */
public class LanguageChangeEvent implements Serializable {

}
