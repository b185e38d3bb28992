/*
 * Shared protobuf helpers: constant empty byte data and a UTF-8 charset, a merge of two generated
 * messages of the same type, hash helpers for booleans and longs, and small list and enum
 * interfaces.
 */
package protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ProtoUtil {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The buffer wraps the shared empty array, so it has no bytes to read or write.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    // The results are not kept; these calls only run once when the class is loaded.
    static {
        Charset.forName("ISO-8859-1");
        CodedInputStream.newInstance(EMPTY_BYTES, 0, 0, false);
    }

    /**
     * The first message's builder must be a GeneratedBuilder, or the casts throw
     * ClassCastException. The second message must be an instance of that builder's
     * default-instance class, or IllegalArgumentException is thrown. Its fields are merged into
     * the builder's own instance after copyOnWrite, and the merged message comes from
     * buildPartial.
     */
    public static Object mergeMessage(Object messageToMerge, Object otherMessage) {
        MessageLite.Builder newBuilder = ((MessageLite) messageToMerge).toBuilder();
        MessageLite other = (MessageLite) otherMessage;
        ExtendableMessage.ExtendableBuilder extendableBuilder = (ExtendableMessage.ExtendableBuilder) newBuilder;
        Objects.requireNonNull(extendableBuilder);
        GeneratedMessageLite.GeneratedBuilder generatedBuilder = (GeneratedMessageLite.GeneratedBuilder) extendableBuilder;
        if (generatedBuilder.defaultInstance.getClass().isInstance(other)) {
            GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) (ExtendableMessage) other;
            generatedBuilder.copyOnWrite();
            generatedBuilder.mergeFromInstance(generatedBuilder.instance, generatedMessageLite);
            return generatedBuilder.buildPartial();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public interface NumberedEnum {
        int getNumber();
    } // end of interface NumberedEnum

    public static int hashBoolean(boolean value) {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return value ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones as Long.hashCode does; for example, 0x100000002
        // gives 1 XOR 2 = 3.
        return (int) (value ^ (value >>> 32));
    }

    public interface EnumLiteMap<T extends NumberedEnum> {
    } // end of interface EnumLiteMap<T extends NumberedEnum>

    /**
     * RandomAccess marks these lists as meant for fast indexed access.
     */
    public interface ProtoList<E> extends List<E>, RandomAccess {
        boolean isMutable();

        void makeImmutable();

        ProtoList<E> mutableCopyWithCapacity(int size);
    } // end of interface ProtoList<E>

    public interface IntPredicate {
        boolean test(int intValue);
    } //end of interface IntPredicate

    public interface IntProtoList extends ProtoList<Integer> {
    }
}
