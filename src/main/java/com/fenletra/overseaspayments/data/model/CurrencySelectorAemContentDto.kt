/*
 * Gson fills this from the currency selector's JSON content, and each section stays null when its
 * key is missing.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CurrencySelectorAemContentDto(
    @field:SerializedName("pageData")
    val pageData: CurrencyListPageData?,

    @field:SerializedName("nonIndividualMessages")
    val nonIndividualMessageContentDto: NonIndividualMessageContentDto?
)
