/*
 * Holds the spending-limit state for a budget cycle, with cycle timing, limit, spent and left
 * totals, and per-category limits. Gson maps each JSON key through @SerializedName, and a key
 * missing from the response leaves its nullable property null.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

public data class SpendLimitsResponse(
    @SerializedName("frequency") val frequency: Frequency?,
    @SerializedName("cycleDaysLeft") val cycleDaysLeft: Int?,
    @SerializedName("cycleProportionComplete") val cycleProportionComplete: Double?,
    @SerializedName("cycleResetDate") val cycleResetDate: String?,
    @SerializedName("hasEnabledAccounts") val hasEnabledAccounts: Boolean?,
    @SerializedName("accountStatus") val accountStatus: String?,
    @SerializedName("totalAmountLimit") val totalAmountLimit: CurrencyAmount?,
    @SerializedName("totalAmountSpent") val totalAmountSpent: CurrencyAmount?,
    @SerializedName("totalAmountLeft") val totalAmountLeft: CurrencyAmount?,
    @SerializedName("categories") val categories: List<CategorySpendLimit> = emptyList(),
)
