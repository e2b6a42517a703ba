/*
 * Reports the data-provider interaction key first and only then suspends to hide the sheet, so the
 * callback has already run if hiding is cancelled.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hazardRiskDetailDataProviderClick(
    onRiskDataProviderClicked: (String) -> Unit,
    interactionKey: String,
    sheetState: ModalBottomSheetState,
) {
    onRiskDataProviderClicked(interactionKey)
    sheetState.hide()
}
