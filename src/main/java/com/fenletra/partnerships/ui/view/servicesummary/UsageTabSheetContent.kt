/*
 * Fills the bottom sheet with BottomSheetContent for the destination held in
 * bottomSheetDataSource. Destinations picked inside the sheet go through the same store-then-show
 * steps as UsageTabSectionContent, and dismissing hides the sheet from the given coroutine scope.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.ui.view.accountdetails.BottomSheetContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterialApi
@Suppress("LongParameterList")
internal fun ColumnScope.UsageTabSheetContent(
    bottomSheetDataSource: MutableState<HeroButtonDestination>,
    onLinkClick: (url: String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // Reading the state's value here makes this composable recompose whenever a new destination is
    // stored, so the sheet content is replaced in place.
    BottomSheetContent(
        destination = bottomSheetDataSource.value,
        linkHandler = onLinkClick,
        interactionTrackHandler = interactionTrackHandler,
        bottomSheetHandler = { active: HeroButtonDestination ->
            coroutineScope.launch {
                bottomSheetDataSource.value = active
                sheetState.show()
            }
        },
        sheetDismissHandle = { coroutineScope.launch { sheetState.hide() } }
    )
}
