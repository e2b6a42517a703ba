/*
 * Opens a modal bottom sheet from a coroutine only when the sheet state exists, is hidden, does
 * not skip the half-expanded state, and the selector is not the default sheet.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector

@OptIn(ExperimentalMaterialApi::class)
suspend fun showBottomSheetIfHidden(
    sheetState: ModalBottomSheetState?,
    modalSheetSelectorState: CebaModalSheetStateSelector,
) {
    // With ?., a null state never equals Hidden, so null does nothing, and the later calls see a
    // non-null value.
    if (sheetState?.currentValue == ModalBottomSheetValue.Hidden && !sheetState.isSkipHalfExpanded) {
        // The default selector never opens the sheet from here
        if (modalSheetSelectorState != CebaModalSheetStateSelector.DefaultBottomSheet) {
            // show() suspends until the sheet finishes animating open, which is why this function
            // must be suspend.
            sheetState.show()
        }
    }
}
