// Stand-in for a shortened class holding static calls of several libraries: F1 is kotlinx.coroutines launch (default-argument bridge), T a not-null check, d0 Play review ReviewManagerFactory.create.
package b.h.b.c;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {
    }

    /**
     * scope.launch(context, start, block) with Kotlin's default-argument mask: bit 1 leaves out
     * context (EmptyCoroutineContext), bit 2 leaves out start (DEFAULT; else its ordinal).
     */
    public static Job F1(CoroutineScope scope, CoroutineContext context, int start,
                         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
                         int mask, Object unused) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** Throws NullPointerException with the message when value is null. */
    public static <V> V T(V value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The Play review manager for the context (ReviewManagerFactory.create). */
    public static b.h.b.d.a.f.c_2 d0(Context context) {
        return ReviewManagerFactory.create(context);
    }
}
