package app.data;

/**
 * The builder LongValues is made from: six slots filled one by one, each a Long or left null
 * (LongValues casts them).
 */
public final class LongValuesBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
