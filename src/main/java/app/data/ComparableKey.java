/*
 * Final key class that declares its own equals and hashCode and has no fields.
 */
package app.data;

public final class ComparableKey {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
