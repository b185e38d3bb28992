package images;

import androidx.lifecycle.MutableLiveData;

/**
 * A row of an icon and a label, both resource ids, as the option rows bind them.
 */
public final class ImageModel {
    public final MutableLiveData<Integer> icon;
    public final MutableLiveData<Integer> label;

    public ImageModel(int icon, int label) {
        this.icon = new MutableLiveData<>(icon);
        this.label = new MutableLiveData<>(label);
    }
}
