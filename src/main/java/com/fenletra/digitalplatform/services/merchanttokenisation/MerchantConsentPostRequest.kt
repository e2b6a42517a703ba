/*
 * Request body Gson serialises when posting merchant consent, sending both values under camel-case
 * keys.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

data class MerchantConsentPostRequest(
    @SerializedName("authorizationCode") val authorizationCode: String,
    @SerializedName("issuerCustomerId") val issuerCustomerId: String,
)
