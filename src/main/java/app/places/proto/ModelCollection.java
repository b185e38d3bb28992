/*
 * Holds a list of ModelDescriptor entries plus a name, version and signature, and turns raw bytes
 * into an immutable, checked instance through parseFrom. Parsing starts from a fresh instance
 * obtained through dynamicMethod and lets the schema registered for the class merge the bytes into
 * it. The result is then frozen and checked for initialization, and parse failures are reported as
 * InvalidProtocolException.
 */
package app.places.proto;

import androidx.annotation.RecentlyNonNull;

import common.InvalidViewTypeException;

import java.io.IOException;
import java.util.List;

import com.google.protobuf.ByteString;
import app.messages.EmptyList;
import app.messages.ExtensionRegistry;
import app.messages.InvalidProtocolException;
import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.MutableConfig;
import app.messages.ProtoList;
import app.messages.RawInfo;
import app.messages.Schema;
import app.messages.SchemaRegistry;

/**
 * A collection of models.
 */
public final class ModelCollection extends
    MessageBase<ModelCollection, GeneratedWrapper> implements MessageDispatcher {

  private static final ModelCollection DEFAULT_INSTANCE;

  static {
    ModelCollection instance = new ModelCollection();
    DEFAULT_INSTANCE = instance;
    MessageBase.registerDefaultInstance(ModelCollection.class, instance);
  }

  private int bitField;
  private int version;
  private byte memoizedIsInitialized;
  private ProtoList<ModelDescriptor> models;
  private String name;
  private ByteString signature;

  public ModelCollection() {
    memoizedIsInitialized = 2;
    models = (ProtoList<ModelDescriptor>) (ProtoList) EmptyList.EMPTY;
    name = "";
    signature = ByteString.EMPTY;
  }

  @Override
  @RecentlyNonNull
  public final Object dynamicMethod(int i, @RecentlyNonNull Object obj, @RecentlyNonNull Object obj2) {
    int i2;
    // i = 3 returns a RawInfo naming ModelDescriptor.class and ModeVerifier. i = 4 returns a new
    // instance, which parseFrom relies on, and i = 5 returns a GeneratedWrapper for
    // ModelCollection.
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModelDescriptor.class, "", ModeVerifier.VERIFIER, "", ""});
      case 3:
        return new ModelCollection();
      case 4:
        return new GeneratedWrapper(2);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        if (obj == null) {
          i2 = 0;
        } else {
          i2 = 1;
        }
        memoizedIsInitialized = (byte) i2;
        return null;
    }
  }

  public static ModelCollection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ModelCollection parseFrom(byte[] bytes, ExtensionRegistry registry) {
    try {
      ModelCollection defaultInstance = DEFAULT_INSTANCE;
      // A null array fails here. The NullPointerException reaches the outer catch and is rethrown
      // unchanged.
      int length = bytes.length;
      // dynamicMethod(4, ...) maps to case 3 (4 - 1), so this is a new, empty ModelCollection and
      // never the shared default.
      MessageBase message = (MessageBase) defaultInstance.dynamicMethod(4, null, null);
      try {
        Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        schema.mergeFrom(message, bytes, 0, length, new MutableConfig(registry));
        // Freezing happens before the initialization check below, so a message that fails that
        // check is already immutable.
        schema.makeImmutable(message);
        // If a hash code is already cached on the new message, parsing aborts with a plain
        // RuntimeException, which the catches below do not convert.
        if (((ModelCollection) message).memoizedHashCode != 0) {
          throw new RuntimeException();
        }
      } catch (InvalidProtocolException e) {
        throw e;
      } catch (IOException e) {
        // An IOException whose cause is already an InvalidProtocolException is unwrapped; any
        // other IOException is wrapped.
        if (e.getCause() instanceof InvalidProtocolException) {
          throw (InvalidProtocolException) e.getCause();
        }
        throw new InvalidProtocolException(e);
      } catch (IndexOutOfBoundsException e) {
        throw InvalidProtocolException.truncatedMessage();
      }
      // Only the message text of the InvalidViewTypeException is kept; that exception itself is
      // never thrown.
      if (!message.isInitialized()) {
        RuntimeException e = new InvalidViewTypeException((android.support.v4.media.a_2) null);
        throw new InvalidProtocolException(e.getMessage());
      }
      return (ModelCollection) message;
    } catch (Throwable thrown) {
      // Every throwable, including the InvalidProtocolException raised above, leaves unchanged.
      // The throw keyword only satisfies the compiler, because sneakyThrow never returns.
      throw sneakyThrow(thrown);
    }
  }

  @RecentlyNonNull
  public final List<ModelDescriptor> getModelsList() {
    return models;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
