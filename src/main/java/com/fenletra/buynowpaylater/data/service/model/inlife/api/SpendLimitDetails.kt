/*
 * Gson model of a spend limit with optional minimum, current and maximum whole-number values and a
 * product-support flag.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class SpendLimitDetails(
    @SerializedName("minimumLimit")
    val minimumLimit: Int?,

    @SerializedName("spendLimit")
    val spendLimit: Int?,

    @SerializedName("maximumLimit")
    val maximumLimit: Int?,

    @SerializedName("isSupportedProduct")
    val isSupportedProduct: Boolean = false,
)
