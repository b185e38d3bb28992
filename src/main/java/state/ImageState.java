package state;

/** The MutableLiveData the first commit names state.ImageState. */
public class ImageState<T> extends app.state.ImageState<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
