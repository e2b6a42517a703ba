/*
 * Gson model of a card postal address in which only line2 is optional; its JSON key is lowercase
 * postcode, unlike postCode in AddressDto.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class CardPostalAddressDto(

    @SerializedName("line1")
    val line1: String,

    @SerializedName("line2")
    val line2: String?,

    @SerializedName("suburb")
    val suburb: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("country")
    val country: String
)
