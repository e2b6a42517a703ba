/*
 * Renders an informational result page whose heading, body and two buttons come from the given
 * content object. It reports one page view when the screen is first composed. Either button
 * reports its own analytics, clears the cache and then passes its link to the caller. The page
 * scrolls vertically, and both paddings are applied inside the scrolling area.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayIneligibleContent
import kotlinx.collections.immutable.persistentListOf

/**
 * Every side effect is a caller-supplied lambda, so the screen keeps no state of its own beyond
 * its scroll position.
 */
@Composable
internal fun SurePayIneligibleResultScreen(
    content: SurePayIneligibleContent,
    onButtonLinkClicked: (String) -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    paddingValues: PaddingValues,
    clearCache: () -> Unit,
) {

    // Keyed on Unit, so the page view is tracked once when the screen enters composition. It is
    // not tracked again on recomposition, even if a different content object is passed later.
    LaunchedEffect(Unit) {
        trackPage(content.screenAnalytics)
    }

    // Each button runs its steps in a fixed order: interaction tracking, then clearCache, then
    // onButtonLinkClicked. This means the cache is already cleared before the link is handed off.
    ResultTemplate(
        status = ResultStatus.Info,
        heading = content.header,
        body = content.body,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .testTag("ineligibleResultTemplate"),
        buttons = persistentListOf(
            ButtonData(
                label = content.primaryButton.label,
                type = ButtonData.ButtonType.Primary,
                onClick = {
                    trackInteraction(content.primaryButton.analytics)
                    clearCache()
                    onButtonLinkClicked(content.primaryButton.link)
                }
            ),

            ButtonData(
                label = content.tertiaryButton.label,
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    trackInteraction(content.tertiaryButton.analytics)
                    clearCache()
                    onButtonLinkClicked(content.tertiaryButton.link)
                },
            )
        )
    )
}
