package com.fenletra.accounts.dashboard.data.services.model

import serialization.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Each total defaults to null when absent; callers cannot treat null as a zero amount.
 */
data class BalanceSummaryDto(
    @field:JsonFieldName("totalDebits")
    val totalDebits: CurrencyAmount? = null,

    @field:JsonFieldName("totalCredits")
    val totalCredits: CurrencyAmount? = null,

    @field:JsonFieldName("netPosition")
    val netPosition: CurrencyAmount? = null,
)
