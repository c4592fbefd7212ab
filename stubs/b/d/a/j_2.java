// Stand-in for com.bumptech.glide.TransitionOptions under its shortened name b.d.a.j_2 (i is its transition factory).
package b.d.a;

/** How a loaded image replaces what the view showed. */
public abstract class j_2 {
    public b.d.a.q.k.a i;
}
