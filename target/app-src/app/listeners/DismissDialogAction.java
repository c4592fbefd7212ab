package app.listeners;

import i.t.b.l;
import i.t.c.j_2;
import i.t.c.k_2;

public final class DismissDialogAction extends k_2 implements l {
    public static final DismissDialogAction instance;

    static {
        instance = new DismissDialogAction();
    }

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object m(Object object) {
        b.a.a.e dialog = (b.a.a.e) object;
        j_2.e(dialog, "dialog");
        dialog.dismiss();
        return i.o.a;
    }
}
