/*
 * Renders the hazard risk ratings read-more page in Compose, with a modal bottom sheet for the
 * data provider details. It collects the view model's UI state, shows nothing while loading, and
 * once loaded builds both the page and the sheet from the same readMoreContent. The sheet state, a
 * coroutine scope and a focus requester are shared by all of them. Tapping the data provider
 * tooltip reports the click and then shows the sheet; back or close hides it; focus moves into the
 * sheet once it is fully expanded. SupportInfoContent renders the support text and a FAQ button
 * that forwards the link's url and interaction key.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.homehubinlife.business.model.RiskSupportInfo
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskRatingsView.UiState.Loaded
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskRatingsView.UiState.Loading
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskRatingsViewModel
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet

import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetState and rememberModalBottomSheetState are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HazardRiskRatingsScreen(
    viewModel: HazardRiskRatingsViewModel,
    onLinkClicked: (String, String) -> Unit,
    onBackClicked: () -> Unit,
    onRiskDataProviderClicked: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // The sheet starts hidden and accepts every value change, since confirmValueChange returns
    // true. With skipHalfExpanded the sheet moves only between hidden and expanded, so showing it
    // settles on Expanded, which the focus effect below checks for.
    val state: ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true,
        )

    // The scope is tied to this composition, and its jobs are cancelled when the screen leaves.
    // Click callbacks need it because show() and hide() are suspend functions.
    val coroutineScope = rememberCoroutineScope()

    // Back is intercepted only while the sheet is visible, and then hides the sheet instead of
    // leaving. While the sheet is hidden, back goes to the next handler.
    BackHandler(state.isVisible) {
        coroutineScope.launch {
            state.hide()
        }
    }

    val viewState = viewModel.viewState
    // The state is collected only while the lifecycle is at least STARTED. Each new value
    // recomposes this block, and Loading renders nothing, so neither the sheet nor the app bar
    // exists until Loaded.
    when (val uiState = viewState.collectAsStateWithLifecycle().value) {
        is Loading -> Unit
        is Loaded -> {
            // The sheet content is composed even while hidden, so its title, description and FAQ
            // link come from the same loaded content as the page.
            ModalBottomSheet(
                sheetContent = {
                    DataProviderBottomSheetContent(
                        focusRequester = focusRequester,
                        title = uiState.readMoreContent.riskDataProviderCTA.riskDataProviderDetails.title,
                        description = uiState.readMoreContent.riskDataProviderCTA.riskDataProviderDetails.description,
                        cta = uiState.readMoreContent.riskDataProviderCTA.riskDataProviderDetails.viewFaqCTA,
                        onLinkClicked = onLinkClicked,
                        onCloseClicked = { coroutineScope.launch { state.hide() } },
                    )
                },
                state = state,
                pageContent = {
                    TopAppBarScaffold(
                        title = uiState.readMoreContent.title,
                        onBackClicked = onBackClicked,
                    ) { paddingValues ->
                        LazyColumn(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .consumeWindowInsets(paddingValues)
                                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = 0.dp),
                            contentPadding = paddingValues,
                            reverseLayout = false,
                        ) {
                            // All content sits in one item, so the list scrolls it as a single
                            // block rather than loading parts lazily.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .height(HoneycombTheme.dimensions.spacing2x),
                                )
                                HtmlContentView(
                                    htmlString = uiState.readMoreContent.description,
                                )
                                SupportInfoContent(
                                    info = uiState.readMoreContent.riskSupportInfo,
                                    onLinkClicked = onLinkClicked,
                                )
                                DataProviderContent(
                                    riskDataProviderCTA = uiState.readMoreContent.riskDataProviderCTA,
                                    onTooltipClicked = { interactionKey ->
                                        coroutineScope.launch {
                                            // The click is reported first, then show() suspends
                                            // until the sheet animation finishes. If the scope is
                                            // cancelled, the sheet may not open even though the
                                            // click was reported.
                                            onRiskDataProviderClicked(interactionKey)
                                            state.show()
                                        }
                                    },
                                )
                                Spacer(
                                    modifier = Modifier
                                        .height(HoneycombTheme.dimensions.spacing3x),
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    // Move focus into the sheet once it is fully expanded.
    LaunchedEffect(state.currentValue) {
        // The effect restarts each time the sheet settles on a new value. Any value other than
        // Expanded does nothing.
        if (state.currentValue == ModalBottomSheetValue.Expanded) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows the support description above a FAQ button. The text's top padding and the button's bottom
 * padding set the spacing around this block.
 */
@Composable
private fun SupportInfoContent(
    info: RiskSupportInfo,
    onLinkClicked: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tags let UI tests find the description and the FAQ button separately.
        val supportInfoModifier = Modifier
            .testTag("HazardRiskRatingsSupportInfo")

        Text14SecondaryLeft(
            value = info.description,
            modifier = supportInfoModifier.padding(
                top = HoneycombTheme.dimensions.spacing2x,
            ),
        )

        val modifier = Modifier
            .testTag("HazardRiskViewFAQButton")
            .padding(bottom = HoneycombTheme.dimensions.spacing2x)

        // onLinkClicked receives the FAQ url first and its interaction key second, matching the
        // (String, String) order of the screen's callback.
        ButtonActionSmallSubtleLeft(
            text = info.viewFaqCTA.title,
            modifier = modifier,
            onClickAction = {
                onLinkClicked(
                    info.viewFaqCTA.url,
                    info.viewFaqCTA.interactionKey,
                )
            },
        )
    }
}
