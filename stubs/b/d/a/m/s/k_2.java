// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its shortened name b.d.a.m.s.k_2.
package b.d.a.m.s;

/**
 * Where loaded images may be cached on disk. Only local images load here and they are read
 * straight from their source, so the strategy is recorded with the request and nothing is cached.
 */
public class k_2 {
    public static final k_2 a_4 = new k_2("ALL");
    public static final k_2 b_4 = new k_2("NONE");

    private final String name;

    private k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
