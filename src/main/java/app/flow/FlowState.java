/*
 * Lists every screen of the ride flow, and each constant carries a StateType. FLOW constants are
 * the main steps, which FlowController.determineState derives from the payment store. OPTIONS
 * constants are screens opened on top through FlowController.setState, which throws for any FLOW
 * constant. updateState also branches on the type, sending every OPTIONS constant through one
 * path.
 */
package app.flow;

public enum FlowState {
    WhereTo(StateType.FLOW),
    FleetSelect(StateType.FLOW),
    PreSearching(StateType.FLOW),
    Searching(StateType.FLOW),
    XSell(StateType.FLOW),
    Tracking(StateType.FLOW),
    Ride(StateType.FLOW),
    Ending(StateType.FLOW),
    CryptoPayment(StateType.FLOW),
    PreAuthorize(StateType.FLOW),
    Rating(StateType.FLOW),
    Bicycles(StateType.FLOW),
    Scooters(StateType.FLOW),
    Rent(StateType.FLOW),
    FentetixSelect(StateType.FLOW),
    FentetixReserved(StateType.FLOW),
    FentetixCanceled(StateType.FLOW),
    FentetixStarted(StateType.FLOW),
    FentetixEnded(StateType.FLOW),
    /**
     * Every constant from here on is OPTIONS. updateState re-derives the flow from any of them
     * except FentetixEnding.
     */
    PlaceSelect(StateType.OPTIONS),
    ChoosePickup(StateType.OPTIONS),
    ChooseDestination(StateType.OPTIONS),
    AreaInfo(StateType.OPTIONS),
    SurgeInfo(StateType.OPTIONS),
    PriorityBookingInfo(StateType.OPTIONS),
    TourDetails(StateType.OPTIONS),
    CloseRide(StateType.OPTIONS),
    ReportProblem(StateType.OPTIONS),
    FareDetails(StateType.OPTIONS),
    Promo(StateType.OPTIONS),
    FentetixDetails(StateType.OPTIONS),
    FentetixEnding(StateType.OPTIONS),
    FentetixHowToRide(StateType.OPTIONS),
    CryptoExit(StateType.OPTIONS),
    CancelRide(StateType.OPTIONS);
    private final StateType type;

    FlowState(StateType stateType) {
        this.type = stateType;
    }
    /**
     * Only two kinds exist; setState and updateState each test a constant for OPTIONS.
     */
    public enum StateType {
        FLOW,
        OPTIONS
    }

    public final StateType getType() {
        return this.type;
    }
}
