/*
 * Gson-mapped response for MySpend future payments, bound to capitalised JSON keys, carrying the
 * payments, the error and warning message lists and two status flags.
 */
package com.fenletra.helix.services.scheduledpayments;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.domain.MySpendFuturePayment;

import java.util.List;

/**
 * This class represents an Json response of the MySpend Future payments.
 */
public class MySpendFuturePaymentsResponse {

    @SerializedName("ScheduledPayments") public final List<MySpendFuturePayment> spendScheduledPayments;

    @SerializedName("ErrorMessages") public final List<String> errorMessages;

    @SerializedName("WarningMessages") public final List<String> warningMessages;

    /**
     * These two flags are not final, unlike the lists, so they can be changed after construction.
     */
    @SerializedName("IsSessionTimeout") public boolean isSessionTimeOut;

    @SerializedName("IsUnsafeActionDetected") public boolean isUnsafeActionDetected;

    /**
     * Argument order differs from field order: the session timeout flag comes second, between the
     * payments and the error list, so swapping the two booleans would still compile.
     */
    public MySpendFuturePaymentsResponse(
            List<MySpendFuturePayment> spendScheduledPayments,
            boolean isSessionTimeOut,
            List<String> errorMessages,
            List<String> warningMessages,
            boolean isUnsafeActionDetected
    ) {
        this.spendScheduledPayments = spendScheduledPayments;
        this.isSessionTimeOut = isSessionTimeOut;
        this.errorMessages = errorMessages;
        this.warningMessages = warningMessages;
        this.isUnsafeActionDetected = isUnsafeActionDetected;
    }
}
