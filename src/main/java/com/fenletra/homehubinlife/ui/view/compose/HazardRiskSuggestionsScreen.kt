/*
 * Renders the hazard risk suggestions screen from the state the view model exposes. It draws
 * nothing while loading. Once loaded, it draws a scaffold with a title and back action. If a risk
 * rating is available, a scrolling list shows a heading, one entry per suggestion and a support
 * section with an FAQ button. If the rating is unavailable, a single title and description are
 * shown instead. Link and back clicks go straight to the caller's callbacks, so navigation and any
 * tracking for the interaction key happen outside these composables.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskSupportInfo
import com.fenletra.homehubinlife.business.model.UnavailableRiskRatingDetails
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskSuggestionsViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun HazardRiskSuggestionsScreen(
    viewModel: HazardRiskSuggestionsViewModel,
    onLinkClicked: (url: String, interactionKey: String) -> Unit,
    onBackClicked: () -> Unit
) {
    // Collects the state only while the lifecycle is at least started. Copying it into the local
    // `state` in the `when` lets each branch smart-cast to its subtype.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (val state = viewState) {

        is HazardRiskSuggestionsView.UiState.Loading -> Unit

        is HazardRiskSuggestionsView.UiState.Loaded -> {
            TopAppBarScaffold(
                title = state.riskRatingContent.title,
                onBackClicked = onBackClicked,
            ) { padding ->

                if (state.riskRatingContent.riskRating != RiskRating.UNAVAILABLE) {
                    // The scaffold's padding is passed as `contentPadding` so the list can scroll
                    // beneath the bars while its first and last items stay clear of them. It is
                    // also consumed as insets so nested inset-aware content does not add it twice.
                    // The extra padding is horizontal only, so the vertical padding comes solely
                    // from the scaffold.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .consumeWindowInsets(padding)
                            .padding(
                                horizontal = HoneycombTheme.dimensions.spacing2x,
                                vertical = 0.dp
                            ),
                        contentPadding = padding
                    ) {
                        // The items appear in a fixed order: the heading first, then the
                        // suggestions, then the support info. With an empty suggestions list, the
                        // heading is followed directly by the support section.
                        item {
                            with(state.riskRatingContent.riskRatingDetails) {
                                RiskSuggestionHeading(
                                    title,
                                    description
                                )
                            }
                        }
                        // Each suggestion becomes its own lazy item. For example, three
                        // suggestions produce five items in total.
                        items(state.riskRatingContent.riskRatingDetails.riskSuggestions) {
                            RiskSuggestionContent(
                                it.title,
                                it.description
                            )
                        }
                        item {
                            SupportInfoContent(
                                state.riskRatingContent.riskRatingDetails.riskSupportInfo,
                                onLinkClicked
                            )
                        }
                    }
                } else {
                    RiskRatingUnavailableContent(padding, state.riskRatingContent.unavailableRiskRatingDetails)
                }
            }
        }
    }
}

/**
 * Uses the same list container setup as the available case, so both states share insets and side
 * margins. There is a single item here, so scrolling only matters for long text.
 */
@Composable
private fun RiskRatingUnavailableContent(padding: PaddingValues, unavailableRiskRatingDetails: UnavailableRiskRatingDetails) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(padding)
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = 0.dp
            ),
        contentPadding = padding
    ) {
        item {
            // The spacer offsets the title from the top because there is no pictogram in this
            // state.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            with(unavailableRiskRatingDetails) {
                Text20EmphasisLeft(
                    value = unavailableRiskRatingDetails.title,
                    modifier = Modifier.semantics { heading() }
                )
                Text14SecondaryLeft(
                    value = unavailableRiskRatingDetails.description,
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x, bottom = HoneycombTheme.dimensions.spacing3x)
                )
            }
        }
    }
}

/**
 * Shows one suggestion as a title above a description. Merging descendants makes accessibility
 * services announce the title and description as one node. The test tags let UI tests find each
 * part.
 */
@Composable
internal fun RiskSuggestionContent(title: String, description: String) {
    Column(
        modifier = Modifier
            .testTag("HazardRiskSuggestion")
            .padding(top = HoneycombTheme.dimensions.spacing3x)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier.testTag("HazardRiskSuggestionTitle")
        )
        Text14SecondaryLeft(
            value = description,
            modifier = Modifier
                .testTag("HazardRiskSuggestionDescription")
                .padding(top = HoneycombTheme.dimensions.spacing0_5x)
        )
    }
}

/**
 * Emits a decorative pictogram, a heading title and a description as sibling nodes with no
 * container of its own. Their layout therefore depends on the caller's scope. A null
 * `contentDescription` keeps the image out of accessibility announcements.
 */
@Composable
internal fun RiskSuggestionHeading(title: String, description: String) {
    Image(
        painter = painterResource(id = R.drawable.pictogram_utility_gas64),
        contentDescription = null,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x)
    )

    Text20EmphasisLeft(
        value = title,
        modifier = Modifier
            .testTag("HazardRiskSuggestionsHeading")
            .semantics { heading() }
            .padding(top = HoneycombTheme.dimensions.spacing1x)
    )
    Text14SecondaryLeft(
        value = description,
        modifier = Modifier
            .testTag("HazardRiskSuggestionsDescription")
            .padding(top = HoneycombTheme.dimensions.spacing2x)
    )
}

/**
 * Shows the support description followed by the FAQ button. A click passes the call-to-action's
 * `url` and `interactionKey` unchanged to `onLinkClicked`, so the caller decides how to open the
 * link.
 */
@Composable
private fun SupportInfoContent(
    riskSupportInfo: RiskSupportInfo,
    onLinkClicked: (url: String, interactionKey: String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14SecondaryLeft(
            value = riskSupportInfo.description,
            modifier = Modifier
                .testTag("HazardRiskSupportInfoDescription")
                .padding(top = HoneycombTheme.dimensions.spacing3x),
        )
        ButtonActionSmallSubtleLeft(
            text = riskSupportInfo.viewFaqCTA.title,
            modifier = Modifier
                .testTag("HazardRiskViewFAQButton")
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            onClickAction = {
                onLinkClicked(
                    riskSupportInfo.viewFaqCTA.url,
                    riskSupportInfo.viewFaqCTA.interactionKey
                )
            }
        )
    }
}
