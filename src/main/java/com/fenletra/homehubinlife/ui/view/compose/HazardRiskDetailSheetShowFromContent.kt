/*
 * Shows the sheet in the same way as showHazardRiskDetailSheet, and must likewise run inside a
 * coroutine.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showHazardRiskDetailSheetFromContent(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
