/*
 * Customer's merchant status parsed by Gson: consent and registration flags, plus an identifier
 * and consent URL that are nullable and may be absent.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantCustomerStatusResponse(
    @SerializedName("hasConsented") val hasConsented: Boolean,
    @SerializedName("hasRegistered") val hasRegistered: Boolean,
    @SerializedName("merchantCustomerId") val merchantCustomerId: String?,
    @SerializedName("consentUrl") val consentUrl: String?,
) : Serializable
