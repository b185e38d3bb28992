/*
 * Holds six Long values copied from a LongValuesBuilder. Each field is cast, so a null passes
 * through but a non-Long value raises ClassCastException.
 */
package app.data;

public final class LongValues {

  public final Long first;
  public final Long second;
  public final Long third;
  public final Long fourth;
  public final Long fifth;
  public final Long sixth;

  public LongValues(LongValuesBuilder bundle) {
    first = (Long) bundle.first;
    second = (Long) bundle.second;
    third = (Long) bundle.third;
    fourth = (Long) bundle.fourth;
    fifth = (Long) bundle.fifth;
    sixth = (Long) bundle.sixth;
  }
}
