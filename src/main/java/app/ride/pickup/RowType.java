/*
 * Marks a custom-area place row as Selected or Standard, each with an integer value.
 */
package app.ride.pickup;

public enum RowType {
    Selected(0),
    Standard(1);
    
    private final int value;

    private RowType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
