/*
 * Retrofit suspend calls that fetch a business account's expense codes and cost centers as typed
 * lists. Both put the business ID in the path and send the caller's map as query parameters.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import expense.business.CostCenter;
import expense.business.ExpenseCode;

public interface BusinessApi {

    @GET("/passenger/v2/business/{businessID}/expense_codes")
    Object getExpenseCodes(@Path("businessID") String businessID, @QueryMap Map<String, String> params, Continuation<? super List<ExpenseCode>> continuation);

    @GET("/passenger/v2/business/{businessID}/cost_centers")
    Object getCostCenters(@Path("businessID") String businessID, @QueryMap Map<String, String> params, Continuation<? super List<CostCenter>> continuation);

}
