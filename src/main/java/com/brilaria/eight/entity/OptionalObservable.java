/*
 * Holds one value and pushes each non-null value to a single registered subscriber. When a
 * subscriber registers, its tag is incremented and the observable records the new number, so only
 * the observable that registered it most recently keeps delivering to it.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

/**
 * Description: 自选观察者
 */


public class OptionalObservable<T> implements Serializable {

    T optional;

    int tag;//观察者 监听标记

    Subscriber observer;

    public T get() {
        return optional;
    }

    //其它注册Observer
    //目前方式只支持一对一注册
    public void register(Subscriber observ) {
        this.observer = observ;
        // If one subscriber registers on A (its tag becomes 1) and then on B (its tag becomes 2),
        // A's set stops delivering because 1 no longer equals 2.
        observ.setTag(observ.getTag() + 1);
        tag = observ.getTag();
    }


    public void set(T optional) {
        this.optional = optional;
        // A null value is stored but never delivered, and nothing is delivered until register has
        // been called.
        if (observer != null && tag == observer.getTag()&&this.optional!=null) {
            observer.refresh(this.optional);
        }
    }

    public interface Subscriber<T> {

        void refresh(T data);

        int getTag();

        void setTag(int tag);
    }

    /**
     * Keeps the tag in the observer itself, and the final accessors stop subclasses from changing
     * how it is read or written.
     */
    public static abstract class Observer<T> implements Subscriber<T> {

        int tag;//观察者 监听标记

        @Override
        final public int getTag() {
            return tag;
        }

        @Override
        final public void setTag(int tag) {
            this.tag = tag;
        }
    }

}
