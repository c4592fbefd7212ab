package app.caption.license;

import c.q.v;

import i.t.c.j_2;

/**
 * Refreshes the adapter only when the value is true; false is ignored.
 */
public final class CaptionsRefreshObserver implements v {
    public final CaptionsFragment fragment;

    public CaptionsRefreshObserver(CaptionsFragment captionsFragment) {
        this.fragment = captionsFragment;
    }

    @Override
    public final void a(Object obj) {
        int unused = CaptionsFragment.DEFAULT_INT;
        j_2.e(this.fragment, "this$0");
        j_2.d((Boolean) obj, "it");
        if (((Boolean) obj).booleanValue()) {
            this.fragment.getCaptionsAdapter().refresh();
        }
    }
}
