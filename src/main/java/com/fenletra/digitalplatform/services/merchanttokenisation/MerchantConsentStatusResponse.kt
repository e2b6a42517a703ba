/*
 * Gson-parsed reply carrying only whether the customer has consented to the merchant.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantConsentStatusResponse(
    @SerializedName("hasConsented") val hasConsented: Boolean
) : Serializable
