package com.fenletra.helix.services.billmanagement;

import com.google.gson.annotations.SerializedName;

/**
 * The request to indicate a bill has been read.
 */
public class MarkBillAsReadRequest {
    @SerializedName("BillId")
    public final String billId;

    /**
     * Instantiates a new mark bill as read request.
     *
     * @param billId the bill id
     */
    public MarkBillAsReadRequest(final String billId) {
        this.billId = billId;
    }
}
