// Stand-in for Play services' Continuation: then(task) makes the next task's result.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
