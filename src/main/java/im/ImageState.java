package im;

/** The MutableLiveData the first commit names im.ImageState. */
public class ImageState<T> extends live.ImageState<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
