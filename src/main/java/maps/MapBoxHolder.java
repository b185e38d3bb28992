/*
 * Lazily builds a MapBoxService from the shared Retrofit held in ApiClient.mapboxRetrofit. The
 * factory runs on the first service.getValue call, and kotlin's lazy returns the same service on
 * every later read.
 */
package maps;

import api.MapBoxService;

import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import h1.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class MapBoxHolder
{
	/**
	 * LazyKt.lazy without a mode is synchronized, so concurrent first reads still create the
	 * service only once.
	 */
	public final Lazy service = LazyKt.lazy(MapBoxServiceFactory.INSTANCE);
	public static final class MapBoxServiceFactory extends Lambda<MapBoxService> implements Function0<MapBoxService> {
		public static final MapBoxServiceFactory INSTANCE = new MapBoxServiceFactory();
		public MapBoxServiceFactory() { super(0); }

		@Override
		public MapBoxService invoke() {
			// The casts require ApiClient.mapboxRetrofit to be a Lazy that holds a
			// Retrofit; any other type throws ClassCastException.
			Object create =
			((Retrofit) ((Lazy) ApiClient.mapboxRetrofit).getValue()).create(MapBoxService.class);
			Intrinsics.checkNotNullExpressionValue(create, "mapBoxRetrofit.create(MapBoxService::class.java)");
			return (MapBoxService) create;
		}
	}
}
