package com.fenletra.netbank.data.api.addresslookup.service.model

import serialization.JsonFieldName

/**
 * A data-class model representing an action to display on an address lookup page - [AddressLookupPageContent].
 */
data class Action(
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("url") val url: String?,
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("key") val key: String?,
    @JsonFieldName("analyticsTag") val analyticsTag: String?
)
