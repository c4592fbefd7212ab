// Stand-in for Play Core's TaskExecutors: MAIN_THREAD (a, shortened, is the same executor) runs
// on the main looper. b.h.b.d.a.h.e is this class under its shortened name.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final Executor a = MAIN_THREAD;

    protected TaskExecutors() {
    }
}
