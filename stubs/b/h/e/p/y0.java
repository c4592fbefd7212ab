// Stand-in for Firebase Auth's auth-state notification under its shortened name: a Runnable that
// tells one listener the auth's current state.
package b.h.e.p;

import com.google.firebase.auth.FirebaseAuth;

public class y0 implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.AuthStateListener listener;

    public y0(FirebaseAuth auth, FirebaseAuth.AuthStateListener listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthStateChanged(auth);
    }
}
