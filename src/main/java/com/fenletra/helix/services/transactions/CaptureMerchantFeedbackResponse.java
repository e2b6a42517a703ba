/*
 * Wraps the single isSuccess flag that Gson reads from the JSON key isSuccess in the
 * merchant-feedback reply.
 */
package com.fenletra.helix.services.transactions;

import com.google.gson.annotations.SerializedName;

public class CaptureMerchantFeedbackResponse
{
    @SerializedName("isSuccess")
    public final boolean isSuccess;

    public CaptureMerchantFeedbackResponse(final boolean isSuccess)
    {
        this.isSuccess = isSuccess;
    }
}
