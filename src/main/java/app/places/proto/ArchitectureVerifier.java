/*
 * Accepts an int only when ModelEnums.forNumber maps it to a nonzero value, the same decoding that
 * ModelDescriptor.getFormatVersion applies.
 */
package app.places.proto;

import app.messages.EnumVerifier;

public final class ArchitectureVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new ArchitectureVerifier();

  @Override
  public final boolean isValid(int i) {
    return ModelEnums.forNumber(i) != 0;
  }
}
