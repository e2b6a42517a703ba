/*
 * Wraps UsageTabDetails for one section, passing the link and tracking handlers through unchanged
 * and adding a handler that opens the bottom sheet. That handler stores the clicked destination in
 * bottomSheetDataSource, the state UsageTabSheetContent reads, and then shows the sheet.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterialApi
@Suppress("LongParameterList")
internal fun UsageTabSectionContent(
    section: Section,
    onLinkClick: (url: String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackManageExtrasHandler: (String) -> Unit,
    interactionTrackManagePlanHandler: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    bottomSheetDataSource: MutableState<HeroButtonDestination>
) {
    // Shows the bottom sheet for the chosen destination.
    val onDestinationClick: (active: HeroButtonDestination) -> Unit = { active ->
        coroutineScope.launch {
            // The state is written before show() so the sheet opens already holding the new
            // destination; show() suspends, which is why both steps run inside a launched
            // coroutine.
            bottomSheetDataSource.value = active
            sheetState.show()
        }
    }

    UsageTabDetails(
        section = section,
        onLinkClick = onLinkClick,
        interactionTrackHandler = interactionTrackHandler,
        interactionTrackManageExtrasHandler = interactionTrackManageExtrasHandler,
        interactionTrackManagePlanHandler = interactionTrackManagePlanHandler,
        onDestinationClick = onDestinationClick
    )
}
