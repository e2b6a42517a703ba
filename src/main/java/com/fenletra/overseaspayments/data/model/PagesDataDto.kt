package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * The JSON key "pageList" maps to pages. Each list is nullable and stays null rather than empty
 * when its key is missing.
 */
data class PagesDataDto(
    @JsonFieldName("pageList")
    val pages: List<PageDto>?,
    @JsonFieldName("requiredFields")
    val requiredFields: List<PageItemDto>?,
    @JsonFieldName("supportedCountriesForPages")
    val supportedCountriesForPages: List<SupportedCountryDto>?
)
