// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served by the
// registry): only the members the app calls. The host has no Firestore backend, so this is a
// local database that starts empty; the app only listens to collections (it writes none). The
// backend stand-in writes the documents it publishes (set, delete), as the real backend writes to
// Firestore. A listener gets the collection's current documents once it is added, and again after
// each change of the collection while it is registered.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, List<DocumentSnapshot>> collections = new HashMap<>();
    /** The registered listeners per collection path; each runs on the main thread. */
    final Map<String, List<Runnable>> listeners = new HashMap<>();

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

    /** The server's write: puts (or replaces) document id in the collection at path. */
    public void set(String path, String id, Map<String, Object> data) {
        synchronized (this) {
            List<DocumentSnapshot> documents = collections.computeIfAbsent(path, p -> new ArrayList<>());
            documents.removeIf(d -> d.getId().equals(id));
            documents.add(new DocumentSnapshot(id, new HashMap<>(data)));
        }
        changed(path);
    }

    /** The server's delete of document id from the collection at path. */
    public void delete(String path, String id) {
        synchronized (this) {
            List<DocumentSnapshot> documents = collections.get(path);
            if (documents == null || !documents.removeIf(d -> d.getId().equals(id))) {
                return;
            }
        }
        changed(path);
    }

    synchronized void listen(String path, Runnable listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
    }

    synchronized void unlisten(String path, Runnable listener) {
        List<Runnable> list = listeners.get(path);
        if (list != null) {
            list.remove(listener);
        }
    }

    private void changed(String path) {
        List<Runnable> list;
        synchronized (this) {
            list = new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()));
        }
        for (Runnable listener : list) {
            listener.run();
        }
    }
}
