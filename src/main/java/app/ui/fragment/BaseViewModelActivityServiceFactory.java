/*
 * Singleton function that creates a DeviceApi service from the shared ApiClient instance when
 * called; BaseViewModelActivity uses it as the initializer of its lazy serviceProvider.
 */
package app.ui.fragment;

import api.DeviceApi;

import app.api.ApiClient;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BaseViewModelActivityServiceFactory extends Lambda implements Function0 {
    public static final BaseViewModelActivityServiceFactory INSTANCE =
            new BaseViewModelActivityServiceFactory();

    public BaseViewModelActivityServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (DeviceApi) ApiClient.instance.create(DeviceApi.class);
    }
}
