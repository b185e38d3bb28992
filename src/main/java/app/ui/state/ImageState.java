package app.ui.state;

import androidx.lifecycle.y_2;

/** The MutableLiveData the first commit names app.ui.state.ImageState. */
public class ImageState<T> extends y_2<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
