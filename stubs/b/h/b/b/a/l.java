// Stand-in for the ads SDK's LoadAdError under its shortened name: an AdError from a load.
package b.h.b.b.a;

public class l extends a {
    public l(int code, String message, String domain) {
        super(code, message, domain);
    }
}
