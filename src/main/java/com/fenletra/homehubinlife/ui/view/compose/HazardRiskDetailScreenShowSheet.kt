/*
 * Suspends until the modal bottom sheet has finished showing, so it must be called from a
 * coroutine.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showHazardRiskDetailSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
