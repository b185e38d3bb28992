package map;

import app.flow.FlowState;
import app.ui.map.MapView;

/**
 * The main screen's map (app.ui.map.MapView) under the name the layout controller holds it by;
 * applyState is its setState: the map shows what the flow state needs.
 */
public interface MainMap extends MapView {
    default void applyState(FlowState flowState) {
        setState(flowState);
    }
}
