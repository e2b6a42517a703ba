/*
 * Combines page text with shared error content; the Kotlin name commonError reads the JSON key
 * genericErrors.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CountryListAemContentDto(
    @SerializedName("pageData")
    val pageData: CountryListPageAemDto,
    @SerializedName("genericErrors")
    val commonError: CommonErrorAemDto
)
