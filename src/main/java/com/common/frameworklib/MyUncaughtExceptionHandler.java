/*
 * Logs each uncaught exception with its thread name, then hands it to the default handler that
 * existed when this class loaded, so the usual crash handling still follows. The app must install
 * INSTANCE as the default handler itself.
 */
package com.common.frameworklib;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 全局未捕获异常处理：记录崩溃日志后交给原来的默认处理器
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    public static final MyUncaughtExceptionHandler INSTANCE = new MyUncaughtExceptionHandler();

    /**
     * The default handler in place when this class was loaded, i.e. before the app installs
     * INSTANCE.
     */
    private final Thread.UncaughtExceptionHandler previousHandler;

    private MyUncaughtExceptionHandler() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        Log.e(TAG, "uncaught exception in thread " + t.getName(), e);
        // With no earlier handler, the exception is only logged.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
