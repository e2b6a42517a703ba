/*
 * Holds a merchant's required name and optional logo URL, mapped from JSON keys by Gson.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

data class MerchantOrderMerchant(
    @SerializedName("name")
    val name: String,
    @SerializedName("logoUrl")
    val logoUrl: String?
): java.io.Serializable
