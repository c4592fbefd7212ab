// Stand-in for androidx.fragment.app.FragmentManager under its shortened name; FragmentManager extends it, so one manager passes under both names.
package c.n.b;

public abstract class r {
}
