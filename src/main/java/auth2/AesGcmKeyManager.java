/*
 * Validates AES key formats and turns them into new AES keys. The three methods work as a
 * pipeline: deserialize parses bytes into a key format, validate checks its key size and
 * parameters, and serialize builds a key from the format. The built key carries the format's
 * parameters and fresh random key bytes of the requested size.
 */
package auth2;

final public class AesGcmKeyManager extends KeyManagerBase {
	
	@Override
	public final void validate(final ProtoMessage key) {
		final AesKeyFormat keyProto = (AesKeyFormat) key;
		HeaderInclude.check(keyProto.getKeySize());
		AesKeyTypeManager.validateParams(keyProto.getParams());
	}
	
	public static final AesKey toProto(final AesKeyFormat key) {
		final MessageBuilder newBuilder = AesKey.newBuilder();
		AesParams params = key.getParams();
		// A built message is copied before it is modified again.
		if (newBuilder.isBuilt) {
			newBuilder.copyOnWrite();
			newBuilder.isBuilt = false;
		}
		AesKey.setParams((AesKey) newBuilder.instance, params);
		// The key material is exactly as long as the format's key size, so a size of 32 yields 32
		// random bytes.
		final byte[] byteArray = RandomBytes.generate(key.getKeySize());
		ByteString keyValue = ByteString.copyFrom(byteArray, 0, byteArray.length);
		if (newBuilder.isBuilt) {
			newBuilder.copyOnWrite();
			newBuilder.isBuilt = false;
		}
		AesKey.setKeyValue((AesKey) newBuilder.instance, keyValue);
		if (newBuilder.isBuilt) {
			newBuilder.copyOnWrite();
			newBuilder.isBuilt = false;
		}
		// The version field is reset after the other fields are set and before the key is built.
		AesKey.resetVersion((AesKey) newBuilder.instance);
		return (AesKey) newBuilder.build();
	}
	
	/**
	 * The params argument is not stored, and only the key type reaches the base class.
	 */
	public AesGcmKeyManager(AesKeyTypeManager params, Class<?> keyType)
	{
		super(keyType);
	}

	@Override
	public final ProtoMessage deserialize(final ByteString bytes) {
		return AesKeyFormat.parseFrom(bytes, Extensions.empty());
	}
	
	@Override
	public final Object serialize(ProtoMessage key) {
		return toProto((AesKeyFormat) key);
	}
}
