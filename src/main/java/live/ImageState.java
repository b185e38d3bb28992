package live;

/** The MutableLiveData the first commit names live.ImageState. */
public class ImageState<T> extends state.ImageState<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
