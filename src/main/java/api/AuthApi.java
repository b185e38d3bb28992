/*
 * Retrofit declarations for getting and dropping passenger tokens. The normal and anonymous token
 * endpoints each appear twice: once returning a Call for execute() or enqueue() use outside
 * coroutines, and once as a suspend call with a Continuation. Both forms post the same form map.
 */
package api;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Call;

import java.util.Map;

import api.response.AnalyticsTracker;

public interface AuthApi {

    @POST("/passenger/v2/normal/token")
    @FormUrlEncoded
    Call<AnalyticsTracker> loginCall(@FieldMap Map<String, String> body);
    @POST("/passenger/v2/anon/token")
    @FormUrlEncoded
    Call<AnalyticsTracker> anonymousLoginCall(@FieldMap Map<String, String> body);

    @POST("/passenger/v2/anon/token")
    @FormUrlEncoded
    Object anonymousLogin(@FieldMap Map<String, String> body, Continuation<? super AnalyticsTracker> continuation);

    @POST("/passenger/v2/normal/token")
    @FormUrlEncoded
    Object login(@FieldMap Map<String, String> body, Continuation<? super AnalyticsTracker> continuation);

    /**
     * Sends DELETE with no fields and returns the raw ResponseBody without converting it.
     */
    @DELETE("/passenger/v2/normal/token")
    Object logout(Continuation<? super ResponseBody> continuation);

}
