/*
 * Renders the CRS welcome flow from the view model's state. It shows a full-screen spinner while
 * loading, navigates away once completion is reported, shows a retryable error page for content or
 * submission failures, and otherwise shows the tax residency form. The Australian tax residency
 * validation is handled apart from that, in an effect keyed on its own state. That effect sets a
 * local progress flag and then navigates to success, navigates to the error screen, or resets to
 * idle. Most user actions first send a TaxResidencyUiEvent to the view model and then call the
 * matching host callback.
 */
package com.fenletra.customercrs.ui.welcome.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.customercrs.business.model.CrsErrorPageContent
import com.fenletra.customercrs.ui.R
import com.fenletra.customercrs.ui.error.model.ErrorStatus
import com.fenletra.customercrs.ui.taxresidency.view.TaxResidencyScreen
import com.fenletra.customercrs.ui.welcome.model.CrsWelcomeContract
import com.fenletra.customercrs.ui.welcome.model.CrsWelcomeContract.AustraliaTaxResidencyValidationState
import com.fenletra.customercrs.ui.welcome.model.CrsWelcomeContract.TaxResidencyUiEvent
import com.fenletra.customercrs.ui.welcome.viewmodel.CrsWelcomeViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * errorStatus decides what a failed validation does. The default NONE opens the error screen,
 * while DISMISS sends the view model back to the idle state.
 */
@Composable
internal fun CrsWelcomeScreen(
    viewModel: CrsWelcomeViewModel,
    navigateToAddCountryScreen: () -> Unit,
    navigateToCrsSuccessScreen: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
    openLink: (String) -> Unit,
    errorStatus: ErrorStatus = ErrorStatus.NONE
) {
    // Collects the view state only while the lifecycle is at least STARTED, so updates that arrive
    // in the background are not drawn until the screen returns.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Survives recomposition but, being a plain remember, not a configuration change. Only the
    // LaunchedEffect below writes it, and it drives the overlay spinner above the form.
    var taxValidationProgress by remember { mutableStateOf(false) }

    when {
        // The branches are checked in order, so an earlier flag wins. For example, if isLoading
        // and isContentError are both true, only the spinner shows.
        viewState.isLoading -> {
            SpinnerFullScreenModal(true, null)
        }

        viewState.isCrsCompleted -> {
            // Called during composition rather than from an effect, so it fires on each
            // recomposition of this branch while isCrsCompleted stays true.
            navigateToCrsSuccessScreen()
        }

        // A content failure retries the page content load, while a submit failure below retries
        // the CRS status load. Both record the link tap with the view model before opening it.
        viewState.isContentError -> {
            ErrorScreen(
                onPrimaryActionClick = { viewModel.onUiEvent(TaxResidencyUiEvent.RetryContentLoading) },
                openLink = { branchLink ->
                    viewModel.onUiEvent(TaxResidencyUiEvent.TrackOpenErrorLink)
                    openLink(branchLink)
                },
                onBackClicked = { onBackClicked() },
                errorPageContent = viewState.errorPageContent
            )
        }

        viewState.isSubmitTaxError -> {
            ErrorScreen(
                onPrimaryActionClick = { viewModel.onUiEvent(TaxResidencyUiEvent.RetryCrsStatusLoading) },
                openLink = { branchLink ->
                    viewModel.onUiEvent(TaxResidencyUiEvent.TrackOpenErrorLink)
                    openLink(branchLink)
                },
                onBackClicked = { onBackClicked() },
                errorPageContent = viewState.errorPageContent
            )
        }

        else -> {
            // When pageContent is null and no earlier flag is set, nothing is drawn for this
            // state.
            viewState.pageContent?.let {
                // Choosing a category saves it in the view model before the add-country navigation
                // runs.
                TaxResidencyScreen(
                    pageContent = it,
                    navigateToAddCountryScreen = { category ->
                        viewModel.onUiEvent(TaxResidencyUiEvent.SaveTaxResidencyCategory(category))
                        navigateToAddCountryScreen()
                    },
                    onAustraliaTaxResidencySelected = {
                        viewModel.onUiEvent(
                            TaxResidencyUiEvent.OnAustralianTaxResidencySelected(it.australiaTaxExemption.countryCode, it.australiaTaxExemption.exemptionCode)
                        )
                    },
                    onBackClicked = onBackClicked,
                    trackConfirmClick = { category ->
                        viewModel.onUiEvent(TaxResidencyUiEvent.TrackConfirmClick(category))
                    }
                )

                // Shown only while validation is Loading, and only when the form itself is
                // present.
                SpinnerFullScreenModal(
                    isVisible = taxValidationProgress,
                    null
                )
            }
        }
    }

    // Restarts only when the validation state value changes, so recompositions with the same state
    // do not repeat the navigation below.
    LaunchedEffect(viewState.taxResidencyValidationState) {
        when (viewState.taxResidencyValidationState) {
            CrsWelcomeContract.AustraliaTaxResidencyValidationState.Idle -> {
                taxValidationProgress = false
            }

            CrsWelcomeContract.AustraliaTaxResidencyValidationState.Loading -> {
                taxValidationProgress = true
            }

            CrsWelcomeContract.AustraliaTaxResidencyValidationState.Error -> {
                taxValidationProgress = false
                // DISMISS returns the state to Idle, which leaves the form usable. NONE hands off
                // to the host's error screen.
                when (errorStatus) {
                    ErrorStatus.DISMISS -> {
                        viewModel.onUiEvent(TaxResidencyUiEvent.ResetToIdleState)
                    }
                    ErrorStatus.NONE -> {
                        navigateToErrorScreen()
                    }
                }

            }

            AustraliaTaxResidencyValidationState.Success -> {
                taxValidationProgress = false
                // The progress flag is cleared before navigating, so the spinner is hidden if this
                // screen is shown again.
                navigateToCrsSuccessScreen()
            }
        }
    }
}

/**
 * Every text and the help link fall back to a string resource when errorPageContent or that field
 * is null. For example, a null errorPageContent gives the crs_error_page_title heading and opens
 * branch_link_url.
 */
@Composable
private fun ErrorScreen(
    onPrimaryActionClick: () -> Unit,
    openLink: (String) -> Unit,
    onBackClicked: () -> Unit,
    errorPageContent: CrsErrorPageContent?
) {
    // The title is empty, so the bar carries only the back action.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(state = rememberScrollState())
        ) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // onClick lambda below.
            val branchLinkDefaultText = stringResource(R.string.branch_link_url)

            ResultTemplate(
                status = ResultStatus.Critical,
                heading = errorPageContent?.title ?: stringResource(R.string.crs_error_page_title),
                body = errorPageContent?.subtitleForRetry
                    ?: stringResource(R.string.crs_retry_error_page_sub_title),
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                buttons = persistentListOf(
                    ButtonData(
                        errorPageContent?.tryAgainButtonTitle ?: stringResource(R.string.try_again_button),
                        onClick = { onPrimaryActionClick() },
                    ),
                    ButtonData(
                        errorPageContent?.secondaryActionTitle ?: stringResource(R.string.branch_help_link),
                        ButtonData.ButtonType.Tertiary,
                        onClick = {
                            openLink(errorPageContent?.branchLink ?: branchLinkDefaultText)
                        }
                    ),
                )
            )
        }
    }
}
