/*
 * Pairs a pageId with the list of country strings from JSON; both nullable.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class SupportedCountryDto(
    @field:SerializedName("pageId")
    val pageId: Int?,

    @field:SerializedName("countryList")
    val countryList: List<String>?
)
