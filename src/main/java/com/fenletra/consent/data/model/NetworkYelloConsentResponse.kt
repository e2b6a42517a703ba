/*
 * Gson-mapped response with consent ID objects, a redirect target and a reason code under their
 * JSON keys.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class NetworkYelloConsentResponse(
    @field:SerializedName("consentIds")
    val consentIds: List<ConsentIdDto>,
    @field:SerializedName("redirectTo")
    val redirectTo: String,
    @field:SerializedName("reasonCode")
    val reasonCode: String,
)
