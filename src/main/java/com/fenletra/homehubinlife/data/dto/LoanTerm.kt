/*
 * Splits a loan term into years and months, each nullable.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class LoanTerm(
    @SerializedName("years")
    val years: Int?,
    @SerializedName("months")
    val months: Int?
)
