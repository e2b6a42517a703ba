/*
 * Shows a critical-status result screen with the heading and body from SurePayErrorContent, under
 * a top bar with an empty title and a close icon. Entering composition reports the page view and
 * clears the cache once, and tapping close reports a fixed close interaction and then calls
 * onCloseAction.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.analytics.getInteractionAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayErrorContent

@Composable
fun SurePayErrorResultScreen(
    content: SurePayErrorContent,
    onCloseAction: () -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    clearCache: () -> Unit
) {
    // Unlike the empty-state screen, this clears the cache as soon as the screen appears rather
    // than on a tap, and the Unit key limits it to one run per entry into composition.
    LaunchedEffect(Unit) {
        trackPage(content.screenAnalytics)
        clearCache()
    }
    // Remembered against both callbacks it calls, so the close handler keeps its identity across
    // recompositions until one of them changes.
    val triggerOnCloseAction = remember(trackInteraction, onCloseAction) {
        {
            trackInteraction(getInteractionAnalytics("close", "error-tab", "system-error"))
            onCloseAction()
        }
    }
    // The template gets an empty button list, so the close icon is the only action this screen
    // offers.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = triggerOnCloseAction,
        navigationIcon = LumenIcon.Close
    ) { paddingValues ->
        ResultTemplate(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .testTag("errorScreenResultTemplate"),
            status = ResultStatus.Critical,
            heading = content.header,
            body = content.body,
            buttons = persistentListOf(),
        )
    }
}
