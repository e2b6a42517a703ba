/*
 * Gives the plural unit word for a data-layer Frequency, the same words getCycleFrequencyUnit
 * returns for CycleFrequency.
 */
package com.fenletra.categorybudget.ui.extensions

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

internal fun Frequency.getCycleFrequency(): String = when (this) {
    Frequency.MONTHLY -> "months"
    Frequency.FORTNIGHTLY -> "fortnights"
    Frequency.WEEKLY -> "weeks"
}
