/*
 * Draws the business cash flow summary screen in Jetpack Compose from the view model's state flow.
 * The screen collects the view state, turns a non-null navigation state into one of the navigation
 * callbacks, and then reports NavigationCompleted back to the view model. A navigation result
 * handed in from another destination is passed on to the view model as an event. The content draws
 * a top bar with a settings action and an optional coach action, a full-screen spinner while
 * loading, and a body chosen by the state. A feedback bar is layered over the content.
 */
package com.fenletra.businesscashflow.ui.summary.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.utils.compose.semanticsCollectionItemInfo

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Suppress("ComplexMethod")
@Composable
fun BusinessCashFlowSummaryScreen(
    viewModel: BusinessCashFlowSummaryViewModel,
    result: BusinessCashFlowSummaryContract.NavigationResult?,
    navigateBack: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    navigateToSetUpBusinessProfile: () -> Unit,
    navigateToLink: (String) -> Unit,
    navigateToPeriodDetails: (BusinessCashFlowPeriodDetailNavigation.PeriodDetailParams) -> Unit,
    navigateToBusinessCashFlowCoach: () -> Unit
) {
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // not at least started, and each new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationState = viewState.navigationState
    // The effect is keyed on the navigation state, so it runs again only when that value changes
    // by equality. A null value means no navigation is pending, and the effect does nothing.
    LaunchedEffect(key1 = navigationState) {
        if (navigationState != null) {
            when (navigationState) {
                BusinessCashFlowSummaryContract.NavigationState.Disclaimer -> navigateToDisclaimer()
                is BusinessCashFlowSummaryContract.NavigationState.Link -> navigateToLink(navigationState.link)
                is BusinessCashFlowSummaryContract.NavigationState.PeriodDetail -> navigateToPeriodDetails(
                    navigationState.params
                )
                BusinessCashFlowSummaryContract.NavigationState.BusinessProfileSetUp -> navigateToSetUpBusinessProfile()
                is BusinessCashFlowSummaryContract.NavigationState.BusinessCashFlowCoach -> {
                    navigateToBusinessCashFlowCoach()
                    viewModel.onUiEvent(BusinessCashFlowSummaryContract.UiEvent.NavigationCompleted)
                }
            }
            // After any navigation branch, NavigationCompleted goes back to the view model once
            // the callback has returned.
            viewModel.onUiEvent(BusinessCashFlowSummaryContract.UiEvent.NavigationCompleted)
        }
    }
    // Keyed on the result, so the view model is told once for each distinct result. A null result
    // means nothing came back.
    LaunchedEffect(key1 = result) {
        if (result != null) {
            // Notify view model of result
            viewModel.onUiEvent(BusinessCashFlowSummaryContract.UiEvent.NavigationResultReturned(result))
        }
    }
    // Inside the Box, the feedback bar is drawn after the content, so it sits on top of the
    // content rather than pushing it down.
    Box(modifier = Modifier.fillMaxSize()) {
        BusinessCashFlowSummaryContent(
            viewState = viewState,
            onUiEvent = viewModel::onUiEvent,
            navigateBack = navigateBack,
            navigateToSettings = navigateToSettings
        )
        // Only a Success state with showFeedback set shows the bar. Every other state, such as
        // Loading or Error, gives false.
        val showErrorFeedback = (viewState as? BusinessCashFlowSummaryContract.ViewState.Success)?.showFeedback ?: false
        if (showErrorFeedback) {
            // The shared configuration and delay come from the contract. Dismissing the bar sends
            // FeedbackDismissed to the view model.
            ManagedFeedbackBar(
                BusinessCashFlowSummaryContract.bcfSummaryFeedbackConfiguration,
                BusinessCashFlowSummaryContract.bcfSummaryFeedbackDelay,
                { viewModel.onUiEvent(BusinessCashFlowSummaryContract.UiEvent.FeedbackDismissed) }
            )
        }
    }
}

@Suppress("ComplexMethod", "LongMethod")
@Composable
internal fun BusinessCashFlowSummaryContent(
    viewState: BusinessCashFlowSummaryContract.ViewState,
    onUiEvent: (BusinessCashFlowSummaryContract.UiEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToSettings: () -> Unit
) {
    // The coach action needs both a Success state and its flag. For example, Loading or NoAccounts
    // never shows the coach action.
    val showBusinessCashFlowCoach = viewState is BusinessCashFlowSummaryContract.ViewState.Success &&
        viewState.showBusinessCashFlowCoach
    // This full-screen spinner is the only visual shown for Loading, because the body's when
    // branch for Loading draws nothing.
    SpinnerFullScreenModal(viewState is BusinessCashFlowSummaryContract.ViewState.Loading, null)
    // Settings is always added first and coach second when shown. The list order is the order
    // passed to the scaffold's actions.
    val navBarItems = buildList {
        add(
            NavBarActionItem(
                LumenIcon.Settings.size24,
                navigateToSettings,
                stringResource(R.string.business_cash_flow_settings)
            )
        )
        if (showBusinessCashFlowCoach) {
            add(
                NavBarActionItem(
                    LumenIcon.Ceba.size24,
                    { onUiEvent(BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMenuClicked) },
                    stringResource(R.string.business_cash_flow_coach)
                )
            )
        }
    }
    // The test tag lets UI tests find this screen.
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.business_cash_flow_summary_toolbar),
        onBackClicked = navigateBack,
        modifier = Modifier
            .testTag(tag = "business_cash_flow_summary_screen")
            .semanticsCollectionItemInfo(0),
        actions = navBarItems.toImmutableList()
    ) { innerPadding ->
        val scroll = rememberScrollState()
        val contentModifier = Modifier
        // The inner padding is applied before verticalScroll, so the scrolling area starts below
        // the top bar instead of scrolling beneath it.
        Column(
            modifier = contentModifier
                .semanticsCollectionItemInfo(1)
                .padding(innerPadding)
                .verticalScroll(scroll)
                .fillMaxWidth()
        ) {
            // The when is exhaustive over the view states, so any new state forces a branch here.
            when (viewState) {
                // Dismissing the error leaves the screen through navigateBack. No retry is
                // offered.
                BusinessCashFlowSummaryContract.ViewState.Error -> {
                    BusinessCashFlowSummaryErrorContent(
                        onDismissClicked = navigateBack
                    )
                }
                // When there are no accounts, a set-up prompt is shown. Its button uses the same
                // settings callback as the top bar action.
                BusinessCashFlowSummaryContract.ViewState.NoAccounts -> {
                    BusinessCashFlowSetUpContent(
                        navigateToSettings = navigateToSettings
                    )
                }
                is BusinessCashFlowSummaryContract.ViewState.Success -> {
                    BusinessCashFlowSummarySuccessContent(
                        viewState = viewState,
                        onUiEvent = onUiEvent
                    )
                }
                // Loading shows only the spinner drawn above.
                BusinessCashFlowSummaryContract.ViewState.Loading -> Unit
                // The business profile set-up state leaves the body empty.
                BusinessCashFlowSummaryContract.ViewState.BusinessProfileSetUp -> Unit
            }
        }
    }
}

@Composable
internal fun BusinessCashFlowSummaryErrorContent(onDismissClicked: () -> Unit) {
    // Critical result layout with a single primary button that runs the dismiss callback.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.business_cash_flow_error_title),
        body = stringResource(R.string.business_cash_flow_error_description),
        modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.business_cash_flow_error_dismiss_action),
                type = ButtonData.ButtonType.Primary,
                onClick = onDismissClicked
            )
        )
    )
}

@Composable
internal fun BusinessCashFlowSetUpContent(navigateToSettings: () -> Unit) {
    // Heading, body and one primary button, padded by the theme's spacing200 dimension.
    PrimaryHeadingContentTemplate(
        heading = stringResource(R.string.set_up_title),
        body = stringResource(R.string.set_up_description),
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing200),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.set_up_button_text),
                type = ButtonData.ButtonType.Primary,
                onClick = {
                    navigateToSettings()
                }
            )
        )
    )
}

@Composable
internal fun BusinessCashFlowSummaryPreview() = FenletraTheme {
}
