/*
 * Pairs a cycle frequency with its reset date, held as a plain string.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

data class CycleSettings(
    val frequency: Frequency,
    val resetDate: String,
)
