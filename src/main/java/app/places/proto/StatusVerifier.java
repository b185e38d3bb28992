package app.places.proto;

import util.EnumUtils;

import com.google.protobuf.Internal.EnumVerifier;

public final class StatusVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new StatusVerifier();

  @Override
  public final boolean isValid(int i) {
    return EnumUtils.forNumber(i) != 0;
  }
}
