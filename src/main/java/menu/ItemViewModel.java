package menu;

import android.widget.ImageView;

import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;

/**
 * The bottom bar's four buttons. selectedValue is the index of the button last pressed (0 to 3),
 * and each button raises its own clicked event.
 */
public final class ItemViewModel extends BaseViewModel {
    public final live.ImageState<Integer> selectedValue = new live.ImageState<>(0);
    public final BooleanLiveData valueZeroClicked = new BooleanLiveData();
    public final BooleanLiveData valueOneClicked = new BooleanLiveData();
    public final BooleanLiveData valueTwoClicked = new BooleanLiveData();
    public final BooleanLiveData valueThreeClicked = new BooleanLiveData();

    /**
     * Every button gets the same selected index; each button's icon is a level list, so the level
     * shows it as selected or not.
     */
    public static void applySelection(ImageView view, int selectedValue) {
        view.setImageLevel(selectedValue);
    }
}
