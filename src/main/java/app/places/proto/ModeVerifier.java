/*
 * Accepts exactly 0, 1 and 2. ModelCollection's RawInfo carries this verifier.
 */
package app.places.proto;

import app.messages.EnumVerifier;

public final class ModeVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new ModeVerifier();

  @Override
  public final boolean isValid(int i) {
    return (i == 0 || i == 1 || i == 2) ? true : false;
  }
}
