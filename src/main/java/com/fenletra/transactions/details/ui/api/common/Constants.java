/*
 * Holds string constants for transaction details: a payment method code, two status values and
 * text prefixes for payment descriptions.
 */
package com.fenletra.transactions.details.ui.api.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public static final String PAYMENT_METHOD_X2P1 = "x2p1";

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionStatus {
    }

    public static final String NEAR_FUTURE = "NEAR_FUTURE";
    public static final String PENDING = "pending";
    public static final String CLEARED = "cleared";
    /**
     * Each prefix ends in a space, so following text can be appended without adding a separator.
     */
    public static final String NPP_TRAN_FROM = "From ";
    public static final String NPP_TRAN_PAY_TO = "Pay to ";
    public static final String NPP_TRANS_TO = "to your ";
    public static final String NPP_TRAN_PAYMENT_TO = "Payment to ";
}
