package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Both fields are nullable; a missing address list is null, not empty.
 */
data class CustomerAddresses(
    @JsonFieldName("address")
    val address: List<CustomerAddress>?,
    @JsonFieldName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?
)
