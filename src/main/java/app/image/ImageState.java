package app.image;

/**
 * The MutableLiveData the first commit names app.image.ImageState. It is an app.state.ImageState
 * too, because the choose-on-map screens read AppConfig's selections under both names.
 */
public class ImageState<T> extends app.state.ImageState<T> {

    public ImageState() {
    }

    public ImageState(T value) {
        super(value);
    }
}
