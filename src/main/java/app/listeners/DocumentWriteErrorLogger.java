package app.listeners;

import android.util.Log;

import b.h.b.b.m.e;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentWriteErrorLogger implements e {
    public final static DocumentWriteErrorLogger instance = new DocumentWriteErrorLogger();


    @Override
    public final void b(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
    }
}
