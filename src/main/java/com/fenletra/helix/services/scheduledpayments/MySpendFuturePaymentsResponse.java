package com.fenletra.helix.services.scheduledpayments;

import Na.c_2;

import com.fenletra.netbank.domain.MySpendFuturePayment;

import java.util.List;

/**
 * This class represents an Json response of the MySpend Future payments.
 */
public class MySpendFuturePaymentsResponse {

    /**
     * JSON keys here are capitalised, unlike the registration DTOs, and must match the server's
     * casing.
     */
    @c_2("ScheduledPayments") public final List<MySpendFuturePayment> spendScheduledPayments;

    @c_2("ErrorMessages") public final List<String> errorMessages;

    @c_2("WarningMessages") public final List<String> warningMessages;

    /**
     * The two flags are mutable while the message lists are final.
     */
    @c_2("IsSessionTimeout") public boolean isSessionTimeOut;

    @c_2("IsUnsafeActionDetected") public boolean isUnsafeActionDetected;

    /**
     * Argument order differs from field order: the timeout flag comes second, before the two
     * message lists.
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
