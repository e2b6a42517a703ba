package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * All fields are nullable and may be missing; the JSON key "deliveryMethod" is singular but maps
 * to the list deliveryMethods.
 */
data class RouteDto(
    @field:JsonFieldName("currencyFrom")
    val currencyFrom: String?,

    @field:JsonFieldName("currencyFromDesc")
    val currencyFromDesc: String?,

    @field:JsonFieldName("currencyTo")
    val currencyTo: String?,

    @field:JsonFieldName("currencyToDesc")
    val currencyToDesc: String?,

    @field:JsonFieldName("deliveryMethod")
    val deliveryMethods: List<String>?,

    @field:JsonFieldName("bankTransferDetails")
    val bankTransferDetails: BankTransferDetailsDto?,

    @field:JsonFieldName("deliveryMethodDetails")
    val deliveryMethodDetails: DeliveryMethodDetailsDto?
)
