package dc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under the name the first commit uses: p is dynamicMethod
 * (f_2 is MethodToInvoke under its name, a c1_2 answer the message info), w registers the default
 * instance, t parses from bytes, n makes a builder; a_2 is the Builder, b_2 the default-instance
 * parser.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class w_2<M extends w_2<M, B>, B extends w_2.a_2<M, B>> extends GeneratedMessageLite<M, B> {

    /** GeneratedMessageLite.MethodToInvoke under the name the first commit uses. */
    public enum f_2 {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public abstract Object p(f_2 method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = p(f_2.valueOf(method.name()), arg0, arg1);
        if (result instanceof c1_2) {
            c1_2 info = (c1_2) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    public static <T extends GeneratedMessageLite<?, ?>> void w(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** Parses the message from the bytes; a malformed input is thrown as the runtime's exception. */
    public static <T extends w_2<T, ?>> T t(T defaultInstance, h_2 data, o_2 extensionRegistry) {
        try {
            return (T) GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, data.bytes, extensionRegistry.registry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw w_2.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    public final B n() {
        return createBuilder();
    }

    /** GeneratedMessageLite.Builder under the name the first commit uses. */
    public abstract static class a_2<M extends w_2<M, B>, B extends a_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
        protected a_2(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser under the name the first commit uses. */
    public static class b_2<T extends GeneratedMessageLite<T, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<T> implements x0_2<T> {
        public b_2(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
