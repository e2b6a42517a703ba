/*
 * Builds the request for a dandelion id from an account, source and target currencies and amounts,
 * and a target country; annotations map properties to the shorter keys sourceCcy, targetCcy and
 * targetCountry.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class GetDandelionIdRequestDto(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("sourceCcy")
    val sourceCurrency: String,
    @SerializedName("sourceAmount")
    val sourceAmount: Double,
    @SerializedName("targetCcy")
    val targetCurrency: String,
    @SerializedName("targetAmount")
    val targetAmount: Double,
    @SerializedName("targetCountry")
    val targetCountryCode: String,
    @SerializedName("doNotConvert")
    val doNotConvert: Boolean,
)
