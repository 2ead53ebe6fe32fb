/*
 * Declares six plain constants, named like RxJava schedulers, with no fields or behavior.
 */
package com.common.frameworklib.rxbus;

/**
 * 定义接收消息的执行线程
 */

public enum ThreadMode {

    SINGLE,

    COMPUTATION,

    IO,

    TRAMPOLINE,

    NEW_THREAD,

    MAIN;

}
