/*
 * Holds a Google directions service from ApiClient that is fetched lazily: the lookup runs on the
 * first repository.getValue call, and the result is reused after that.
 */
package maps;

import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DirectionsHolder
{
	public final Lazy repository = LazyKt.lazy(RepositoryFactory.INSTANCE);
	public static final class RepositoryFactory extends Lambda<Object> implements Function0<Object> {
		public static final RepositoryFactory INSTANCE = new RepositoryFactory();
		public RepositoryFactory() { super(0); }
		@Override
		public Object invoke() { return ApiClient.instance.getGoogleService(); }
	}
}
