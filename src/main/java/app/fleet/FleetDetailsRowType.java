/*
 * Row kinds of the fleet details list, each with the fixed number used as its view type.
 */
package app.fleet;

public enum FleetDetailsRowType {

    Header(0),
    Breakdown(1),
    Details(2),
    ReportProblem(3),
    Space(4);

    private final int value;

    public final int getValue() {
        return this.value;
    }

    private FleetDetailsRowType(int value) {
        this.value = value;
    }
}
