/*
 * Binder interface that exposes one request call returning a RemoteHandler.
 */
package app.data;

import android.os.IInterface;
import remote.WrappedObject;

public interface RequestService extends IInterface {
  RemoteHandler handleRequest(WrappedObject wrapper, HandlerOptions options);
}
