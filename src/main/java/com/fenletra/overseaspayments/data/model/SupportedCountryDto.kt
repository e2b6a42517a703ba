package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Both fields are nullable; countryList holds plain strings.
 */
data class SupportedCountryDto(
    @field:JsonFieldName("pageId")
    val pageId: Int?,

    @field:JsonFieldName("countryList")
    val countryList: List<String>?
)
