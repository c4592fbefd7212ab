// Stand-in for Play services' TaskExecutors; MAIN_THREAD is b.h.b.b.m.k_2.a.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = b.h.b.b.m.k_2.a;

    private TaskExecutors() {
    }
}
