/*
 * Holds a transport for the library name "mlkit:vision" and a sequence counter. The transport is a
 * TransportClient built from the given Android context and a TransportContext that carries that
 * name.
 */
package app.data;

import android.content.Context;
import com.google.android.datatransport.Transport;
import transport.TransportContext;
import client.TransportClient;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {

    private static final String LIBRARY_NAME = "mlkit:vision";

    public final Transport transport;

    /**
     * Starts at -1; as an AtomicLong it can be read and updated from several threads without
     * locking.
     */
    public final AtomicLong lastSequence = new AtomicLong(-1L);

    public VisionClientHolder(Context context, String cctTransportName) {
        TransportContext transportContext = new TransportContext(LIBRARY_NAME);
        this.transport = new TransportClient(context, transportContext);
    }
}
