/*
 * Renders the summary footer as a lazy-list item and opens a modal bottom sheet when the footer
 * asks for one. The footer's bottom-sheet callback writes the requested destination into shared
 * state and then shows the sheet. This runs inside a coroutine because showing the sheet is a
 * suspending call. ServiceSummaryBottomSheetContent holds the same state and sheet, and it reads
 * that destination to draw the sheet's body.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import com.fenletra.partnerships.ui.view.shared.Footer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FooterItem(
    private val minimalContent: ExternalPartyServiceSummaryMinimalContent,
    private val onLinkClick: (String) -> Unit,
    private val interactionTrackHandler: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetDataSource: MutableState<HeroButtonDestination>,
    private val sheetState: ModalBottomSheetState,
) {
    /**
     * The LazyItemScope argument is unused.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Footer(
            modifier = Modifier
                .testTag("summary.footer")
                .then(
                    Modifier
                        .background(HoneycombTheme.colors.backgroundSecondary)
                        .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                ),
            footer = minimalContent.content.footer,
            true,
            linkHandler = onLinkClick,
            interactionTrackHandler = { interactionTrackHandler(it) },
            bottomSheetHandler = {
                coroutineScope.launch {
                    // The destination is stored before show() so the sheet composes with the new
                    // content rather than briefly showing the previous destination.
                    bottomSheetDataSource.value = it
                    sheetState.show()
                }
            }
        )
    }
}
