/*
 * Abstract serializable base that makes subclasses supply a numeric identifier and display text.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public abstract class BaseObj implements Serializable {
    /**
     * 返回对象的标识符
     */
    public abstract long getId();

    /**
     * 返回对象的文本显示
     */
    public abstract CharSequence getText();
}
