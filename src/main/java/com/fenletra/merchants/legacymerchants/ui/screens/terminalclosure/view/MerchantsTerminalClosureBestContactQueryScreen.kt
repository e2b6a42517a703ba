/*
 * Shows a terminal-closure question asking whether the user is the best contact, answered with a
 * Yes button or a "No, someone else" button. The public composable watches the view model's state
 * and draws the screen only while that state is ProceedToQueryForBestContact. It sends a page-load
 * event, and one event for each answer, to the view model. After each answer event it calls the
 * caller's navigation callback. The internal content composable is stateless, so the preview can
 * render it without a view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureBestContactQueryScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

@Composable
fun MerchantsTerminalClosureBestContactQueryScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onYesTapped: () -> Unit,
    onNoTapped: () -> Unit,
    viewModel: MerchantsTerminalClosureViewModel
) {
    // The `by` delegate makes each new view state trigger recomposition, and lifecycle-aware
    // collection stops while the screen is below the started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Any other view state draws nothing, so the screen stays blank until the view model reaches
    // this state.
    if (viewState is MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToQueryForBestContact) {
        // The onLoad lambda only forwards the page-load event to the view model; no other work is
        // tied to loading here.
        ScreenLoadTracker(
            onLoad = {
                viewModel.onUiEvent(
                    MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureQueryForBestContactPageLoad
                )
            }
        )
        // Each answer wrapper sends its event to the view model before calling the caller's
        // callback. If the caller navigates away in that callback, the event has already been
        // sent.
        MerchantsTerminalClosureBestContactQueryContent(
            modifier = modifier,
            onBackClicked = onBackClicked,
            onYesTapped = {
                viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureQueryForBestContactYesTapped)
                onYesTapped()
            },
            onNoTapped = {
                viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureQueryForBestContactNoTapped)
                onNoTapped()
            },
        )
    }
}

@Composable
internal fun MerchantsTerminalClosureBestContactQueryContent(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onYesTapped: () -> Unit,
    onNoTapped: () -> Unit
) {
    // The system back gesture and the app bar's back arrow both call the same onBackClicked, so
    // either way out leads to the same result.
    BackHandler {
        onBackClicked()
    }

    // The app bar has an empty title and no elevation, and the content takes only the top and
    // bottom of the scaffold's inner padding.
    Scaffold(
        modifier = modifier,
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(
                    navigateUp = onBackClicked
                ),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        },
        content = {
            Body(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        top = it.calculateTopPadding(),
                        bottom = it.calculateBottomPadding()
                    ),
                onYesTapped = onYesTapped,
                onNoTapped = onNoTapped,
            )

        },
    )
}

/**
 * Lays out the question and its two answers in a column that fills the padded scaffold area, with
 * items centred horizontally.
 */
@Composable
private fun Body(
    modifier: Modifier,
    onYesTapped: () -> Unit,
    onNoTapped: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from a string resource, and the body is null. The two answers live in
        // the template's content block.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = stringResource(id = R.string.best_contact_query_title),
                body = null,
                templateActions = TemplateActionsDataLeft(),
            ),
            content = {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
                val yesModifier = Modifier.testTag(MerchantsTerminalClosureBestContactQueryScreenTags.YES_BUTTON.tag)
                val noModifier = Modifier.testTag(MerchantsTerminalClosureBestContactQueryScreenTags.NO_SOMEONE_ELSE_BUTTON.tag)

                Column(
                    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The emphasis style marks Yes as the main answer. The test tag from the
                    // screen's tag enum lets UI tests find this button.
                    ButtonActionSmallEmphasisCenter(
                        text = stringResource(id = R.string.yes),
                        modifier = yesModifier,
                        onClickAction = onYesTapped,
                    )
                    // The default style marks this as the secondary answer. It carries its own
                    // test tag and triggers the No callback.
                    ButtonActionSmallDefaultCenter(
                        text = stringResource(id = R.string.no_someone_else),
                        modifier = noModifier,
                        onClickAction = onNoTapped,
                    )
                }

            },
        )
    }
}

/**
 * Renders at 360 by 640 dp, with no-op callbacks in place of navigation.
 */
@Preview(widthDp = 360, heightDp = 640)
@Composable
private fun MerchantsTerminalClosureBestContactQueryScreenPreview() {
    // Theme values such as colours and spacing are read from HoneycombTheme, so the content must
    // be wrapped in it to render.
    HoneycombTheme {
        MerchantsTerminalClosureBestContactQueryContent(
            onBackClicked = {},
            onYesTapped = {},
            onNoTapped = {}
        )
    }
}
