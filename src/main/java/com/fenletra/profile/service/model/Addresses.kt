/*
 * Gson model holding a list of CustomerAddress entries and two flags; all are nullable, so absent
 * JSON keys read as null.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class Addresses(
    @field:SerializedName("addresses")
    val addresses: List<CustomerAddress>?,
    @field:SerializedName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?,
    @field:SerializedName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)
