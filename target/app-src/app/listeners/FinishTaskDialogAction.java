package app.listeners;

import com.bravavia.sylatix.activities.MainActivity;

import i.t.b.l;
import i.t.c.j_2;
import i.t.c.k_2;

public final class FinishTaskDialogAction extends k_2 implements l {
    public final MainActivity activity;

    @Override
    public Object m(Object object) {
        b.a.a.e dialog = (b.a.a.e) object;
        j_2.e(dialog, "dialog");
        dialog.dismiss();
        this.activity.finishAndRemoveTask();
        return i.o.a;
    }

    public FinishTaskDialogAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
