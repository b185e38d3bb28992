/*
 * Accepts an int only when EnumUtils.forNumber maps it to a nonzero value, the decoding that
 * AppInfo.getCategoryCode applies. AppInfo's RawInfo carries this verifier.
 */
package app.places.proto;

import util.EnumUtils;

import app.messages.EnumVerifier;

public final class StatusVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new StatusVerifier();

  @Override
  public final boolean isValid(int i) {
    return EnumUtils.forNumber(i) != 0;
  }
}
