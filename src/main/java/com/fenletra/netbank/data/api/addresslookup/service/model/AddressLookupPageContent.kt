package com.fenletra.netbank.data.api.addresslookup.service.model

import serialization.JsonFieldName

/**
 * A data-class model representing a page of address lookup content - [Content].
 * */
data class AddressLookupPageContent(
    @JsonFieldName("heading") val heading: String?,
    @JsonFieldName("subHeading") val subHeading: String?,
    @JsonFieldName("pageKey") val pageKey: String?,
    @JsonFieldName("analyticsPage") val analyticsPage: String?,
    @JsonFieldName("actions") val actions: List<Action>,
    @JsonFieldName("inputFields") val inputFields: List<InputField>
)
