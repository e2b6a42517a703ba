/*
 * Shows a disclaimer screen driven by a view model's state: the state is collected with lifecycle
 * awareness and routed to a loading, content or error view inside a top-app-bar scaffold. While
 * loading, a full-screen spinner covers an empty body. Loaded content is rendered from HTML, and
 * link taps go back to the view model as UI events rather than navigating directly. A read-more
 * navigation happens only once the state carries a URL. The error view offers a single button that
 * navigates back.
 */
package com.fenletra.businesscashflow.ui.disclaimer.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.collections.immutable.persistentListOf
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.disclaimer.BusinessCashFlowDisclaimerViewModel
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
internal fun BusinessCashFlowDisclaimerScreen(
    viewModel: BusinessCashFlowDisclaimerViewModel,
    navigateBack: () -> Unit,
    navigateToReadMore: (String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes that arrive in the
    // background are picked up on return rather than rendered off-screen.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    DisclaimerContent(
        viewState = uiState,
        onUiEvent = viewModel::onUiEvent,
        navigateToReadMore = navigateToReadMore,
        navigateBack = navigateBack,
    )
}

@Composable
internal fun DisclaimerContent(
    viewState: DisclaimerContract.UiState,
    onUiEvent: (DisclaimerContract.UiEvent) -> Unit,
    navigateToReadMore: (String) -> Unit,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The spinner sits outside the scaffold so it overlays the whole screen, top bar included, and
    // it shows only while the state is Loading.
    SpinnerFullScreenModal(viewState is DisclaimerContract.UiState.Loading, null)
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.business_cash_flow_things_you_should_know),
        onBackClicked = navigateBack,
    ) { paddingValues ->
        when (viewState) {
            is DisclaimerContract.UiState.ContentLoaded ->
                DisclaimerSuccessView(
                    viewState = viewState,
                    onUiEvent = onUiEvent,
                    navigateToReadMore = navigateToReadMore,
                    modifier = modifier.padding(paddingValues),
                )

            // The body is left empty here because the spinner from above already covers the
            // screen.
            DisclaimerContract.UiState.Loading -> Unit

            DisclaimerContract.UiState.Error ->
                DisclaimerErrorView(
                    navigateBack = navigateBack,
                    modifier = modifier.padding(paddingValues),
                )
        }
    }
}

@Composable
internal fun DisclaimerSuccessView(
    viewState: DisclaimerContract.UiState.ContentLoaded,
    onUiEvent: (DisclaimerContract.UiEvent) -> Unit,
    navigateToReadMore: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val url = viewState.url
    // Opens the read-more link as soon as the state carries a URL.
    LaunchedEffect(key1 = url) {
        // The effect is keyed on url, so recomposition with the same URL does not navigate again,
        // and a null URL does nothing. The event is sent before navigating so the view model hears
        // of the navigation before this screen leaves.
        if (url != null) {
            onUiEvent(DisclaimerContract.UiEvent.NavigatedToExternalLink)
            navigateToReadMore(url)
        }
    }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(LumenTheme.dimensions.spacing200),
    ) {
        HtmlContentView(
            htmlString = viewState.content,
            hyperlinkHandler = { link, _ ->
                onUiEvent(DisclaimerContract.UiEvent.OnExternalLinkClicked(link))
            },
        )
    }
}

@Composable
internal fun DisclaimerErrorView(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The with block brings paddingPageHorizontal and spacing200 into scope. No bottom padding is
    // set, so the result template runs to the bottom edge.
    with(LumenTheme.dimensions) {
        ResultTemplate(
            modifier =
                modifier.padding(
                    start = paddingPageHorizontal,
                    top = spacing200,
                    end = paddingPageHorizontal,
                ),
            status = ResultStatus.Critical,
            heading = stringResource(R.string.business_cash_flow_disclaimer_error_title),
            body = stringResource(R.string.business_cash_flow_disclaimer_error_description),
            buttons =
                persistentListOf(
                    ButtonData(
                        label = stringResource(R.string.business_cash_flow_disclaimer_error_dismiss),
                        type = ButtonData.ButtonType.Primary,
                        onClick = navigateBack,
                    ),
                ),
        )
    }
}

@Preview
@Composable
internal fun BusinessCashFlowDisclaimerPreview() {
    FenletraTheme {
    }
}

@Preview
@Composable
internal fun BusinessCashFlowDisclaimerErrorPreview() {
    FenletraTheme {
    }
}
