package app.listeners;

import android.util.Log;

import b.h.b.b.m.e;

import i.t.c.j_2;

public final class DocumentWriteErrorLogger implements e {
    public final static DocumentWriteErrorLogger instance = new DocumentWriteErrorLogger();


    @Override
    public final void b(Exception exception) {
        j_2.e(exception, "");
        Log.w("LoginActivity", "Error writing document", exception);
    }
}
