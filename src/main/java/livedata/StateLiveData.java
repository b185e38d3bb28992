package livedata;

import androidx.lifecycle.y_2;

/** The MutableLiveData the first commit names livedata.StateLiveData. */
public class StateLiveData<T> extends y_2<T> {

    public StateLiveData() {
    }

    public StateLiveData(T value) {
        super(value);
    }
}
