/*
 * Declares the getters a ride exposes, with no implementation here: ids, status, driver and
 * vehicle, addresses, currency, estimated duration, and route points as a list of lists. It also
 * covers flags such as shared, round trip, paid, editable and cancelable.
 */
package fentetix;

import app.booking3.BookingSummary;
import app.booking3.FareQuote;
import java.util.List;
import expense.business.PaymentMethod;
import com.google.gson.annotations.SerializedName;

public interface RideInfo {
    public PaymentMethod getDriver();
    public String getRideId();
    public String getPaymentMethod();
    public long getEstimatedDurationMs();
    public boolean isShared();
    public FareQuote getVehicle();
    public String getNote();
    public boolean isRoundTrip();
    public String getStatus();
    public RideType getRideType();
    public String getCurrency();
    public String getServiceName();
    public String getPickupAddress();
    public boolean isEditable();
    public String getDropoffAddress();
    public boolean isPaid();
    public List<List<BookingSummary>> getRoutePoints();
    public boolean isCancelable();
    /**
     * Gson maps "hail" to Hail and "rent" to Rent. HistoryListItem reads this same enum.
     */
    public enum RideType { @SerializedName("hail") Hail, @SerializedName("rent") Rent } 
}
