/*
 * Holds a nearby-vehicles answer parsed by Gson: the fleets on offer, an optional expiry value
 * from the server, and a nested Messages object with a no-parking text. Fleets and the expiry have
 * getters. Messages appears only in equality, hashing and the string form. Messages is itself a
 * small value type whose equality rests on its single string.
 */
package api.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixFleet;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyFentetixResponse extends ApiResponse {

    @Expose
    @SerializedName("messages")
    private Messages messages;

    /**
     * @return The expiry value provided by the server.
     */
    public Integer getExpiresIn() {
        return expiresIn;
    }

    /**
     * This is a boxed Integer, so a response without expires_in leaves it null rather than 0.
     */
    @Expose
    @SerializedName("expires_in")
    private Integer expiresIn;

    /**
     * @return A list of available fentetix fleets.
     */
    public List<FentetixFleet> getFleets() {
        return fleets;
    }

    @Expose
    @SerializedName("fleets")
    private List<FentetixFleet> fleets;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyFentetixResponse)) {
            return false;
        }

        NearbyFentetixResponse that = (NearbyFentetixResponse) other;
        if (!Intrinsics.areEqual(messages, that.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(fleets, that.fleets)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresIn, that.expiresIn)) {
            return false;
        }

        return true;
    }

    /**
     * Fields combine in the order messages, fleets, expiresIn. Example: with only expiresIn set to
     * 60, the steps give 0, 0, then 60, because an Integer hashes to its value.
     */
    @Override
    public int hashCode() {
        int result = messages == null ? 0 : messages.hashCode();
        result = 31 * result + (fleets == null ? 0 : fleets.hashCode());
        result = 31 * result + (expiresIn == null ? 0 : expiresIn.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "NearbyFentetixResponse(messages=" + messages + ", fleets=" + fleets + ", expiresIn=" + expiresIn + ')';
    }

    /**
     * Messages is compared by value, so outer responses whose messages hold the same text are
     * equal even when they are different objects.
     */
    public static final class Messages {

        @SerializedName("no_parking_str")
        private String noParkingString;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Messages)) {
                return false;
            }

            Messages that = (Messages) other;
            // areEqual treats two null strings as equal.
            if (!Intrinsics.areEqual(noParkingString, that.noParkingString)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null noParkingString hashes to 0.
            return noParkingString == null ? 0 : noParkingString.hashCode();
        }

        @Override
        public String toString() {
            return "Messages(noParkingString=" + noParkingString + ')';
        }
    }
}
