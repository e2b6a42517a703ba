/*
 * Response wrapper for the address list, which may be null rather than empty.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class AddressesDto(
    @SerializedName("addresses")
    val addresses: List<AddressDto>?
)
