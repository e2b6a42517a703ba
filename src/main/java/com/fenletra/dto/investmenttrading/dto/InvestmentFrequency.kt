/*
 * Three enum constants, each serialized by Gson under a JSON string equal to its constant name.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

enum class InvestmentFrequency {
    @SerializedName("Fortnightly")
    Fortnightly,
    @SerializedName("Monthly")
    Monthly,
    @SerializedName("LastDayOfMonth")
    LastDayOfMonth
}
