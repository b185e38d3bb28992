// Stand-in for Cloud Firestore's Query (see FirebaseFirestore): listeners run on the main thread,
// with the collection's documents when added and after each change.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        final boolean[] active = {true};
        Handler main = new Handler(Looper.getMainLooper());
        Runnable deliver = () -> main.post(() -> {
            if (active[0]) {
                listener.onEvent(new QuerySnapshot(firestore.documents(path)), null);
            }
        });
        firestore.listen(path, deliver);
        deliver.run();
        return () -> {
            active[0] = false;
            firestore.unlisten(path, deliver);
        };
    }
}
