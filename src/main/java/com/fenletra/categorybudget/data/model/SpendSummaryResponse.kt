/*
 * Carries per-category spend summaries for one frequency, mapped from JSON by Gson; Java
 * serialization also needs Frequency and CategorySpendSummary to be serializable.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

public data class SpendSummaryResponse(
    @SerializedName("frequency") val frequency: Frequency?,
    @SerializedName("categories") val categories: List<CategorySpendSummary> = emptyList()
) : Serializable
