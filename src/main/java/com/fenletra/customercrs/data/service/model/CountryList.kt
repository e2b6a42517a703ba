package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Both titles are nullable and arrive empty when the JSON omits them.
 */
data class CountryList(
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("searchResultErrorTitle") val searchResultErrorTitle: String?
)
