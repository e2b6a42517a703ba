/*
 * Gives CycleFrequency an English display name and a plural unit word, and maps it both ways to
 * the data-layer Frequency. Each map pairs the three constants one to one, so the two map
 * functions undo each other.
 */
package com.fenletra.categorybudget.ui.extensions

import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

fun CycleFrequency.getCycleFrequencyName(): String = when (this) {
    CycleFrequency.Weekly -> "Weekly"
    CycleFrequency.Fortnightly -> "Fortnightly"
    CycleFrequency.Monthly -> "Monthly"
}

/**
 * These unit words match what Frequency.getCycleFrequency returns for the same cycle.
 */
fun CycleFrequency.getCycleFrequencyUnit(): String = when (this) {
    CycleFrequency.Weekly -> "weeks"
    CycleFrequency.Fortnightly -> "fortnights"
    CycleFrequency.Monthly -> "months"
}

fun Frequency.mapToCycleFrequency() = when(this){
    Frequency.WEEKLY -> CycleFrequency.Weekly
    Frequency.FORTNIGHTLY -> CycleFrequency.Fortnightly
    Frequency.MONTHLY -> CycleFrequency.Monthly
}

fun CycleFrequency.mapToFrequencyDto() = when(this){
    CycleFrequency.Weekly -> Frequency.WEEKLY
    CycleFrequency.Fortnightly -> Frequency.FORTNIGHTLY
    CycleFrequency.Monthly -> Frequency.MONTHLY
}
