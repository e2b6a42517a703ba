/*
 * Shows the screen that tells a merchant their terminal cannot be closed, and it appears only
 * while the view model's state is ClosureInEligible. The public screen collects the view model
 * state. In that state it reports a screen-load event through ScreenLoadTracker and renders the
 * stateless content. The content wraps a Scaffold whose close icon and system back both call the
 * home-navigation callback. Its body holds explanatory text and a message button, whose click is
 * first reported to the view model and then passed to the caller.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnInEligibleScreenLoad
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTapInEligibilityMessageUs
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ClosureInEligible
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantTerminalClosureInEligibleScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import androidx.compose.ui.res.stringResource

/**
 * Lays out the explanation text and the message button between two equal spacers. The caller's
 * modifier applies only to the outer Column, and each child carries its own test tag so UI tests
 * can find it.
 */
@Composable
private fun Body(
    modifier: Modifier = Modifier,
    onMessageUsClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // size sets width and height alike, but inside the Column only the vertical gap shows.
        Spacer(
            modifier = Modifier.size(HoneycombTheme.dimensions.spacing4x)
        )
        Text14SecondaryLeft(
            value = stringResource(R.string.closure_ineligible_content),
            modifier = Modifier.testTag(MerchantTerminalClosureInEligibleScreenTags.CONTENT_BODY.tag)
        )
        Spacer(
            modifier = Modifier.size(HoneycombTheme.dimensions.spacing4x)
        )
        // Forwards the click unchanged, because the view-model event is attached one level up in
        // the public screen.
        ButtonActionSmallEmphasisCenter(
            text = stringResource(R.string.message_us),
            modifier = Modifier.testTag(MerchantTerminalClosureInEligibleScreenTags.MESSAGE_US_BUTTON.tag),
            onClickAction = onMessageUsClick
        )
    }
}

/**
 * Calls the content composable directly with no-op lambdas, so the preview needs no view model or
 * state.
 */
@Preview(showBackground = true)
@Composable
private fun MerchantTerminalClosureInEligibleScreenPreview() {
    HoneycombTheme {
        MerchantsTerminalClosureInEligibleContent(
            navigateToHomeScreen = { /* no-op */ },
            messageUsClick = { /* no-op */ }
        )
    }
}

/**
 * Stateless, so every exit from the screen goes through navigateToHomeScreen and message clicks go
 * through messageUsClick.
 */
@Composable
private fun MerchantsTerminalClosureInEligibleContent(
    modifier: Modifier = Modifier,
    navigateToHomeScreen: () -> Unit,
    messageUsClick: () -> Unit
) {
    // Overrides the default system-back behaviour so that back leads home, the same as the close
    // icon.
    BackHandler {
        navigateToHomeScreen()
    }
    // Only the Scaffold's top and bottom padding is applied below, so horizontal insets are left
    // to the template.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(
                    onClose = navigateToHomeScreen
                ),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        },
        content = { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = scaffoldPadding.calculateTopPadding(),
                        bottom = scaffoldPadding.calculateBottomPadding()
                    )
            ) {
                // TemplateActionsDataLeft() is built with defaults, so the message button comes
                // from the Body content slot instead.
                TemplateResultPageLeftAligned(
                    templateData = TemplateResultPageDataLeft(
                        state = TemplateState.INFO,
                        heading = stringResource(R.string.closure_ineligible_title),
                        templateActions = TemplateActionsDataLeft()
                    ),
                    content = {
                        Body(
                            onMessageUsClick = messageUsClick

                        )
                    }
                )
            }
        }
    )
}

/**
 * Entry point. It needs the view model for its state and for reporting events, and it draws
 * nothing unless that state is ClosureInEligible.
 */
@Composable
fun MerchantsTerminalClosureInEligibleScreen(
    modifier: Modifier = Modifier,
    onNavigateToHomeScreen: () -> Unit,
    onMessageUsClick: () -> Unit,
    viewModel: MerchantsTerminalClosureViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // recomposes this function on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Any state other than ClosureInEligible leaves this composable empty.
    when (viewState) {
        is ClosureInEligible -> {
            // Wraps the OnInEligibleScreenLoad event so that ScreenLoadTracker decides when it is
            // sent.
            ScreenLoadTracker {
                viewModel.onUiEvent(OnInEligibleScreenLoad)
            }
            // The event is sent to the view model before the caller's callback runs, so it is
            // recorded even if that callback navigates away.
            MerchantsTerminalClosureInEligibleContent(
                modifier = modifier,
                navigateToHomeScreen = onNavigateToHomeScreen,
                messageUsClick = {
                    viewModel.onUiEvent(uiEvent = OnTapInEligibilityMessageUs)
                    onMessageUsClick()
                }
            )
        }
        else -> {
            // Nothing is shown for any other state
        }
    }
}
