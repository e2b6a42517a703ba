/*
 * Gson model for balance totals: debits, credits and net position, each a CurrencyAmount. All
 * three default to null, so a missing key yields null.
 */
package com.fenletra.accounts.dashboard.data.services.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class BalanceSummaryDto(
    @field:SerializedName("totalDebits")
    val totalDebits: CurrencyAmount? = null,

    @field:SerializedName("totalCredits")
    val totalCredits: CurrencyAmount? = null,

    @field:SerializedName("netPosition")
    val netPosition: CurrencyAmount? = null,
)
