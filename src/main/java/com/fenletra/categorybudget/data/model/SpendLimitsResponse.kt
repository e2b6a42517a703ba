package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

/**
 * Every scalar field is nullable, so a missing JSON key becomes null. Only categories has a
 * default, so an absent list becomes an empty list, not null.
 */
public data class SpendLimitsResponse(
    @JsonFieldName("frequency") val frequency: Frequency?,
    @JsonFieldName("cycleDaysLeft") val cycleDaysLeft: Int?,
    @JsonFieldName("cycleProportionComplete") val cycleProportionComplete: Double?,
    @JsonFieldName("cycleResetDate") val cycleResetDate: String?,
    @JsonFieldName("hasEnabledAccounts") val hasEnabledAccounts: Boolean?,
    @JsonFieldName("accountStatus") val accountStatus: String?,
    @JsonFieldName("totalAmountLimit") val totalAmountLimit: CurrencyAmount?,
    @JsonFieldName("totalAmountSpent") val totalAmountSpent: CurrencyAmount?,
    @JsonFieldName("totalAmountLeft") val totalAmountLeft: CurrencyAmount?,
    @JsonFieldName("categories") val categories: List<CategorySpendLimit> = emptyList(),
)
