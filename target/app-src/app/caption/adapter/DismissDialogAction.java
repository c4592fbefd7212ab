package app.caption.adapter;

import i.o;
import i.t.b.l;
import i.t.c.j_2;
import i.t.c.k_2;

/**
 * Dialog button action that closes the dialog.
 */
public final class DismissDialogAction extends k_2 implements l {
    /**
     * One shared instance is enough because the action keeps no state. It is built in the static
     * block below.
     */
    public static final DismissDialogAction instance;

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object m(Object other) {
        b.a.a.e dialog = (b.a.a.e) other;
        j_2.e(dialog, "dialog");
        dialog.dismiss();
        return o.a;
    }

    static {
        DismissDialogAction action = new DismissDialogAction();
        instance = action;
    }
}
