/*
 * Holds no members, and its private constructor prevents creating any instance.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data;

public final class PaymentDailyLimitsResourceIds {
    private PaymentDailyLimitsResourceIds() {}
}
