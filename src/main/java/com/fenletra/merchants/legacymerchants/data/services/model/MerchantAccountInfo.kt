package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Merchant account information
 */
class MerchantAccountInfo(

    @SerializedName("accountNumber")
    val accountNumber: String,
)
