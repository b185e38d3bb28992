package markers;

/** Kotlin's KMappedMarker (a Java collection type that Kotlin maps to its own) under the name the first commit uses. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
