/*
 * Draws the modal bottom sheet's body from the destination kept in shared state, which the footer
 * item sets before showing the sheet. Because that state is read during composition, the body
 * redraws whenever the destination changes.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.ui.view.accountdetails.BottomSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ServiceSummaryBottomSheetContent(
    private val bottomSheetDataSource: MutableState<HeroButtonDestination>,
    private val onLinkClick: (String) -> Unit,
    private val interactionTrackHandler: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        BottomSheetContent(
            bottomSheetDataSource.value,
            onLinkClick,
            interactionTrackHandler,
            {
                // A request from inside the sheet swaps the destination and shows the sheet again,
                // so one sheet can lead to another without closing first.
                coroutineScope.launch {
                    bottomSheetDataSource.value = it
                    sheetState.show()
                }
            }) {
            // The trailing lambda dismisses the sheet, and hide() suspends, so it is launched in
            // the shared scope.
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }
}
