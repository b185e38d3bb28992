package app.messages;

/** The size of a frame handed to a vision detector. */
public final class ImageDescriptor {
    public final int width;
    public final int height;

    public ImageDescriptor(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
