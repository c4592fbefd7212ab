// Stand-in for kotlin.Unit under its shortened name: a is Unit.INSTANCE.
package i;

import kotlin.Unit;

public final class o {
    public static final Unit a = Unit.INSTANCE;

    private o() {
    }
}
