/*
 * Has the same shape as CustomerAddresses, but its list holds ContactDetailsAddress entries
 * instead of CustomerAddress.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerProfileAddressesResponse(
    @SerializedName("address")
    val address: List<ContactDetailsAddress>?,
    @SerializedName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?
)
