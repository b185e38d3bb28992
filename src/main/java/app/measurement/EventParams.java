/*
 * Wraps an event's parameter Bundle as a Parcelable that can be iterated by key and read by name.
 * Writing and reading are paired with EventParamsCreator: the bundle is written as field 2, which
 * is the only field the creator keeps.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import internal.BundleIterator;
import parcel.ParcelableBase;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable<String> {
    public final Bundle params;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = androidx.navigation.fragment.a_2.B0(parcel, 20293);
        // A fresh copy of the bundle is what gets written, under field number 2.
        androidx.navigation.fragment.a_2.i0(parcel, 2, this.copyBundle(), false);
        androidx.navigation.fragment.a_2.F0(parcel, headerPosition);
    }

    public EventParams(Bundle params) {
        this.params = params;
    }

    public final Bundle copyBundle() {
        return new Bundle(this.params);
    }

    /**
     * Bundle.getDouble yields 0.0 when "value" is absent, so this returns 0.0 rather than null;
     * getLongValue likewise returns 0.
     */
    public final Double getDoubleValue() {
        return this.params.getDouble("value");
    }

    public final Long getLongValue() {
        return this.params.getLong("value");
    }

    public final Object getValue(String key) {
        return this.params.get(key);
    }

    public final String getString(String key) {
        return this.params.getString(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    @Override
    public final String toString() {
        return this.params.toString();
    }

    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
}
