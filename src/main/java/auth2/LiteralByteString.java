/*
 * A ByteString backed directly by a byte array, which reads bytes, size, copies, slices, charset
 * decoding and the UTF-8 check straight from that array. Equality compares content with any
 * ByteString and uses the cached hashes to return early. partialHash folds a range of bytes into a
 * running hash.
 */
package auth2;

import java.nio.charset.Charset;
import java.util.Objects;

public class LiteralByteString extends ByteString {
	public final byte[] bytes;

	/**
	 * The array is kept without copying, so later writes to it change this string.
	 */
	public LiteralByteString(byte[] bArr) {
		Objects.requireNonNull(bArr);
		this.bytes = bArr;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ByteString)) {
			return false;
		}
		// Strings of different length are never equal, and two empty strings are equal without any
		// bytes being read.
		if (size() != ((ByteString) obj).size()) {
			return false;
		}
		if (size() == 0) {
			return true;
		}
		if (obj instanceof LiteralByteString) {
			LiteralByteString literalByteString = (LiteralByteString) obj;
			// The byte comparison is skipped only when both hashes are nonzero and differ.
			int i = this.hash;
			int i2 = literalByteString.hash;
			// Differing cached hashes mean differing contents.
			if (i == 0 || i2 == 0 || i == i2) {
				int size = size();
				if (size <= literalByteString.size()) {
					if (size <= literalByteString.size()) {
						byte[] bArr = this.bytes;
						byte[] bArr2 = literalByteString.bytes;
						literalByteString.getTreeDepth();
						int i3 = 0;
						int i4 = 0;
						// The sizes are already known to be equal, so both indices stay within
						// their arrays.
						while (i3 < size) {
							if (bArr[i3] != bArr2[i4]) {
								return false;
							}
							i3++;
							i4++;
						}
						return true;
					}
					throw new IllegalArgumentException(messages.MessageFormatter.concat(59, "Ran off end of other: 0, ", size, ", ", literalByteString.size()));
				}
				int size2 = size();
				StringBuilder sb = new StringBuilder(40);
				sb.append("Length too large: ");
				sb.append(size);
				sb.append(size2);
				throw new IllegalArgumentException(sb.toString());
			}
			return false;
		}
		// Any other kind of ByteString decides by its own equals, with this string as the
		// argument.
		return obj.equals(this);
	}

	@Override
	public final int partialHash(int i, int i2, int i3) {
		byte[] bArr = this.bytes;
		Charset charset = Encoding.DEFAULT_CHARSET;
		// Starting from hash 1, the bytes {2,3} give (1*31+2)*31+3 = 1026.
		for (int i4 = 0; i4 < i3; i4++) {
			i = (i * 31) + bArr[i2 + i4];
		}
		return i;
	}

	@Override
	public final CodedInput newCodedInput() {
		byte[] bArr = this.bytes;
		int size = size();
		CodedInput codedInput = new CodedInput(bArr, size);
		try {
			// The coded input is limited to exactly this string's size.
			codedInput.pushLimit(size);
			return codedInput;
		} catch (InvalidDataException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public int getTreeDepth() {
		return 0;
	}

	@Override
	public byte byteAt(int i) {
		return this.bytes[i];
	}

	@Override
	public byte internalByteAt(int i) {
		return this.bytes[i];
	}

	@Override
	public int size() {
		return this.bytes.length;
	}

	@Override
	public void copyTo(byte[] bArr, int i, int i2, int i3) {
		System.arraycopy(this.bytes, i, bArr, i2, i3);
	}

	@Override
	public final ByteString substring(int i, int i2) {
		// checkRange returns the slice length, and an empty range returns the shared EMPTY instead
		// of a new slice.
		int length = ByteString.checkRange(i, i2, size());
		if (length == 0) {
			return ByteString.EMPTY;
		}
		return new SlicedByteString(this.bytes, i, length);
	}

	@Override
	public final String toString2(Charset charset) {
		// The whole array is decoded with the given charset.
		return new String(this.bytes, 0, size(), charset);
	}

	@Override
	public final void writeTo(android.support.v4.media.c_2 output) {
		output.t0(this.bytes, 0, size());
	}

	@Override
	public final boolean isValidUtf8() {
		return Utf8Check.isValid(this.bytes, 0, size());
	}
}
