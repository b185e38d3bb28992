package app.messages;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite as the first commit's messages extend it: R8 turned the
 * runtime's MethodToInvoke into an operation code (the enum's ordinal plus one), so the messages
 * answer dynamicMethod(int, ...) and this class hands the runtime's calls on to it; a RawInfo
 * answer becomes the runtime's message info. The messages name merged builder classes as their
 * builder type, so the runtime's type parameters are left open (raw).
 */
@SuppressWarnings("rawtypes")
public abstract class MessageBase<M extends MessageBase<M, B>, B> extends GeneratedMessageLite {

    /** The message's answer to an operation; messages override this or dispatch (R8 left both names). */
    public Object dynamicMethod(int method, Object param1, Object param2) {
        return dispatch(method, param1, param2);
    }

    public Object dispatch(int method, Object param1, Object param2) {
        return dynamicMethod(method, param1, param2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object param1, Object param2) {
        Object result = dynamicMethod(method.ordinal() + 1, param1, param2);
        if (result instanceof RawInfo) {
            RawInfo info = (RawInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(clazz, defaultInstance);
    }

    /** A growable copy of a float list (twice the size, at least 10). */
    public static messages.FloatList mutableCopy(messages.FloatList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
