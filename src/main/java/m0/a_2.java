package m0;

/** androidx.collection's ArrayMap under the name the first commit uses. */
public class a_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
