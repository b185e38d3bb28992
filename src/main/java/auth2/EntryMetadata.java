package auth2;

/**
 * protobuf-lite's MapEntryLite.Metadata (a map field's key and value types) as MapUtils names it;
 * MapUtils only passes it along, so it carries nothing here.
 */
public final class EntryMetadata {
}
