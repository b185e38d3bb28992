package app.messages;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under the name R8 left: n is the operation dispatch (the
 * runtime's dynamicMethod), m registers the default instance.
 */
public abstract class b2_2<M extends b2_2<M, B>, B> extends MessageBase<M, B> {

    public abstract Object n(int method, Object param1, Object param2);

    @Override
    public Object dynamicMethod(int method, Object param1, Object param2) {
        Object result = n(method, param1, param2);
        return result instanceof t3_2 ? ((t3_2) result).info : result;
    }

    public static <T extends GeneratedMessageLite<?, ?>> void m(Class<T> clazz, T defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }
}
