/*
 * Closes the estimated equity bottom sheet; run it in a coroutine, since hide() suspends until the
 * sheet is hidden.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun closeBottomSheet(
    currentBottomSheet: MutableState<EstimatedEquityBottomSheet?>,
    sheetState: ModalBottomSheetState
) {
    // Cleared before hiding, so the selection is already null even if hide() is cancelled.
    currentBottomSheet.value = null
    sheetState.hide()
}
