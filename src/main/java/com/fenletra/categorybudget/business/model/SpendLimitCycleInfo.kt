/*
 * Holds a cycle's frequency, days left, completion and reset date; start and end dates default to
 * null if omitted.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

data class SpendLimitCycleInfo(
    val frequency: Frequency,
    val daysLeft: Int,
    val completion: Double,
    val resetDate: String,

    val startDate: String? = null,
    val endDate: String? = null,
)
