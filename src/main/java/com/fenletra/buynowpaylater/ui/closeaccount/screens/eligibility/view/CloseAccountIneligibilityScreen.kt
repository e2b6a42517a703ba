package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.buynowpaylater.shared.ui.api.view.base.CloseButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables.ContentDrivenViewItem
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

/**
 * The screen which displays when an account is ineligible to be closed
 *
 * @param pageContent the data model class for rendering a content driven view [Component] as a composable
 * @param page the analytics page tags
 * @param onPageLoad on initialising the ineligibility screen.
 * @param onContinueButtonClick on action buttons to move out of the screen
 * @param onNavigateBack on action x to move out of the screen
 */

@Composable
fun CloseAccountIneligibilityScreen(
    pageContent: List<Component>,
    page: AnalyticsPage?,
    onPageLoad: (AnalyticsPage?) -> Unit,
    onContinueButtonClick: (Button) -> Unit,
    onNavigateBack: () -> Unit
) {
    // Keyed on Unit, so onPageLoad fires once when the screen enters composition and not on
    // recomposition. A later change to page is not reported again.
    LaunchedEffect(Unit) {
        onPageLoad(page)
    }

    // The back action and the close button both call onNavigateBack, so the two exits behave the
    // same way. The positional false must stay in this slot, because it follows a named argument.
    ScreenTemplate(
        modifier = Modifier
            .testTag("toolbar"),
        title = null,
        onBackPressed = onNavigateBack,
        false,
        icon = {
            CloseButton(onClick = onNavigateBack)
        }
    ) { scaffoldPaddingValues ->
        LazyColumn(
            modifier = Modifier
                .testTag("ineligibilityScreenList")
                .padding(HoneycombTheme.dimensions.spacing3x),
            contentPadding = scaffoldPaddingValues
        ) {
            // Each row is tagged with its own index through lazyListItemPosition, so the position
            // travels with the item. An empty pageContent gives an empty list under the toolbar,
            // with the close button still shown.
            itemsIndexed(pageContent) { index, item ->
                ContentDrivenViewItem(
                    modifier = Modifier
                        .lazyListItemPosition(index),
                    item = item,
                    onButtonClick = onContinueButtonClick
                )
            }
        }
    }
}
