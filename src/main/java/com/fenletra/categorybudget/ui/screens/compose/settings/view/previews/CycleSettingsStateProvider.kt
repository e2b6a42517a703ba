/*
 * Supplies fixed UI states to Compose previews through PreviewParameterProvider, so a preview that
 * uses this provider is drawn once for each value in the sequence.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettings
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsContract
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.INVALID_TRACKED_ACCOUNTS

/**
 * Provider containing list of [CycleSettingsContract.UiState] for preview.
 */
class CycleSettingsStateProvider : PreviewParameterProvider<CycleSettingsContract.UiState> {
    /**
     * Covers a monthly Settings state with two tracked accounts, a weekly one whose count is
     * INVALID_TRACKED_ACCOUNTS, and the Error state, so each rendering path appears in previews.
     */
    override val values = sequenceOf(
        CycleSettingsContract.UiState.Settings(
            CycleSettings(CycleFrequency.Monthly, "12-12-2021"),
            trackedAccountsCount = 2,
            resetDateDisplayText = "3"
        ),
        CycleSettingsContract.UiState.Settings(
            CycleSettings(CycleFrequency.Weekly, "12-12-2021"),
            trackedAccountsCount = INVALID_TRACKED_ACCOUNTS,
            resetDateDisplayText= "Monday"
        ),
        CycleSettingsContract.UiState.Error
    )
}
