// Stand-in for Firebase Auth's UserInfo (one provider's data of a user) under its shortened name:
// d() is the photo URI, null when the provider has none.
package b.h.e.p;

import android.net.Uri;

public class h0 {
    private final String providerId;
    private final Uri photo;

    public h0(String providerId, Uri photo) {
        this.providerId = providerId;
        this.photo = photo;
    }

    public Uri d() {
        return photo;
    }

    @Override
    public String toString() {
        return providerId + " " + photo;
    }
}
