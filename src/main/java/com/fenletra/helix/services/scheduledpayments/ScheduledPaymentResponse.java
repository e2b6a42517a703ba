/*
 * Gson-mapped reply to a scheduled payment delete request. getErrorMessage and getWarningMessage
 * each take the first entry of their list and strip any prefix up to the first colon.
 */
package com.fenletra.helix.services.scheduledpayments;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.domain.ScheduledPayment;

import java.util.List;

/**
 * This class represents a response for deleting a {@link ScheduledPayment}.
 */
public final class ScheduledPaymentResponse {

    /**
     * Gson fills these by reflection when deserialising; the null initialisers only give the final
     * fields a value otherwise.
     */
    @SerializedName("ErrorMessages") public final List<String> errorMessages = null;
    @SerializedName("ModifiedScheduledPayment") public final ScheduledPayment scheduledPayment = null;
    @SerializedName("WarningMessages") public final List<String> warningMessages = null;

    /**
     * @return The first error message without its prefix up to the first colon, or null if there is none.
     */
    public String getErrorMessage() {
        String errorMessage = null;
        // A null list counts as zero entries, so the method returns null instead of failing.
        final int errorCount = errorMessages != null ? errorMessages.size() : 0;

        if (errorCount > 0) {
            errorMessage = errorMessages.get(0);

            final int colon = errorMessage.indexOf(":");
            // Needs colon > 0, so "E12: Payment failed" becomes "Payment failed", while ":Payment
            // failed" and text without a colon are returned unchanged.
            if (colon > 0) {
                errorMessage = errorMessage.substring(colon + 1).trim();
            }
        }

        return errorMessage;
    }

    public String getWarningMessage() {
        String warningMessage = null;
        final int errorCount = warningMessages != null ? warningMessages.size() : 0;

        if (errorCount > 0) {
            warningMessage = warningMessages.get(0);

            // Same rule as for errors: "W3: Date moved" gives "Date moved", and a leading colon is
            // kept.
            final int colon = warningMessage.indexOf(":");
            if (colon > 0) {
                warningMessage = warningMessage.substring(colon + 1).trim();
            }
        }

        return warningMessage;
    }
}
