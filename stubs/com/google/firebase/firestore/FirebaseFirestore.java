// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served by the
// registry): only the members the app calls. The host has no Firestore backend, so this is a
// local database that starts empty; the app only listens to collections (it writes none), and a
// listener gets the collection's current documents once it is added.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, collectionPath);
    }

    synchronized List<DocumentSnapshot> documents(String path) {
        List<DocumentSnapshot> documents = collections.get(path);
        return documents == null ? new ArrayList<>() : new ArrayList<>(documents);
    }
}
