package com.fenletra.netbank.data.api.addresslookup.service.model

import serialization.JsonFieldName

/**
 * A data-class model representing an address lookup content response.
 */
data class AddressLookupContentResponse(
    @JsonFieldName("content") val content: Content?
)
