/*
 * Renders the benefits block of the Yello hub overview tab. A Hilt-provided BenefitsViewModel
 * supplies a loading flag, an optional header and an optional benefit list, and tile taps become
 * NavigateToBenefitDetails events. When the view model sets openBenefitsDetails, an effect
 * navigates to the details screen and then sends ResetOpenBenefitsDetails, so each request
 * navigates once.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToDetails
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.getIconUrl
import com.fenletra.yello.ui.view.uplift.widgets.BenefitTileItem
import com.fenletra.yello.ui.viewmodel.BenefitsUiEvent
import com.fenletra.yello.ui.viewmodel.BenefitsViewModel

/**
 * Always enabled. It takes no constructor dependencies, so no flag gates it.
 */
class BenefitSection : YelloHubSection {

    override var sectionKey: String = "benefits"
    override var tabKey: String = "overview"
    override var enabled: Boolean = true

    @Composable
    @Suppress("LongMethod")
    override fun SectionContent(
        modifier: Modifier,
        index: Int,
        logEvent: Boolean
    ) {
        val viewModel = hiltViewModel<BenefitsViewModel>()
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val activity = LocalContext.current.findActivity()

        // Remembered once, so every tile gets the same lambda across recompositions; it only reads
        // the captured view model.
        val onItemClick: (HubItem.BenefitItem) -> Unit = remember {
            { item ->
                viewModel.onUiEvent(
                    BenefitsUiEvent.NavigateToBenefitDetails(
                        id = item.id,
                        tag = item.analyticsTag,
                        deepLink = item.deepLink
                    )
                )
            }
        }

        // Keyed on openBenefitsDetails, so it reruns whenever a new request appears. The reset
        // back to null also reruns it, but the null check makes that run do nothing.
        LaunchedEffect(state.openBenefitsDetails) {
            state.openBenefitsDetails?.let { benefitDetailsAction ->
                val uri = benefitDetailsAction.id
                // navigateToDetails receives the action's id field as its uri.
                navigateToDetails(activity, uri)
                viewModel.onUiEvent(BenefitsUiEvent.ResetOpenBenefitsDetails)
            }
        }

        // Nothing is drawn while loading or when the list is null. An empty list draws an empty
        // column with no header.
        if (!state.loading) {
            state.benefitList?.let { benefitList ->
                Column(
                    modifier = Modifier
                        .lazyListItemPosition(index),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (benefitList.isNotEmpty()) {
                        state.header?.let {
                            SectionHeader(
                                heading = it,
                                modifier = Modifier.testTag(SECTION_NAME)
                            )
                        }
                        // Each tile's test tag is TAG plus its position, for example
                        // LumenYelloBenefit0 for the first tile. This index shadows the section's
                        // index parameter.
                        benefitList.forEachIndexed { index, yelloItem ->
                            BenefitTileItem(
                                modifier = Modifier.testTag(tag = "$TAG$index"),
                                iconUrl = yelloItem.icon.getIconUrl(isSystemInDarkTheme()),
                                label = yelloItem.name,
                                description = yelloItem.description,
                                showDivider = yelloItem.divider,
                                openBenefitDetails = { onItemClick(yelloItem) }
                            )
                        }
                    }
                }
            }
        }
    }
}

private const val SECTION_NAME = "benefitSectionTitle"
private const val TAG = "LumenYelloBenefit"
