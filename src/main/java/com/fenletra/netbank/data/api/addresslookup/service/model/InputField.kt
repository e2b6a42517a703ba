package com.fenletra.netbank.data.api.addresslookup.service.model

import serialization.JsonFieldName

/**
 * A data-class model representing an input field to display on an address lookup page - [AddressLookupPageContent].
 */
data class InputField(
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("helperText") val helperText: String?,
    @JsonFieldName("placeholder") val placeholder: String?,
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("options") val options: List<String>?,
    @JsonFieldName("key") val key: String?,
    @JsonFieldName("analyticsTag") val analyticsTag: String?,
    @JsonFieldName("meltaTecTag") val meltaTecTag: String?
)
