/*
 * Holds the eligibility flags and hashed number that Gson reads from the JSON keys named in each
 * annotation.
 */
package com.fenletra.surepay.data.service.onboarding

import com.google.gson.annotations.SerializedName

data class SurePayEligibility(
    @field:SerializedName("isEligible")
    var isEligible: Boolean,
    @field:SerializedName("hasTransactions")
    var hasTransactions: Boolean,
    @field:SerializedName("hashedNumber")
    var hashedNumber: String
)
