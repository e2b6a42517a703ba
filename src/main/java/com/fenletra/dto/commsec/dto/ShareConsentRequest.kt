/*
 * Request body for Gson; the accountNumber property is written under the JSON key
 * investmentAccountNumber, and the other keys match their property names.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class ShareConsentRequest(
    @field:SerializedName("productId") val productId: String,
    @field:SerializedName("investmentAccountNumber") val accountNumber: String,
    @field:SerializedName("consentType") val consentType: String,
    @field:SerializedName("clientRelationship") val clientRelationship: String
)
