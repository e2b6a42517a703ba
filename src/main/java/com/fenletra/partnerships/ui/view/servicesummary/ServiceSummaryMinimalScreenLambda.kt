/*
 * Wraps the inputs of a minimal service summary screen in one object, so the screen can be passed
 * around and drawn later. Its composable invoke forwards each stored value to
 * ServiceSummaryMinimalContent unchanged.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the content, the callbacks, the coroutine scope, the bottom sheet destination state and
 * the sheet state until the screen is composed.
 */
internal class ServiceSummaryMinimalScreenLambda(
    private val minimalContent: ExternalPartyServiceSummaryMinimalContent,
    private val onBackClick: () -> Unit,
    private val interactionTrackHandler: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetDataSource: State<HeroButtonDestination?>,
    private val sheetState: ModalBottomSheetState
) {

    /**
     * Can be called like a function inside composition; sheetState is passed as the state
     * argument.
     */
    @Composable operator fun invoke() {
        ServiceSummaryMinimalContent(
            content = minimalContent,
            onBackClick = onBackClick,
            interactionTrackHandler = interactionTrackHandler,
            onLinkClick = onLinkClick,
            coroutineScope = coroutineScope,
            bottomSheetDataSource = bottomSheetDataSource,
            state = sheetState
        )
    }
}
