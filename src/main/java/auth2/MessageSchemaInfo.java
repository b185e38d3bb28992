package auth2;

/** The schema information of an auth protobuf message: whether it has fields, their count and its default message. */
public interface MessageSchemaInfo {
    boolean isEmpty();

    ProtoMessage getPayload();

    int size();
}
