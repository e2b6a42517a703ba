package com.fenletra.helix.services.billmanagement;

import json.JsonFieldName;

/**
 * The request to indicate a bill has been read.
 */
public class MarkBillAsReadRequest {
    @JsonFieldName("BillId")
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
