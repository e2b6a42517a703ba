/*
 * Describes one payment route parsed from JSON: the source and target currencies with their
 * descriptions, allowed delivery methods, and bank transfer and delivery method details.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * The singular JSON key deliveryMethod fills the list deliveryMethods.
 */
data class RouteDto(
    @field:SerializedName("currencyFrom")
    val currencyFrom: String?,

    @field:SerializedName("currencyFromDesc")
    val currencyFromDesc: String?,

    @field:SerializedName("currencyTo")
    val currencyTo: String?,

    @field:SerializedName("currencyToDesc")
    val currencyToDesc: String?,

    @field:SerializedName("deliveryMethod")
    val deliveryMethods: List<String>?,

    @field:SerializedName("bankTransferDetails")
    val bankTransferDetails: BankTransferDetailsDto?,

    @field:SerializedName("deliveryMethodDetails")
    val deliveryMethodDetails: DeliveryMethodDetailsDto?
)
