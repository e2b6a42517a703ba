/*
 * Pairs a cycle frequency with its reset date, kept as a plain string.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.contract

import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency

data class CycleSettings(
    val frequency: CycleFrequency,
    val resetDate: String
)
