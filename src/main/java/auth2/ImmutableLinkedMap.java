/*
 * An insertion-ordered map that rejects null keys and values. It can be frozen by clearing its
 * mutable flag, after which put, putAll, clear and remove throw. Equality and hashing compare
 * byte-array values by content, so maps holding equal bytes under equal keys are equal. EMPTY is
 * the shared frozen instance, and mutableCopy returns a writable copy.
 */
package auth2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap<K,V> extends LinkedHashMap<K, V>
{
	/**
	 * When this flag is false, each overridden mutator throws UnsupportedOperationException.
	 */
	public boolean mutable = true;
	public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap<>();

	// The shared empty instance is read-only.
	static {
		EMPTY.mutable = false;
	}

	/**
	 * A byte array hashes by content: h starts at the array length, each byte is folded in as
	 * h*31+b, and a final result of 0 becomes 1. For example, {1} gives 1*31+1 = 32. EnumValue is
	 * refused, and any other object uses its own hashCode.
	 */
	public static int hashOf(Object obj)
	{
		if (obj instanceof byte[]) {
			byte[] bytes = (byte[]) obj;
			Charset charset = Encoding.DEFAULT_CHARSET;
			int h = bytes.length;
			for (int i = 0; i < bytes.length; i++) {
				h = (h * 31) + bytes[i];
			}
			return h == 0 ? 1 : h;
		} else if (obj instanceof EnumValue) {
			throw new UnsupportedOperationException();
		} else {
			return obj.hashCode();
		}
	}

	@Override
	public final V put(K key, V value)
	{
		checkMutable();
		Charset charset = Encoding.DEFAULT_CHARSET;
		Objects.requireNonNull(key);
		Objects.requireNonNull(value);
		return super.put(key, value);
	}

	@Override
	public final void putAll(Map<? extends K, ? extends V> map)
	{
		checkMutable();
		// Every key and value is checked before anything is copied, so a single null leaves this
		// map unchanged.
		for (K k : map.keySet()) {
			Charset charset = Encoding.DEFAULT_CHARSET;
			Objects.requireNonNull(k);
			Objects.requireNonNull(map.get(k));
		}
		super.putAll(map);
	}

	public ImmutableLinkedMap() {}

	public ImmutableLinkedMap(final Map<K, V> map)
	{
		super(map);
	}

	public final ImmutableLinkedMap<K, V> mutableCopy()
	{
		// Both branches return a map whose flag keeps its default of true, so the copy is writable
		// even when this map is frozen.
		return isEmpty() ? new ImmutableLinkedMap<>() : new ImmutableLinkedMap<>(this);
	}

	public final void checkMutable()
	{
		if (!mutable) {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public final void clear()
	{
		checkMutable();
		super.clear();
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet()
	{
		// An empty map returns the shared empty set instead of a live view.
		return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof Map) {
			Map<?, ?> m = (Map<?, ?>) obj;
			if (this == m) {
				return true;
			}
			if (size() != m.size()) {
				return false;
			}
			for (Map.Entry<K, V> e : entrySet()) {
				if (!m.containsKey(e.getKey())) {
					return false;
				}
				Object value = e.getValue();
				Object other = m.get(e.getKey());
				// Byte arrays are compared by content and all other values by equals, which
				// matches how hashOf treats them.
				boolean same = value instanceof byte[] && other instanceof byte[]
					? Arrays.equals((byte[]) value, (byte[]) other)
					: value.equals(other);
				if (!same) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		// Sums key-hash XOR value-hash over every entry, so maps that are equal by content,
		// including byte-array contents, hash alike.
		return entrySet().stream().mapToInt(e -> hashOf(e.getKey()) ^ hashOf(e.getValue())).sum();
	}

	@Override
	public final V remove(Object obj)
	{
		checkMutable();
		return super.remove(obj);
	}
}
