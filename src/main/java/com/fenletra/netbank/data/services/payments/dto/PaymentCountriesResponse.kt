package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * The countries payments can be sent to; the list may be absent.
 */
data class PaymentCountriesResponse(
    @SerializedName("countries")
    val countries: List<Country>?
)
