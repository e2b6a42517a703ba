/*
 * Holds the nullable "eligibility" object parsed from the JSON body.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class MerchantEligibilityResponse(

    @SerializedName("eligibility")
    val eligibility: Eligibility?


)
