/*
 * Switches the bottom sheet's content to the equity explanation, then suspends while the sheet is
 * shown, so it must run in a coroutine.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun showHowEquityIsCalculated(
    currentBottomSheet: MutableState<EstimatedEquityBottomSheet>,
    sheetState: ModalBottomSheetState
) {
    currentBottomSheet.value = EstimatedEquityBottomSheet.HowEquityIsCalculated
    sheetState.show()
}
