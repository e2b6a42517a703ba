package com.fenletra.helix.services.paymentpreferences;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The daily limit of one payment type and the amounts it can be set to; amounts are strings as the
 * service sends them (e.g. "5000" or "$5,000.00").
 */
public class PaymentLimit implements Serializable {

    @SerializedName(value = "currentLimit", alternate = "CurrentLimit")
    private String currentLimit;

    @SerializedName(value = "intervals", alternate = "Intervals")
    private List<String> intervals;

    public String getCurrentLimit() {
        return currentLimit;
    }

    public List<String> getIntervals() {
        return intervals;
    }

    /**
     * The intervals above the current limit, offered when a payment needs a higher limit.
     */
    public List<String> getFilteredIntervals() {
        List<String> filtered = new ArrayList<>();
        if (intervals == null) {
            return filtered;
        }
        double current = amount(currentLimit);
        for (String interval : intervals) {
            if (amount(interval) > current) {
                filtered.add(interval);
            }
        }
        return filtered;
    }

    // Digits and the decimal point only, so "$10,000.00" is 10000; no digits count as 0.
    private static double amount(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("[^\\d.]+", "");
        try {
            return digits.isEmpty() ? 0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
