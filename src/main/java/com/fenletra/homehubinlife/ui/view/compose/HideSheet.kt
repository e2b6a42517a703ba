/*
 * Hides the modal sheet and leaves any selection state as it is. It suspends, so it must run in a
 * coroutine.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
