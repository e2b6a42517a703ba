/*
 * Result of identifying a customer by card: an error type string, a masked mobile number, and the
 * context inherited from BaseHelixContextResponse. The ERROR_TYPE constants hold the expected
 * error-type strings.
 */
package com.fenletra.helix.services.authentication.dto;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IdentifyAndVerifyCustomerByCardResponse extends BaseHelixContextResponse {

    public static final String ERROR_TYPE_NONE = "None";

    public static final String ERROR_TYPE_UNKNOWN_ERROR = "UnknownError";

    public static final String ERROR_TYPE_MORE_THAN_ONE_CARD_HOLDER = "MoreThanOneCardHolder";

    public static final String ERROR_TYPE_MAX_ATTEMPT_REACHED = "MaxAttemptReached";

    public static final String ERROR_TYPE_CARD_NUMBER_PIN_NOT_MATCH = "CardNumberPinNotMatch";

    @SerializedName("maskedMobileNumber")
    public final String maskedMobileNumber;

    /**
     * Compare it with equals against the constants; a string parsed from JSON is a distinct
     * object, so == would be false even for equal text.
     */
    @SerializedName("errorType")
    public final String errorType;

    public IdentifyAndVerifyCustomerByCardResponse(String errorType,
                                                   String maskedMobileNumber,
                                                   String context) {

        // Context goes to the parent, whose field is read from the lowercase "context" key.
        super(context);

        this.errorType = errorType;
        this.maskedMobileNumber = maskedMobileNumber;
    }

    @Override
    public String toString() {
        return "IdentifyAndVerifyCustomerByCardResponse{" +
                "errorType=" + errorType +
                ", maskedMobileNumber='" + maskedMobileNumber + '\'' +
                "} " + super.toString();
    }

    /**
     * Possible values for the error type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {
    }
}
