/*
 * Declares its own equals and hashCode and holds no state.
 */
package app.data;

public final class IdentityKey {
  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
