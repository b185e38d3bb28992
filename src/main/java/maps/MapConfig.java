/*
 * Static map state: the current directions LiveData and lazily created holders for the Google
 * directions service and the MapBox routing service. Each holder is built on the first getValue of
 * its Lazy and kept afterwards.
 */
package maps;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapConfig
{
	public static final MapConfig instance = null;

	// --- data section

	public enum MapProvider {
		Google("Google"), MapBox("MapBox"), None("None");

		MapProvider(String name) {}
	}

	static {
		MapProvider provider = MapProvider.MapBox;
	}

	/**
	 * Holds null until a route is set. The field directions below is this same object, so a value
	 * set through either name reaches observers of both.
	 */
	public static final MutableLiveData<DirectionsResponse> holderCache = new MutableLiveData<>(null);

	/** holderCache under the name the fleet screen reads the current directions by. */
	public static final MutableLiveData<DirectionsResponse> directions = holderCache;

	// lazily created holder for the Google directions service
	public static final Lazy directionsHolder = LazyKt.lazy(DirectionsFactory.INSTANCE);

	// --- implementation section

	public static final class DirectionsFactory extends Lambda<DirectionsHolder> implements Function0<DirectionsHolder> {
		public static final DirectionsFactory INSTANCE = new DirectionsFactory();
		public DirectionsFactory() { super(0); }
		@Override
		public DirectionsHolder invoke() { return new DirectionsHolder(); }
	}

	// singleton holder for MapBox routing service
	public static final Lazy mapBoxHolder = LazyKt.lazy(ServiceHolderFactory.INSTANCE);
	/**
	 * Factory for mapBoxHolder. Each call makes a new MapBoxHolder, so one shared holder exists
	 * only when callers go through the Lazy.
	 */
	public static final class ServiceHolderFactory extends Lambda<MapBoxHolder> implements Function0<MapBoxHolder> {
		public static final ServiceHolderFactory INSTANCE = new ServiceHolderFactory();
		public ServiceHolderFactory() { super(0); }
		@Override
		public MapBoxHolder invoke() { return new MapBoxHolder(); }
	}
}
