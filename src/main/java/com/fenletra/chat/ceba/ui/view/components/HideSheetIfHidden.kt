/*
 * Suspends to call hide on the sheet only under a narrow combination of states, so it must run
 * inside a coroutine.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector

internal suspend fun hideSheetIfHidden(
    sheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector
) {
    // All three must hold: currentValue is Hidden, isVisible is false, and the selector is not
    // DefaultBottomSheet.
    if (sheetState.currentValue == ModalBottomSheetValue.Hidden &&
        !sheetState.isVisible &&
        modalSheetSelectorState != CebaModalSheetStateSelector.DefaultBottomSheet
    ) {
        sheetState.hide()
    }
}
