package app.state;

import livedata.StateLiveData;

/** The MutableLiveData the first commit names app.state.ImageState. */
public class ImageState<T> extends StateLiveData<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
