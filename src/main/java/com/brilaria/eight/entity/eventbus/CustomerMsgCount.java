/*
 * Count is static, so each constructed instance overwrites one shared value.
 */
package com.brilaria.eight.entity.eventbus;

public class CustomerMsgCount {
    public static int count=0;

    public CustomerMsgCount(){

    }
    public CustomerMsgCount(int count){
        this.count=count;
    }
}
