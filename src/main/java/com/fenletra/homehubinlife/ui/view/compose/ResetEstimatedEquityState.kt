/*
 * Returns the screen to no selection by clearing the menu option and sheet kind, then hides the
 * sheet. It suspends, so it must run in a coroutine.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenletra.homehubinlife.business.model.MenuOptionsContent

@OptIn(ExperimentalMaterialApi::class)
suspend fun resetEstimatedEquityState(
    menuOption: MutableState<MenuOptionsContent?>,
    currentBottomSheet: MutableState<EstimatedEquityBottomSheet?>,
    sheetState: ModalBottomSheetState
) {
    menuOption.value = null
    currentBottomSheet.value = null
    sheetState.hide()
}
