package m0;

/** androidx.collection.ArrayMap under the name the first commit uses. */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
