// Stand-in for com.bumptech.glide.request.RequestOptions under its shortened name b.d.a.q.f_2.
package b.d.a.q;

/** A set of request options to apply to a request. */
public class f_2 extends a {
    public f_2() {
    }
}
