package app.payment.business;

import api.BusinessApi;
import app.api.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the {@link BusinessApi} service for the lazy field of {@link PaymentFormViewModel}.
 */
public final class ServiceLocator extends Lambda<BusinessApi> implements Function0<BusinessApi> {
    public static final ServiceLocator INSTANCE;
    public ServiceLocator() { super(0); }
    static { INSTANCE = new ServiceLocator(); }
    @Override
    public BusinessApi invoke() {
        // Creates a new service on each call. The lazy field in PaymentFormViewModel calls this at
        // most once.
        Object service = ApiClient.instance.create(BusinessApi.class);
        return (BusinessApi) service;
    }
}
