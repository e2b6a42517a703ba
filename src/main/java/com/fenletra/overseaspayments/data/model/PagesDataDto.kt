/*
 * Top-level payload holding the list of pages from "pageList", the required fields and the
 * countries supported for pages, each nullable.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class PagesDataDto(
    @SerializedName("pageList")
    val pages: List<PageDto>?,
    @SerializedName("requiredFields")
    val requiredFields: List<PageItemDto>?,
    @SerializedName("supportedCountriesForPages")
    val supportedCountriesForPages: List<SupportedCountryDto>?
)
