/*
 * Holds one address as five nullable strings mapped by Gson from same-named JSON fields;
 * CustomerDetailsResponse uses it for both the residential and the postal address.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class CustomerAddressData(

    @field:SerializedName("addressLine")
    val addressLine: String?,

    @field:SerializedName("suburb")
    val suburb: String?,

    @field:SerializedName("state")
    val state: String?,

    @field:SerializedName("postcode")
    val postcode: String?,

    @field:SerializedName("country")
    val country: String?
)
