package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Google geocoding reply: its status name and the results, each with its address components. */
public final class MapsGeocodeResponse {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("results")
    private List<Result> results;

    public final String getStatus() {
        return status;
    }

    public final List<Result> getResults() {
        return results;
    }

    public static final class Result {
        @Expose
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        public final List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }
    }

    public static final class AddressComponent {
        @Expose
        @SerializedName("long_name")
        private String longName;

        @Expose
        @SerializedName("types")
        private List<String> types;

        public final String getLongName() {
            return longName;
        }

        /** The component's main type (the first listed), e.g. "route" or "street_number"; "" if none. */
        public final String getType() {
            return types == null || types.isEmpty() ? "" : types.get(0);
        }
    }
}
