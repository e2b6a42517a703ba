/*
 * Sets the shared sheet state to the set-up fee tooltip and its text, then opens the sheet;
 * SetUpFeeSheetContent reads the same state and hides the sheet on close.
 */
package com.fenletra.surepay.ui.onboarding.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenletra.surepay.ui.onboarding.content.Tooltip

internal suspend fun showSetUpTooltip(
    currentBottomSheet: MutableState<BottomSheetType>,
    tooltipSubheading: MutableState<String>,
    tooltip: Tooltip,
    tooltipDescription: MutableState<String>,
    sheetState: ModalBottomSheetState,
    fireSetUpToolTipAnalytics: (String) -> Unit
) {
    // Set before show() so the sheet already shows SET_UP_FEE content when it appears.
    currentBottomSheet.value = BottomSheetType.SET_UP_FEE
    tooltipSubheading.value = tooltip.title
    tooltipDescription.value = tooltip.description
    sheetState.show()

    // Runs only after show() returns, and is skipped when the tooltip has no analytics.
    tooltip.analytics?.let {
        fireSetUpToolTipAnalytics(it.interaction)
    }
}
