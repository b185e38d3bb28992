/*
 * Settings container built from a TripleHolder: first maps to primary, second to secondary and
 * third to priority.
 */
package app.data;

public final class SettingsHolder {

  public final PrimarySetting primary;
  public final Integer priority;
  public final LongValues secondary;

  public SettingsHolder(TripleHolder bundle) {
    primary = (PrimarySetting) bundle.first;
    priority = (Integer) bundle.third;
    secondary = (LongValues) bundle.second;
  }
}
