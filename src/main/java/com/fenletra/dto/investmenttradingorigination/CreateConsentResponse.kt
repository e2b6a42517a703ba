/*
 * Gson-mapped response carrying only a consentId, which is null when the JSON omits it.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class CreateConsentResponse(

    @field:SerializedName("consentId")
    val consentId: String?
)
