/*
 * Holds one charge's type, name and amount, all required strings, mapped from JSON keys by Gson.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

data class MerchantOrderServiceCharge(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: String
): java.io.Serializable
