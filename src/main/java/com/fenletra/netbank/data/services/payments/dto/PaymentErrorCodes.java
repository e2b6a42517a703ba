/*
 * Holds three payment error status strings as public String constants.
 */
package com.fenletra.netbank.data.services.payments.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Possible payment errors
 */
public class PaymentErrorCodes {

    public static final String PAYMENT_STATUS_UNKNOWN = "PaymentStatusUnknown";

    public static final String INSUFFICIENT_FUNDS = "InsufficientFunds";

    public static final String LIMIT_BREACHED = "LimitBreached";

    /**
     * Status has source retention, so class files do not keep it and it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

}
