/*
 * A MessageSchemaInfo in which every method executes throw null, which raises a
 * NullPointerException.
 */
package auth2;

public final class UnsupportedStub implements MessageSchemaInfo {
	@Override
	public final boolean isEmpty() {
		throw null;
	}

	@Override
	public final ProtoMessage getPayload() {
		throw null;
	}

	@Override
	public final int size() {
		throw null;
	}
}
