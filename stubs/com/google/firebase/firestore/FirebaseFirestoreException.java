// Stand-in for Firestore's FirebaseFirestoreException: a failed read or write (message "CODE: text").
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
