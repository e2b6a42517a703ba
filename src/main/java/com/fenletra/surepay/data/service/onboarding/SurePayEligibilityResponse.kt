/*
 * Wraps a SurePayEligibility read by Gson from the JSON key "data".
 */
package com.fenletra.surepay.data.service.onboarding

import com.google.gson.annotations.SerializedName

data class SurePayEligibilityResponse(
    @field:SerializedName("data")
    var data: SurePayEligibility
)
