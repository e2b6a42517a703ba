package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag

import com.fenletra.buynowpaylater.shared.ui.api.view.base.CloseButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.LifecycleHandler
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables.ContentDrivenViewItem
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

/**
 * Confirmation screen of the close account flow.
 *
 * @param content list of [Component]s to be displayed on the screen.
 * @param pageAnalytics to report page related analytics information.
 * @param onDoneButtonClick callback when the done button is clicked.
 * @param onNavigateBack callback when back is pressed or the toolbar close button is clicked.
 * @param onPageLoad callback invoked with [pageAnalytics] when the screen is first composed.
 */
@Composable
fun CloseAccountConfirmationScreen(
    content: List<Component>,
    pageAnalytics: AnalyticsPage?,
    onPageLoad: (AnalyticsPage?) -> Unit,
    onDoneButtonClick: (Button) -> Unit,
    onNavigateBack: () -> Unit
) {
    // Remembered so the same requester survives recomposition; a new instance would detach from
    // the toolbar modifier.
    val focusRequester = remember { FocusRequester() }

    // System back goes to the same callback as the close button and toolbar navigation, so every
    // exit path leaves the flow the same way.
    BackHandler(onBack = onNavigateBack)

    // Keyed on Unit, so page-load analytics fire once per entry into composition and not on
    // recomposition, even if pageAnalytics later changes.
    LaunchedEffect(Unit) {
        onPageLoad(pageAnalytics)
    }

    ScreenTemplate(
        modifier = Modifier.testTag("toolbar").focusRequester(focusRequester),
        onBackPressed = onNavigateBack,
        icon = {
            CloseButton(onNavigateBack)
        },
        containerColor = HoneycombTheme.colors.background,
        content = {
            LazyColumn(
                modifier = Modifier
                    .testTag("confirmationSuccessScreenList")
                    .padding(HoneycombTheme.dimensions.spacing3x),
                contentPadding = it
            ) {
                // The index is passed for list position semantics, so item order in content is the
                // announced order.
                itemsIndexed(content) { index, item ->
                    ContentDrivenViewItem(Modifier.lazyListItemPosition(index), item, onButtonClick = onDoneButtonClick)
                }
            }
        }
    )

    // Focus is requested on every resume, not just first composition, so returning from the
    // background moves focus back to the toolbar. The request is made from the lifecycle callback
    // after ScreenTemplate has attached the focusRequester modifier.
    LifecycleHandler(
        onResume = { focusRequester.requestFocus() }
    )
}
