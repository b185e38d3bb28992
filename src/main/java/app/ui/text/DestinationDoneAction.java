package app.ui.text;

/**
 * ChooseDestinationAction under the name the place picker passes it by, once a destination's
 * custom area and its default place are selected: the flow goes on to choosing the destination on
 * the map.
 */
public final class DestinationDoneAction {
    public static final ChooseDestinationAction INSTANCE = ChooseDestinationAction.INSTANCE;

    private DestinationDoneAction() {
    }
}
