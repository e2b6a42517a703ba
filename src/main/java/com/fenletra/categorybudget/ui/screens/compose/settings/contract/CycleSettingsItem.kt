/*
 * Names the clickable cycle settings rows; only the reset date row carries the current settings.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.contract

sealed interface CycleSettingsItem {
    data object Frequency : CycleSettingsItem
    data class ResetDate(val cycleSettings: CycleSettings) : CycleSettingsItem
    data object TrackedAccounts : CycleSettingsItem
}
