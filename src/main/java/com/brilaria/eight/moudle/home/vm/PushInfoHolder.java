/*
 * Plain mutable holder for one PushEnvelope, which stays null until setPushEntity is called.
 */
package com.brilaria.eight.moudle.home.vm;

import com.brilaria.eight.moudle.push.entity.PushEnvelope;

public class PushInfoHolder {


    private PushEnvelope pushEntity;

    public PushEnvelope getPushEntity() {
        return pushEntity;
    }

    public void setPushEntity(PushEnvelope pushEntity) {
        this.pushEntity = pushEntity;
    }
}
