package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Address list and same-address flag are nullable; null means the key was absent.
 */
data class CustomerProfileAddressesResponse(
    @JsonFieldName("address")
    val address: List<ContactDetailsAddress>?,
    @JsonFieldName("isHomeAndPostalSame")
    val isHomeAndPostalSame: Boolean?
)
