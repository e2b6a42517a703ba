/*
 * Holds a consent ID that Gson parses from the consentId key.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkConsentIDResponse(
    @field:SerializedName("consentId")
    val consentID: String?
)
