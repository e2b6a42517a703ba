package com.fenletra.helix.services.scheduledpayments;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a JSON request to delete a {@link ScheduledPayment}.
 */
public final class ScheduledPaymentRequest {

    @SerializedName("Id") public final int id;

    @SerializedName("IsBPay") public final boolean isBPay;

    @SerializedName("NumberToSuspend") public final int numOfSuspend;

    @SerializedName("SuspendUntilDate") public final String suspendUntilDate;

    /**
     * @param id The unique id of the {@link ScheduledPayment} on the server.
     * @param isBPay true if the {@link ScheduledPayment} is a BPay, false otherwise.
     */
    public ScheduledPaymentRequest(final int id, final boolean isBPay) {
        // A plain delete sends zero suspensions and an empty suspend date.
        this(id, isBPay, 0, "");
    }

    /**
     * numOfSuspend maps to "NumberToSuspend" and suspendUntilDate to "SuspendUntilDate" in the
     * JSON body.
     */
    public ScheduledPaymentRequest(int id, boolean isBPay, int numOfSuspend, String suspendUntilDate) {
        this.id = id;
        this.isBPay = isBPay;
        this.numOfSuspend = numOfSuspend;
        this.suspendUntilDate = suspendUntilDate;
    }
}
