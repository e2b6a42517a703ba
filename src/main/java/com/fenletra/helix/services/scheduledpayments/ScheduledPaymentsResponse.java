package com.fenletra.helix.services.scheduledpayments;

import com.google.gson.annotations.SerializedName;

import com.fenletra.netbank.domain.ScheduledPayment;

import java.util.List;

/**
 * This class represents an Json response of the scheduled payments.
 */
public final class ScheduledPaymentsResponse {

    /**
     * Left null when the key is absent from the response.
     */
    @SerializedName("ScheduledPayments") public List<ScheduledPayment> scheduledPayments;
}
