/*
 * Wraps a nullable list of CustomerAddress entries together with the nullable isHomeAndPostalSame
 * flag.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerAddresses(
    @SerializedName("address")
    val address: List<CustomerAddress>?,
    @SerializedName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?
)
