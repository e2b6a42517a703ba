/*
 * Carries a merchant's name and logo URL from JSON; either one is null when its key is absent.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantOrderMerchantResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("logoUrl") val logoUrl: String?
) : Serializable
