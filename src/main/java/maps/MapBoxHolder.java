package maps;

import api.MapBoxService;

import app.api.ApiClient;

import co.Lazy;
import co.LazyKt;
import co.SynchronizedLazyImpl;

import h1.Intrinsics;

import no.Function0;

import oo.Lambda;

import wp.Retrofit;

public final class MapBoxHolder
{
	public final Lazy service = LazyKt.lazy(MapBoxServiceFactory.INSTANCE);
	public static final class MapBoxServiceFactory extends Lambda implements Function0<MapBoxService> {
		public static final MapBoxServiceFactory INSTANCE = new MapBoxServiceFactory();
		public MapBoxServiceFactory() { super(0); }

		@Override
		public MapBoxService invoke() {
			// The casts require ApiClient.mapBoxRetrofit to be a SynchronizedLazyImpl that holds a
			// Retrofit; any other type throws ClassCastException.
			Object create =
			((Retrofit) ((SynchronizedLazyImpl) ApiClient.mapBoxRetrofit).getValue()).create(MapBoxService.class);
			// Fails at once with this message if create returns null.
			Intrinsics.checkNotNullExpressionValue(create, "mapBoxRetrofit.create(MapBoxService::class.java)");
			return (MapBoxService) create;
		}
	}
}
