package com.fenletra.netbank.utils;

import java.math.BigDecimal;

/**
 * Account helpers the payment screens call from Java; the Kotlin account helpers of this package
 * stand in AccountUtilsKt.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * Level of an arrears payment for analytics: "full" when the amount paid covers the amount due,
     * "partial" when it falls short. An amount paid that cannot be read as a number counts as partial.
     */
    public static String paymentLevel(double amountDue, String amountPaid) {
        if (amountPaid == null) {
            return "partial";
        }
        try {
            BigDecimal paid = new BigDecimal(amountPaid.replace("$", "").replace(",", "").trim());
            return paid.compareTo(BigDecimal.valueOf(amountDue)) >= 0 ? "full" : "partial";
        } catch (NumberFormatException e) {
            return "partial";
        }
    }
}
