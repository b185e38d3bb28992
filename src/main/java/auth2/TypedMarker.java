/*
 * A marker interface with no members, parameterized by an EnumValue subtype.
 */
package auth2;

public interface TypedMarker<T extends EnumValue>
{
}
