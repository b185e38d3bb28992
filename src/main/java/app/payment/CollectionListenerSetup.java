package app.payment;

import com.google.firebase.firestore.FirebaseFirestore;

import model.SyncCollection;

import java.util.List;
import java.util.concurrent.Executor;

public final class CollectionListenerSetup {
    // attaches a snapshot listener to every debt collection
    public static final void subscribe(List list) {
        for (SyncCollection collection : (List<SyncCollection>) list) {
            switch (collection.getType()) {
                case Debt: {
                    ic.d_2 firebaseApp = ic.d_2.c();
                    firebaseApp.a();
                    com.google.firebase.firestore.d_2 component = (com.google.firebase.firestore.d_2) firebaseApp.d.get(com.google.firebase.firestore.d_2.class);
                    i9.u_2.h(component, "Firestore component is not present.");
                    FirebaseFirestore firestore;
                    // The default instance is created once and cached under the component lock, so
                    // concurrent callers share one instance.
                    synchronized (component) {
                        firestore = component.a.get("(default)");
                        if (firestore == null) {
                            firestore = FirebaseFirestore.a(component.c, component.b, component.d, component.e, "(default)", component, component.f);
                            component.a.put("(default)", firestore);
                        }
                    }
                    String path = collection.getPath();
                    i9.u_2.h(path, "Provided collection path must not be null.");
                    // Double-checked under firestore.b, so the client is built only once even when
                    // several collections subscribe together.
                    if (firestore.h == null) {
                        synchronized (firestore.b) {
                            if (firestore.h == null) {
                                com.google.firebase.firestore.c_2 settings = firestore.g;
                                ud.g_2 databaseInfo = new ud.g_2(firestore.b, firestore.c, settings.a, settings.b);
                                firestore.h = new ud.n_2(firestore.a, databaseInfo, settings, firestore.d, firestore.e, firestore.f,
                                        firestore.i);
                            }
                        }
                    }
                    com.google.firebase.firestore.e_2 query = new sd.b_2(wd.l_2.A(path), firestore);
                    PaymentMethodLoader listener = PaymentMethodLoader.instance;
                    // EXCLUDE leaves both option flags false, so metadata-only changes produce no
                    // callback.
                    sd.g_2 metadataChanges = sd.g_2.EXCLUDE;
                    Executor executor = ae.f_2.a;
                    i9.u_2.h(executor, "Provided executor must not be null.");
                    i9.u_2.h(metadataChanges, "Provided MetadataChanges value must not be null.");
                    ud.j_2.a_2 options = new ud.j_2.a_2();
                    boolean include = metadataChanges == sd.g_2.INCLUDE;
                    options.a = include;
                    options.b = include;
                    // This is checked before the listener is built, so an invalid query throws out
                    // of subscribe and stops the remaining collections.
                    if (query.a.f() && query.a.a.isEmpty()) {
                        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                    }
                    sd.h_2 wrapper = new sd.h_2(query, listener);
                    ud.d_2 asyncListener = new ud.d_2<>(executor, wrapper);
                    ud.n_2 client = query.b.h;
                    ud.y_2 internalQuery = query.a;
                    synchronized (client.d.a) {}
                    ud.z_2 queryListener = new ud.z_2(internalQuery, options, asyncListener);
                    client.d.b(new ud.m_2(client, queryListener, 0));
                    break;
                }
                default:
                    break;
            }
        }
    }
}
