/*
 * Holds the user_message text of an error payload, readable through its single getter.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ErrorData {

    @Expose
    @SerializedName(value = "user_message")
    private String userMessage;

    public final String getUserMessage() {
        return userMessage;
    }
}
