package auth2;

/**
 * A message of the auth package's own protobuf runtime (its MessageLite). The first commit names
 * none of its members, so this is a marker.
 */
public interface ProtoMessage {
}
