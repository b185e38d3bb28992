/*
 * A single-method contract that maps one byte array to another and may fail with a security
 * exception.
 */
package auth2;

import java.security.GeneralSecurityException;

public interface ByteTransform
{
    public abstract byte[] apply(byte[] paramArrayOfByte) throws GeneralSecurityException;
}
