/*
 * Consent lookup request. The product ID, account number and consent type are all required
 * non-null strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class GetConsentRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("investmentAccountNumber")
    val investmentAccountNumber: String,
    @SerializedName("consentType")
    val consentType: String,
)
