package app.places.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ArchitectureVerifier implements EnumVerifier {

  public static final EnumVerifier VERIFIER = new ArchitectureVerifier();

  @Override
  public final boolean isValid(int i) {
    return ModelEnums.forNumber(i) != 0;
  }
}
