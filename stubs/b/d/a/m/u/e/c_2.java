// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its shortened name.
package b.d.a.m.u.e;

/** Transition options for drawables; set i to cross-fade. */
public class c_2 extends b.d.a.j_2 {
    public c_2() {
    }
}
