package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps and callers must handle null
 * for each.
 */
data class Addresses(
    @field:JsonFieldName("addresses")
    val addresses: List<CustomerAddress>?,
    @field:JsonFieldName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?,
    @field:JsonFieldName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)
