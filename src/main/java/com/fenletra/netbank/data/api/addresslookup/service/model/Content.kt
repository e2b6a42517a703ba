package com.fenletra.netbank.data.api.addresslookup.service.model

import serialization.JsonFieldName

/**
 * A data-class model representing a list of [AddressLookupPageContent]s.
 */
data class Content(
    @JsonFieldName("pages") val pages: List<AddressLookupPageContent>?
)
