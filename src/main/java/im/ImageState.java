package im;

/** The MutableLiveData the first commit names im.ImageState; the fare screen's binding reads it as observable.ImageState. */
public class ImageState<T> extends observable.ImageState<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
