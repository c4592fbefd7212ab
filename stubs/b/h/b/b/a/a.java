// Stand-in for the ads SDK's AdError under its shortened name: a code, a message and a domain.
package b.h.b.b.a;

public class a {
    public final int code;
    public final String message;
    public final String domain;

    public a(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError " + code + " " + message + " (" + domain + ")";
    }
}
