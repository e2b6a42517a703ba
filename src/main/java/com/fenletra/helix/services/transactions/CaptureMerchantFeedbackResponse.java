package com.fenletra.helix.services.transactions;

import json.JsonFieldName;

/**
 * Outcome of a merchant feedback capture.
 */
public class CaptureMerchantFeedbackResponse
{
    /**
     * Wire key matches the field name exactly.
     */
    @JsonFieldName("isSuccess")
    public final boolean isSuccess;

    public CaptureMerchantFeedbackResponse(final boolean isSuccess)
    {
        this.isSuccess = isSuccess;
    }
}
