/*
 * Gson model of transfer details: network, currency precisions, delivery method id and minimum and
 * maximum limits, each null when its key is absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class BankTransferDetailsDto(

    @field:SerializedName("network")
    val network: String?,

    @field:SerializedName("currencyFromPrecision")
    val currencyFromPrecision: Int?,

    @field:SerializedName("currencyToPrecision")
    val currencyToPrecision: Int?,

    @field:SerializedName("deliveryMethodId")
    val deliveryMethodId: Int?,

    @field:SerializedName("minLimit")
    val minLimit: Double?,

    @field:SerializedName("maxLimit")
    val maxLimit: Double?
)
