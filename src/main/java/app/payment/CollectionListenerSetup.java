/*
 * Subscribes the shared PaymentMethodLoader to Firestore collections listed in startup data. Each
 * entry of Debt type gets a snapshot listener on its path, and entries of other types are skipped.
 */
package app.payment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MetadataChanges;

import fentetix.FirestoreListener;

import java.util.List;

public final class CollectionListenerSetup {
    // attaches a snapshot listener to every debt collection
    public static final void subscribe(List list) {
        for (FirestoreListener collection : (List<FirestoreListener>) list) {
            switch (collection.getType()) {
                case Debt: {
                    // The returned registration is not kept, and each call adds new listeners, so
                    // calling subscribe twice attaches two listeners per path.
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    String path = collection.getPath();
                    PaymentMethodLoader listener = PaymentMethodLoader.instance;
                    // EXCLUDE: metadata-only changes produce no callback.
                    firestore.collection(path).addSnapshotListener(MetadataChanges.EXCLUDE, listener);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
