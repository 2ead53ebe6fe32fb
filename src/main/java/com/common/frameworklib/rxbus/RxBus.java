package com.common.frameworklib.rxbus;

/**
 * 事件总线：post 发送事件。Nothing in the app subscribes, so a posted event reaches no one.
 */
public class RxBus {

    private static volatile RxBus instance;

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
    }
}
