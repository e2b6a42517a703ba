/*
 * Shows a merchant that a terminal closure request is already open, with its reference number, an
 * optional request date, an explanation and a message-us button. The public screen collects the
 * view model's state and renders only when that state is HasOpenRequest. It then passes plain
 * strings and callbacks to a stateless content composable. That composable builds a scaffold with
 * a close-only app bar and a body based on a left-aligned result template. Taps on message-us
 * first send an event to the view model, then call the caller's callback.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.HasOpenRequest
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

/**
 * Terminal closure in progress screen loading and business logic resides here.
 * Merchant app specific screen default.
 */
@Suppress("FunctionNaming", "MagicNumber")
@Composable
fun MerchantsTerminalClosureInProgressScreen(
    modifier: Modifier = Modifier,
    viewModel: MerchantsTerminalClosureViewModel,
    onClose: () -> Unit,
    onMessageUsTapped: () -> Unit
) {
    // region state observation
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // state is HasOpenRequest, so all params are available. safe to unwrap.
    val state: HasOpenRequest = viewState as? HasOpenRequest ?: return
    // The early return above means any state other than HasOpenRequest composes nothing. Neither
    // this load tracking nor the content runs in that case, so OnInProgressScreenLoad is only sent
    // for an open request.
    ScreenLoadTracker {
        // When this block runs is decided by ScreenLoadTracker; this code only supplies the event
        // to send.
        viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnInProgressScreenLoad)
    }
    // The content receives plain strings rather than the view model, which is what lets the
    // preview below render it. The message-us lambda notifies the view model before running the
    // caller's callback.
    MerchantsTerminalClosureInProgressContent(
        modifier = modifier,
        referenceNumber = state.referenceNumber,
        creationDate = state.creationDate,
        creationDateContentDescription = state.dateForAccessibility,
        onClose = onClose,
        onMessageUsTapped = {
            viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnTapInProgressMessageUs)
            onMessageUsTapped()
        }
    )
}

/**
 * Stateless layout for the in-progress screen. Both the system back gesture and the app bar close
 * icon end up calling onClose.
 */
@Composable
internal fun MerchantsTerminalClosureInProgressContent(
    modifier: Modifier = Modifier,
    referenceNumber: String,
    creationDate: String,
    creationDateContentDescription: String,
    onClose: () -> Unit,
    onMessageUsTapped: () -> Unit
) {
    // Routes system back to onClose, so back and the close icon behave the same.
    BackHandler {
        onClose()
    }
    // The app bar has an empty title and no elevation. Only the top and bottom scaffold insets are
    // applied to the body; start and end padding from paddingValues are not used.
    Scaffold(
        modifier = modifier,
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(onClose),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                referenceNumber = referenceNumber,
                creationDate = creationDate,
                creationDateContentDescription = creationDateContentDescription,
                onClickPrimaryAction = onMessageUsTapped
            )
        }
    )
}

/**
 * Lays out the result template. Its content block holds the text column and, after it, the
 * message-us button.
 */
@Composable
@Suppress("FunctionNaming")
private fun Body(
    modifier: Modifier,
    referenceNumber: String,
    creationDate: String,
    creationDateContentDescription: String,
    onClickPrimaryAction: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The template renders the supplied content block; actions is left empty because the only
        // action is the message button drawn inside the content.
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                heading = stringResource(R.string.closure_in_progress_title),
                state = TemplateState.INFO,
                templateActions = TemplateActionsDataLeft()
            ),
            content = {
                Column(
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The reference label string is formatted with referenceNumber as its
                    // argument.
                    Text14SecondaryLeft(
                        value = stringResource(
                            R.string.closure_in_progress_reference_label, referenceNumber
                        )
                    )
                    // An empty creationDate drops both this spacer and the date line. The
                    // description then follows the reference line after only the spacing4x gap
                    // below.
                    if (creationDate.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing1_5x))
                        // The visible text and the content description use the same string
                        // resource. The visible text is formatted with creationDate, while screen
                        // readers get it formatted with the separate accessibility string.
                        Text14SecondaryLeft(
                            value = stringResource(R.string.closure_in_progress_request_date, creationDate),
                            contentDescription = stringResource(
                                R.string.closure_in_progress_request_date, creationDateContentDescription
                            )
                        )
                    }
                    // Gap between the reference or date lines and the description text.
                    Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing4x))
                    Text14SecondaryLeft(
                        value = stringResource(R.string.closure_in_progress_description)
                    )
                }
                ActionContent(
                    title = stringResource(R.string.message_us),
                    onClickPrimaryAction = onClickPrimaryAction
                )
            }
        )
    }
}

/**
 * Wraps the single action button in a column with top spacing6x and bottom spacing2x padding,
 * which separates it from the text above.
 */
@Composable
@Suppress("FunctionNaming")
private fun ActionContent(
    title: String,
    onClickPrimaryAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing6x,
            bottom = HoneycombTheme.dimensions.spacing2x
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button's background modifier is set to the theme's transparent colour; the click
        // goes straight to onClickPrimaryAction.
        ButtonActionSmallDefaultCenter(
            text = title,
            modifier = Modifier.background(
                color = HoneycombTheme.colors.transparent
            ),
            onClickAction = onClickPrimaryAction
        )
    }
}

/**
 * Renders the content with placeholder text and no-op callbacks. Both date strings are non-empty,
 * so the date line is shown.
 */
@Composable
@Preview
fun MerchantsInEligibilityScreenPreview() {
    // The content reads HoneycombTheme colours and dimensions, so the preview is wrapped in the
    // theme that supplies them.
    HoneycombTheme {
        MerchantsTerminalClosureInProgressContent(
            referenceNumber = "ref-number-placeholder",
            creationDate = "creation-date-placeholder",
            creationDateContentDescription = "creation-date-placeholder",
            onClose = {},
            onMessageUsTapped = {}
        )
    }
}
