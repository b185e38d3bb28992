/*
 * Kinds of fare breakdown rows, each bound to a distinct integer that serves as its view type.
 */
package fare.breakdown;

public enum ItemType
{
    Title(0),
    Receipt(1),
    ReceiptHeader(2),
    Total(3),
    Description(4),
    ReportProblem(5);

    private final int value;

    private ItemType(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
