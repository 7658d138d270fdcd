package com.brilaria.eight.moudle.home.vm;

import com.brilaria.eight.moudle.push.entity.PushMessage2;

/**
 * Plain holder for one push message; getPushEntity returns null until setPushEntity is called.
 */
public class PushInfoHolder {


    private PushMessage2 pushEntity;

    public PushMessage2 getPushEntity() {
        return pushEntity;
    }

    public void setPushEntity(PushMessage2 pushEntity) {
        this.pushEntity = pushEntity;
    }
}
