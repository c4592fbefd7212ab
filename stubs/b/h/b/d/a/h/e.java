// Stand-in for Play Core's TaskExecutors under its shortened name: a (inherited) is MAIN_THREAD.
package b.h.b.d.a.h;

import com.google.android.play.core.tasks.TaskExecutors;

public final class e extends TaskExecutors {
    private e() {
    }
}
