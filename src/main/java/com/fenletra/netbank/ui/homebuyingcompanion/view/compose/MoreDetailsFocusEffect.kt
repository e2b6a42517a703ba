package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester

/**
 * Set the focus effect: shows the sheet, then moves focus into it.
 * @param sheetState state that dictates the visibility and behaviour of the sheet.
 * @param moreDetailsBottomSheetFocusReq Focus requester for the bottom sheet
 */
suspend fun moreDetailsFocusEffect(
    sheetState: ModalBottomSheetState,
    moreDetailsBottomSheetFocusReq: FocusRequester
) {
    // show() suspends until the sheet has opened. Focus is requested only after that, because the
    // sheet's focus target is not yet on screen while the sheet is still hidden.
    sheetState.show()
    moreDetailsBottomSheetFocusReq.requestFocus()
}
