/*
 * Gson-mapped response for the current spend cycle across all categories: the cycle's frequency
 * and timing, total limit, spent and left amounts, a CategorySpendLimit per category, and an
 * overall CategoryBudgetStatus.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

/**
 * Three Kotlin names differ from their JSON keys: isCustom becomes isCustomFrequency, and
 * startDate and endDate become cycleStartDate and cycleEndDate. All dates stay unparsed strings.
 */
data class SpendLimitsAllCategoriesResponse(
    @field:SerializedName("frequency")
    val frequency: Frequency?,
    @field:SerializedName("cycleDaysLeft")
    val cycleDaysLeft: Int?,
    @field:SerializedName("cycleProportionComplete")
    val cycleProportionComplete: Double?,
    @field:SerializedName("cycleResetDate")
    val cycleResetDate: String?,
    @field:SerializedName("totalAmountLimit")
    val totalAmountLimit: CurrencyAmount?,
    @field:SerializedName("totalAmountSpent")
    val totalAmountSpent: CurrencyAmount?,
    @field:SerializedName("totalAmountLeft")
    val totalAmountLeft: CurrencyAmount?,
    @field:SerializedName("categories")
    val categories: List<CategorySpendLimit>?,
    @field:SerializedName("categoryBudgetStatus")
    val categoryBudgetStatus: CategoryBudgetStatus?,
    @field:SerializedName("isCustom")
    val isCustomFrequency: Boolean,
    @field:SerializedName("startDate")
    val cycleStartDate: String? = null,
    @field:SerializedName("endDate")
    val cycleEndDate: String? = null,
)
