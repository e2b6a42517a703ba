package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester

// Opens the more-details sheet, then moves focus into it.
internal suspend fun BrokerInformationFocusSheet(
    sheetState: ModalBottomSheetState,
    moreDetailsBottomSheetFocusReq: FocusRequester
) {
    // show() suspends until the sheet is shown. Focus is requested only after that, so it lands
    // inside a sheet that is already displayed.
    sheetState.show()
    moreDetailsBottomSheetFocusReq.requestFocus()
}
