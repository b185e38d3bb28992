/*
 * Accepts an int only when Enums.forNumber maps it to a nonzero value, matching the decoding that
 * ModelDescriptor.getPlatform applies.
 */
package app.places.proto;

import runtime.Enums;

import app.messages.EnumVerifier;

public final class SessionVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new SessionVerifier();

  @Override
  public final boolean isValid(int i) {
    return Enums.forNumber(i) != 0;
  }
}
