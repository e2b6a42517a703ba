package com.fenletra.categorybudget.data.model

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

/**
 * Spend-limit summary for all categories in one cycle. Every field but isCustomFrequency is
 * nullable, and startDate and endDate default to null when omitted. The Kotlin names differ from
 * the JSON keys "isCustom", "startDate" and "endDate", so renaming a property never changes the
 * wire format.
 */
data class SpendLimitsAllCategoriesResponse(
    @field:JsonFieldName("frequency")
    val frequency: Frequency?,
    @field:JsonFieldName("cycleDaysLeft")
    val cycleDaysLeft: Int?,
    @field:JsonFieldName("cycleProportionComplete")
    val cycleProportionComplete: Double?,
    @field:JsonFieldName("cycleResetDate")
    val cycleResetDate: String?,
    @field:JsonFieldName("totalAmountLimit")
    val totalAmountLimit: CurrencyAmount?,
    @field:JsonFieldName("totalAmountSpent")
    val totalAmountSpent: CurrencyAmount?,
    @field:JsonFieldName("totalAmountLeft")
    val totalAmountLeft: CurrencyAmount?,
    @field:JsonFieldName("categories")
    val categories: List<CategorySpendLimit>?,
    @field:JsonFieldName("categoryBudgetStatus")
    val categoryBudgetStatus: CategoryBudgetStatus?,
    @field:JsonFieldName("isCustom")
    val isCustomFrequency: Boolean,
    @field:JsonFieldName("startDate")
    val cycleStartDate: String? = null,
    @field:JsonFieldName("endDate")
    val cycleEndDate: String? = null,
)
