/*
 * Shows a result page with a heading, a subtitle and an OK button, but only while the view model's
 * state is AllTerminalsActive; for any other state the screen draws nothing. The public screen
 * collects the view state, reports a page-load event and hands plain callbacks to a stateless
 * content composable. That content routes system back, the app bar's close action and the OK
 * button to the same home navigation. Body lays out the result template, and the preview renders
 * the content without a view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

@Composable
fun MerchantTerminalClosureAllTerminalsActiveScreen(
    modifier: Modifier = Modifier,
    onNavigateToHomeScreen: () -> Unit,
    viewModel: MerchantsTerminalClosureViewModel,
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below the started state; each new state recomposes this function.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    (state as? MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.AllTerminalsActive)?.let {
        // The page-load event is given to ScreenLoadTracker as a lambda rather than sent directly
        // during composition. It is only reached while the state casts to AllTerminalsActive.
        ScreenLoadTracker {
            viewModel.onUiEvent(
                MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureAllTerminalsActivePageLoad
            )
        }
        // onOKTapped just calls onNavigateToHomeScreen, so OK, close and system back all end on
        // the home screen.
        MerchantTerminalClosureAllTerminalsActiveContent(
            modifier = modifier,
            onNavigateToHomeScreen = onNavigateToHomeScreen,
            onOKTapped = { onNavigateToHomeScreen() })
    }
}

@Composable
private fun MerchantTerminalClosureAllTerminalsActiveContent(
    modifier: Modifier = Modifier,
    onNavigateToHomeScreen: () -> Unit,
    onOKTapped: () -> Unit,
) {
    // System back is intercepted here, so back goes to home through the same callback instead of
    // using the default back handling.
    BackHandler(onBack = { onNavigateToHomeScreen() })
    // The app bar has an empty title and only a close action, with no elevation, so the page shows
    // just the result content.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(onNavigateToHomeScreen),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation,
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = { scaffoldPadding ->
            Body(
                modifier = modifier
                    .padding(
                        top = scaffoldPadding.calculateTopPadding(),
                        bottom = scaffoldPadding.calculateBottomPadding()
                    )
                    .fillMaxWidth(),
                actionLabel = stringResource(id = com.fenletra.netbank.ui.base.R.string.btn_okay),
                onActionTapped = onOKTapped
            )
        }
    )
}

@Composable
private fun Body(
    modifier: Modifier,
    actionLabel: String,
    onActionTapped: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // body is null and templateActions is empty, so the subtitle and the button are supplied
        // as the trailing content block instead of through the template data.
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                state = TemplateState.OTHER,
                heading = stringResource(id = R.string.terminals_unavailable_title),
                body = null,
                customIcon = com.fenletra.honeycomb.R.drawable.pictogram_eftpos48,
                templateActions = TemplateActionsDataLeft()
            )
        ) {
            // Spacing steps are 2x above the subtitle and 6x above the button, both from the
            // theme's dimensions.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Text16SecondaryLeft(
                value = stringResource(id = R.string.terminals_unavailable_subtitle)
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing6x))
            ButtonActionSmallEmphasisCenter(
                text = actionLabel,
                onClickAction = onActionTapped
            )
        }
    }
}

/**
 * The preview renders the content directly, because the screen needs a view model. It covers
 * screen sizes, light and dark themes and font scales, with no-op callbacks.
 */
@PreviewScreenSizes
@PreviewLightDark
@PreviewFontScale
@Composable
private fun MerchantTerminalClosureAllTerminalsActiveScreenPreview() {
    HoneycombTheme {
        MerchantTerminalClosureAllTerminalsActiveContent(
            onNavigateToHomeScreen = {},
            onOKTapped = {}
        )
    }
}
